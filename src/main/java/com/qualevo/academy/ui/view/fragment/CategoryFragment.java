/*
 * Shows the lesson categories of the hosting CategoryActivity and routes taps on them out to that
 * activity. onAttach captures the activity as a CategoryListener, and onCreateView picks and
 * inflates one of three layouts and binds its views. onActivityCreated then injects the presenter,
 * registers this fragment as its view and writes each category's titles into the matching row. A
 * tap goes to the presenter, and the CategoryView methods at the end pass the chosen category on
 * to the listener. All category data is read from CategoryActivity, so the host must be that class
 * as well as a CategoryListener.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.model.Category;
import com.qualevo.academy.ui.presenter.CategoryPresenter;
import com.qualevo.academy.ui.view.CategoryView;
import com.qualevo.academy.ui.view.activity.CategoryActivity;

/**
 * Fragment that show the categories.
 */
public class CategoryFragment extends BaseFragment implements CategoryView {

    /**
     * Filled by ButterKnife.bind in onCreateView from whichever layout was inflated, so each of
     * the three layouts must contain every id bound here. basics is the clickable container of the
     * first row; the other rows are clicked through separate ids such as R.id.life_level, which
     * are not stored as fields.
     */
    @Bind(R.id.basics) LinearLayout basics;
    @Bind(R.id.basic_eng) TextView basicEng;
    @Bind(R.id.basic_title) TextView basicTitle;

    @Bind(R.id.life_eng) TextView lifeEng;
    @Bind(R.id.life_title) TextView lifeTitle;

    @Bind(R.id.home_eng) TextView homeEng;
    @Bind(R.id.home_title) TextView homeTitle;

    @Bind(R.id.sport_eng) TextView sportEng;
    @Bind(R.id.sport_title) TextView sportTitle;

    @Bind(R.id.vacation_eng) TextView vacationEng;
    @Bind(R.id.vacation_title) TextView vacationTitle;

    @Bind(R.id.business_eng)TextView businessEng;
    @Bind(R.id.business_title)TextView businessTitle;

    @Bind(R.id.edu_eng) TextView eduEng;
    @Bind(R.id.edu_title) TextView eduTitle;

    @Bind(R.id.social_eng) TextView socialEng;
    @Bind(R.id.social_title) TextView socialTitle;

    @Bind(R.id.transport_eng) TextView transportEng;
    @Bind(R.id.transport_title) TextView transportTitle;

    @Bind(R.id.wine_eng) TextView wineEng;
    @Bind(R.id.wine_title) TextView wineTitle;

    /**
     * Implemented by the hosting activity and checked in onAttach. Each method means the user
     * chose that category. The fragment calls them only from the CategoryView methods below, never
     * straight from a click.
     */
    public interface CategoryListener {

        void onBasicsClick();
        void onLifeClick();
        void onHomeClick();
        void onSportsClick();
        void onVacationClick();
        void onBusinessClick();
        void onEducationClick();
        void onSocialClick();
        void onTransportationClick();
        void onWineClick();

    }

    /**
     * Set by the injection in initialize, so it is null until onActivityCreated has run; the click
     * handlers rely on that order.
     */
    @Inject CategoryPresenter categoryPresenter;

    private CategoryListener mCategoryListener;

    /**
     * Takes no arguments, because the categories and level are read from the host CategoryActivity
     * when the view is created.
     */
    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    /**
     * Fails at attach time if the host does not implement CategoryListener. The cast error is
     * rethrown with the activity's toString in its message, so the wrong host is named.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCategoryListener = (CategoryListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement CategoryListener");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // Chooses the layout from the host's state. Exactly 10 categories uses the all-categories
        // layout whatever the level. Otherwise a level equal to the
        // R.string.activity_Main_Beginner resource id picks the beginner layout, and anything else
        // uses the default one. For example, 10 categories at beginner level gives
        // fragment_category_all, while 6 at beginner level gives fragment_category_beginner.
        if (((CategoryActivity)getActivity()).getCategories().size() == 10) {
            view = inflater.inflate(R.layout.fragment_category_all, container, false);
        } else if (((CategoryActivity)getActivity()).getLevel() == R.string.activity_Main_Beginner) {
            view = inflater.inflate(R.layout.fragment_category_beginner, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_category, container, false);
        }

        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initialize();
    }

    /** Initializes the fragment **/
    private void initialize() {
        // Injection must come first, because setCategoryView and every click handler dereference
        // categoryPresenter, which stays null until this line. This runs from onActivityCreated,
        // after onCreateView, so the bound TextViews already exist for initializeUI.
        getComponent(FragmentComponent.class).inject(this);

        categoryPresenter.setCategoryView(this);

        initializeUI();
    }

