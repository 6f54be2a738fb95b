/*
 * Passes a tapped Subcategory straight to the SubcategoryView to open its videos.
 * setSubcategoryView must be called first, because the click handler uses the view without a null
 * check.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.view.SubcategoryView;

public class SubcategoryPresenter {
    private SubcategoryView subcategoryView;

    public void setSubcategoryView(SubcategoryView subcategoryView) {
        this.subcategoryView = subcategoryView;
    }

    public void resume() { }

    public void pause() { }

    public void onSubcategoryClick(Subcategory subcategory) {
        this.subcategoryView.viewSubcategoryVideos(subcategory);
    }

}
