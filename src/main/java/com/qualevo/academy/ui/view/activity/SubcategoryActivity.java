/*
 * Lists one category's subcategories under a toolbar styled by difficulty level. level holds a
 * string resource id, and the three level constants select the theme, toolbar color and up label
 * text. category, title and level come from the launching intent or saved state. onCreate reads
 * them and applies the theme before super.onCreate, so the theme is set before the layout
 * inflates. Subcategory taps open basics content or level-tagged content, depending on the title.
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
import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.view.fragment.SubcategoryFragment;

public class SubcategoryActivity extends BaseActivity implements HasComponent<ActivityComponent>, SubcategoryFragment.SubcategoryListener {

    private Category category;
    private String title;
    private int level;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.barTitle) TextView barTitle;
    @Bind(R.id.up) TextView upTitle;

    /**
     * level must be a string resource id, since it later goes through setText(int). title must be
     * non-null for onSubcategoryClick.
     */
    public static Intent getCalled(Context context, Category category, String title, int level) {
        Intent intent = new Intent(context, SubcategoryActivity.class);
        intent.putExtra("INTENT_PARAM_CATEGORY", category);
        intent.putExtra("INTENT_PARAM_TITLE", title);
        intent.putExtra("INTENT_PARAM_LEVEL", level);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initializeVariable(savedInstanceState);
        setCategoryTheme();
        super.onCreate(savedInstanceState);
        preSetViews();
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void initializeVariable(Bundle savedInstanceState) {

        if (savedInstanceState == null) {
            category = (Category) getIntent().getSerializableExtra("INTENT_PARAM_CATEGORY");
            title = getIntent().getStringExtra("INTENT_PARAM_TITLE");
            // If the extra is missing, the fallback resource id matches none of the level cases.
            // No theme or bar color is then applied, and the up label shows that resource's text.
            level = getIntent().getIntExtra("INTENT_PARAM_LEVEL", android.support.design.R.string.abc_action_bar_up_description);
        } else {
            category = (Category) savedInstanceState.getSerializable("INSTANCESTATE_PARAM_CATEGORY");
            title = savedInstanceState.getString("INSTANCESTATE_PARAM_TITLE");
            // getInt returns 0 when the key is absent, which also matches no level case.
            level = savedInstanceState.getInt("INSTANCESTATE_PARAM_LEVEL");
        }

    }

    private void setCategoryTheme() {

        // Any other level keeps the activity's default theme. setTheme takes effect because it
        // runs before super.onCreate and setContentView.
        switch(level) {
            case R.string.activity_Main_Beginner:
                setTheme(R.style.AppTheme_Blue);
                break;
            case R.string.activity_Main_Intermediate:
                setTheme(R.style.AppTheme_Orange);
                break;
            case R.string.activity_Main_Advanced:
                setTheme(R.style.AppTheme_Red);
                break;
        }

    }

    private void preSetViews() {
        setContentView(R.layout.activity_subcategory);
        ButterKnife.bind(this);
        // The bound toolbar becomes the action bar, so ButterKnife.bind must come first.
        setSupportActionBar(toolbar);
    }

    private void injectComponent() {
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        setBarColor();
        setUpTitle();
        setBarTitle();
        // Skipped on recreation because the framework restores the fragment; adding it again would
        // stack a second SubcategoryFragment in the body.
        if (savedInstanceState == null)
            addFragment(R.id.body, SubcategoryFragment.newInstance());
    }

    private void setBarColor() {
        switch(level) {
            case R.string.activity_Main_Beginner:
                toolbar.setBackgroundColor(getResources().getColor(R.color.beginner));
                break;
            case R.string.activity_Main_Intermediate:
                toolbar.setBackgroundColor(getResources().getColor(R.color.intermediate));
                break;
            case R.string.activity_Main_Advanced:
                toolbar.setBackgroundColor(getResources().getColor(R.color.advanced));
                break;
        }
    }

    private void setUpTitle() {
        // setText(int) resolves level as a resource, so R.string.activity_Main_Advanced shows that
        // string's text.
        upTitle.setText(level);
    }

    private void setBarTitle() {
        barTitle.setText(title);
    }

    public Category getCategory() {
        return category;
    }

    public int getLevel() { return level; }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putSerializable("INSTANCESTATE_PARAM_CATEGORY", this.category);
            outState.putString("INSTANCESTATE_PARAM_TITLE", this.title);
            outState.putInt("INSTANCESTATE_PARAM_LEVEL", this.level);
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick (R.id.up)
    void onUpClick() {
        // navigateUpFromSameTask starts the parent activity declared for this one and finishes
        // this one.
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    @Override
    public void onSubcategoryClick(Subcategory sub) {
        // Any title containing "Basics" as a case-sensitive substring opens basics content without
        // level. Every other title passes level along with sub.
        if (title.contains("Basics"))
            getNavigator().navigateToBasicsContent(this, sub);
        else
            getNavigator().navigateToContent(this, sub, level);
    }
}