    /** Initializes the info into the UI elements. */
    private void initializeUI() {

        // Each category is matched on its own. A later category whose title holds the same keyword
        // overwrites the text written by an earlier one, and rows that no category matches keep
        // the layout's own text.
        for (Category cat : ((CategoryActivity)getActivity()).getCategories()) {
            determineCategory(cat);
        }
    }

    /**
     * Determines the category and fills in the correct fields.
     * @param category Category used for filling fields.
     */
    private void determineCategory(Category category) {

        // Matching is a case-sensitive substring test on the English title. The checks are
        // separate ifs, not else-ifs, so one title can fill several rows: a title such as "Home
        // Sport" writes both the home and sport rows, while a lower-case "basics" matches none. A
        // null English title throws here.
        if (category.getEnglishTitle().contains("Basic")) {
            basicEng.setText(category.getEnglishTitle());
            basicTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Business")) {
            businessEng.setText(category.getEnglishTitle());
            businessTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Life")) {
            lifeEng.setText(category.getEnglishTitle());
            lifeTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Education")) {
            eduEng.setText(category.getEnglishTitle());
            eduTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Home")) {
            homeEng.setText(category.getEnglishTitle());
            homeTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Social")) {
            socialEng.setText(category.getEnglishTitle());
            socialTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Sport")) {
            sportEng.setText(category.getEnglishTitle());
            sportTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Transport")) {
            transportEng.setText(category.getEnglishTitle());
            transportTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Vacation")) {
            vacationEng.setText(category.getEnglishTitle());
            vacationTitle.setText(category.getTitle());
        }

        if (category.getEnglishTitle().contains("Wine")) {
            wineEng.setText(category.getEnglishTitle());
            wineTitle.setText(category.getTitle());
        }
    }

    /**
     * Each handler only passes the tap to the presenter. The host activity is told through the
     * matching view method below, once the presenter calls it.
     */
    @OnClick(R.id.basics) void onBasicsClick() {
        categoryPresenter.onBasicsClick();
    }

    @OnClick(R.id.life_level) void onLifeClick() {
        categoryPresenter.onLifeClick();
    }

    @OnClick(R.id.home_level) void onHomeClick() {
        categoryPresenter.onHomeClick();
    }

    @OnClick(R.id.sports_level) void onSportsClick() {
        categoryPresenter.onSportsClick();
    }

    @OnClick(R.id.vacation_level) void onVacationClick() {
        categoryPresenter.onVacationClick();
    }

    @OnClick(R.id.business_level) void onBusinessClick () {
        categoryPresenter.onBusinessClick();
    }

    @OnClick(R.id.education_level) void onEducationClick() {
        categoryPresenter.onEducationClick();
    }

    @OnClick(R.id.social_level) void onSocialClick() {
        categoryPresenter.onSocialClick();
    }

    @OnClick(R.id.transportation_level) void onTransportationClick() {
        categoryPresenter.onTransportationClick();
    }

    @OnClick(R.id.wine_level) void onWineClick() {
        categoryPresenter.onWineClick();
    }

    @Override
    public void viewBasics() {

        // Skips the callback, rather than throwing, when no listener has been attached yet.
        if (mCategoryListener != null) {
            mCategoryListener.onBasicsClick();
        }
    }

    @Override
    public void viewDailyLife() {

        if (mCategoryListener != null) {
            mCategoryListener.onLifeClick();
        }
    }

    @Override
    public void viewHome() {

        if (mCategoryListener != null) {
            mCategoryListener.onHomeClick();
        }
    }

    @Override
    public void viewSports() {

        if (mCategoryListener != null) {
            mCategoryListener.onSportsClick();
        }
    }

    @Override
    public void viewVacation() {

        if (mCategoryListener != null) {
            mCategoryListener.onVacationClick();
        }
    }

    @Override
    public void viewBusiness() {

        if (mCategoryListener != null) {
            mCategoryListener.onBusinessClick();
        }
    }

    @Override
    public void viewEducation() {

        if (mCategoryListener != null) {
            mCategoryListener.onEducationClick();
        }
    }

    @Override
    public void viewSocial() {

        if (mCategoryListener != null) {
            mCategoryListener.onSocialClick();
        }
    }

    @Override
    public void viewTransportation() {

        if (mCategoryListener != null) {
            mCategoryListener.onTransportationClick();
        }
    }

    /**
     * Method names differ per category between the two interfaces: viewWineDine maps to
     * onWineClick, and viewDailyLife above maps to onLifeClick.
     */
    @Override
    public void viewWineDine() {

        if (mCategoryListener != null) {
            mCategoryListener.onWineClick();
        }
    }
}
