/*
 * Shows a level's list of categories under a toolbar whose theme, color and title all come from
 * one int, the string resource id passed as title. The categories list and that id are read before
 * super.onCreate, from the intent on a fresh start or from the saved bundle on recreation, so the
 * matching theme can be applied before any view exists. After the layout is bound and the
 * component injected, a CategoryFragment is added once. The fragment calls back through the
 * category click methods. Each looks up a category by English-title substring and asks the
 * navigator to open its subcategories, passing the title id on as the level.
 */
package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.HasComponent;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.model.Category;
import com.qualevo.academy.ui.view.fragment.CategoryFragment;

import java.io.Serializable;
import java.util.List;

public class CategoryActivity extends BaseActivity implements HasComponent<ActivityComponent>,
        CategoryFragment.CategoryListener {

    /*************
     * Variables
     *************/

    private List<Category> categories;
    /**
     * Holds a string resource id, not text: it is shown as the bar title, serves as the level key
     * in every switch below, and getLevel returns it.
     */
    private int title;

    /**************
     * Interface
     **************/

    @Bind(R.id.toolbar) Toolbar toolbar;
    /**
     * Package-private so the view binder in this package can assign it when ButterKnife.bind runs.
     */
    @Bind(R.id.bar_title) TextView barTitle;

    /*************
     * Constructor
     *************/

    public static Intent getCalled(Context context, List<Category> categories, int title) {
        Intent intent = new Intent(context, CategoryActivity.class);
        // The list is cast to Serializable for the extra, so the List implementation passed in
        // must itself be serializable or the cast fails at run time.
        intent.putExtra("INTENT_PARAM_CATEGORY", (Serializable) categories);
        intent.putExtra("INTENT_PARAM_TITLE", title);
        return intent;
    }

    /****************
     * Activity Life
     ****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls precede super.onCreate because the theme has to be set before any view is
        // created, and the theme depends on title.
        initializeVariable(savedInstanceState);
        setCategoryTheme();
        super.onCreate(savedInstanceState);
        preSetViews();
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void initializeVariable(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            categories = (List<Category>) getIntent().getSerializableExtra("INTENT_PARAM_CATEGORY");
            // If the extra is missing, title falls back to R.string.app_name, which matches no
            // case in the switches, so the default theme and toolbar color stay and the bar shows
            // that string.
            title = getIntent().getIntExtra("INTENT_PARAM_TITLE", R.string.app_name);
        } else {
            categories = (List<Category>) savedInstanceState.getSerializable("INSTANCESTATE_PARAM_CATEGORY");
            title = savedInstanceState.getInt("INSTANCESTATE_PARAM_TITLE");
        }
    }

    private void setCategoryTheme() {
        // Example: title equal to R.string.activity_Main_Beginner selects AppTheme_Blue here and
        // the beginner color in setBarColor; any other id leaves the theme unchanged, as there is
        // no default branch.
        switch (title) {
            case R.string.activity_Main_Advanced:
                setTheme(R.style.AppTheme_Red);
                break;
            case R.string.activity_Main_Intermediate:
                setTheme(R.style.AppTheme_Orange);
                break;
            case R.string.activity_Main_Beginner:
                setTheme(R.style.AppTheme_Blue);
                break;
        }
    }

    private void preSetViews() {
        setContentView(R.layout.activity_toolbar);
        // Binding must follow setContentView so the toolbar and bar title exist, and
        // setSupportActionBar needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    private void injectComponent() {
        // Stored in the inherited field that getComponent returns to the fragment.
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        setBarColor();
        setBarTitle();
        // Bar color and title are applied on every create because the views are rebuilt, but the
        // fragment is added only on a fresh start since a recreated activity gets its fragment
        // back.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, CategoryFragment.newInstance());
        }
    }

    private void setBarColor() {
        switch (title) {
            case R.string.activity_Main_Advanced:
                toolbar.setBackgroundColor(getResources().getColor(R.color.advanced));
                break;
            case R.string.activity_Main_Intermediate:
                toolbar.setBackgroundColor(getResources().getColor(R.color.intermediate));
                break;
            case R.string.activity_Main_Beginner:
                toolbar.setBackgroundColor(getResources().getColor(R.color.beginner));
                break;
        }
    }

    private void setBarTitle() {
        // The int overload of setText treats title as a string resource id and looks the text up.
        barTitle.setText(title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Saved under keys distinct from the intent keys; initializeVariable reads these back
            // on recreation.
            outState.putSerializable("INSTANCESTATE_PARAM_CATEGORY", (Serializable) categories);
            outState.putInt("INSTANCESTATE_PARAM_TITLE", title);
        }
        super.onSaveInstanceState(outState);
    }

    /**************************
     * Getters & Setters
     **************************/

    public List<Category> getCategories() {
        return categories;
    }

    public int getLevel() {
        return title;
    }

    /**************************
     * Listener Toolbar
     **************************/

    @OnClick(R.id.up_button)
    void onUpClick() {
        // Reached through the binder's click listener on the up button; returns to the declared
        // parent activity.
        NavUtils.navigateUpFromSameTask(this);
    }

    /****************
     * Dependency injection
     ****************/

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /******************
     * Listener Categories
     ******************/

    private Category getSpecificCategory(String cat) {
        // Returns the first category, in list order, whose English title contains cat as a
        // case-sensitive substring, or null if none does.
        Category temp = null;
        // The loop needs categories to be non-null, so the intent or saved state must have
        // supplied the list.
        for (Category category : categories) {
            if (category.getEnglishTitle().contains(cat)) {
                temp = category;
                break;
            }
        }
        return temp;
    }

    /**
     * Each click handler follows the same pattern: it looks up the category by a fixed substring,
     * builds the label as the English title, a space and the category's own title, and passes
     * title as the level. Example: English title "Basic A" and title "B" give the label "Basic A
     * B".
     */
    @Override
    public void onBasicsClick() {
        Category temp = getSpecificCategory("Basic");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onLifeClick() {
        Category temp = getSpecificCategory("Life");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onHomeClick() {
        Category temp = getSpecificCategory("Home");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onSportsClick() {
        // "Sport" also matches a longer title such as "Sports", and an earlier category containing
        // the substring would be picked first.
        Category temp = getSpecificCategory("Sport");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onVacationClick() {
        Category temp = getSpecificCategory("Vacation");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onBusinessClick() {
        Category temp = getSpecificCategory("Business");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onEducationClick() {
        Category temp = getSpecificCategory("Education");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onSocialClick() {
        Category temp = getSpecificCategory("Social");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onTransportationClick() {
        // Matching by contains lets "Transport" find a title such as "Transportation".
        Category temp = getSpecificCategory("Transport");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }

    @Override
    public void onWineClick() {
        Category temp = getSpecificCategory("Wine");
        getNavigator().navigateToSubcategory(this, temp, temp.getEnglishTitle() + " " + temp.getTitle(), title);
    }
}
