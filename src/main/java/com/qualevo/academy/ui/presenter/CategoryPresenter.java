/*
 * Turns category button clicks into calls on a CategoryView, one view method per click handler,
 * and keeps no state apart from the view. setCategoryView must come first: until then the field is
 * null and any click handler throws a NullPointerException.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.ui.view.CategoryView;

public class CategoryPresenter {

    private CategoryView categoryView;

    public void setCategoryView(CategoryView categoryView) {
        this.categoryView = categoryView;
    }

    public void onBasicsClick() {
        categoryView.viewBasics();
    }

    public void onLifeClick() {
        categoryView.viewDailyLife();
    }

    public void onHomeClick() {
        categoryView.viewHome();
    }

    public void onSportsClick() {
        categoryView.viewSports();
    }

    public void onVacationClick() {
        categoryView.viewVacation();
    }

    public void onBusinessClick() {
        categoryView.viewBusiness();
    }

    public void onEducationClick() {
        categoryView.viewEducation();
    }

    public void onSocialClick() {
        categoryView.viewSocial();
    }

    public void onTransportationClick() {
        categoryView.viewTransportation();
    }

    /**
     * The wine handler maps to viewWineDine, the one view method whose name differs from its
     * handler's.
     */
    public void onWineClick() {
        categoryView.viewWineDine();
    }

}
