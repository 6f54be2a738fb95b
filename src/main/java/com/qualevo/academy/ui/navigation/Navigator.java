/*
 * Central place for moving between screens. Each method asks the target activity's static
 * getCalled to build the launch intent from the given arguments and starts it on the passed
 * Context. Nothing is kept between calls apart from the Properties, which only navigateToTranslate
 * reads.
 */
package com.qualevo.academy.ui.navigation;

import android.content.Context;

import com.qualevo.academy.data.http.response.Data;
import com.qualevo.academy.ui.model.Category;
import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.view.activity.BasicActivity;
import com.qualevo.academy.ui.view.activity.CategoryActivity;
import com.qualevo.academy.ui.view.activity.ContentActivity;
import com.qualevo.academy.ui.view.activity.ExtraActivity;
import com.qualevo.academy.ui.view.activity.IndexActivity;
import com.qualevo.academy.ui.view.activity.LanguageActivity;
import com.qualevo.academy.ui.view.activity.MainActivity;
import com.qualevo.academy.ui.view.activity.SubcategoryActivity;
import com.qualevo.academy.ui.view.activity.WebActivity;
import com.qualevo.academy.ui.view.activity.YesterdayActivity;

import java.util.List;
import java.util.Properties;

public class Navigator {

    private Properties properties;

    /**
     * Properties comes from the graph through Navigator_Factory; a null here only shows up when
     * navigateToTranslate is called.
     */
    public Navigator (Properties properties) {
        this.properties = properties;
    }

    public void navigateToLanguage(Context context, Data data) {

        // This method adds nothing to the intent that getCalled returns; the Context must be able
        // to start activities.
        context.startActivity(LanguageActivity.getCalled(context, data));
    }

    public void navigateToMain(Context context, Data data) {

        context.startActivity(MainActivity.getCalled(context, data));
    }

    public void navigateToCategory(Context context, List<Category> categoryList, int levelSelected) {
        context.startActivity(CategoryActivity.getCalled(context, categoryList, levelSelected));
    }

    /**
     * parentTitle and levelSelected go unchanged to SubcategoryActivity; this class reads neither.
     */
    public void navigateToSubcategory(Context context, Category category, String parentTitle, int levelSelected) {

        context.startActivity(SubcategoryActivity.getCalled(context, category, parentTitle, levelSelected));
    }

    public void navigateToBasicsContent(Context context, Subcategory subcategory) {

        context.startActivity(BasicActivity.getCalled(context, subcategory));
    }

    public void navigateToContent(Context context, Subcategory subcategory, int level) {
        context.startActivity(ContentActivity.getCalled(context, subcategory, level));
    }

    public void navigateToIndex(Context context) {
        context.startActivity(IndexActivity.getCalled(context));
    }

    public void navigateToTranslate(Context context) {
        // Properties.getProperty returns null when the translateURL key is absent, and that null
        // is handed to WebActivity as it is.
        String url = properties.getProperty("translateURL");
        context.startActivity(WebActivity.getCalled(context, url));
    }

    public void navigateToExtra(Context context) {
        context.startActivity(ExtraActivity.getCalled(context));
    }

    public void navigateToYesterday(Context context, String cardId) {
        context.startActivity(YesterdayActivity.getCalled(context, cardId));
    }
}
