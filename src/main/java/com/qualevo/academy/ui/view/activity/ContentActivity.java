/*
 * Hosts a ContentFragment for one Subcategory at a given level, both passed in through getCalled's
 * intent extras and kept across recreation in the saved bundle. The level is a string resource id
 * that picks the theme, so the fields are read and the theme set before super.onCreate. The
 * container layout and component injection follow, then the fragment on a fresh start only. The
 * fragment reads the subcategory and level through the getters and the component through
 * getComponent, and its up action returns to the parent activity.
 */
package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.HasComponent;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.view.fragment.ContentFragment;

public class ContentActivity extends BaseActivity implements HasComponent<ActivityComponent> ,ContentFragment.ContentListener {

    /*************
     * Variables
     *************/

    private Subcategory subcategory;
    /**
     * A string resource id such as R.string.activity_Main_Beginner, used as the key for the theme
     * and exposed through getLevel.
     */
    private int level;

    /*************
     * Constructor
     *************/

    public static Intent getCalled(Context context, Subcategory subcategory, int level) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra("INTENT_PARAM_SUBCATEGORY", subcategory);
        intent.putExtra("INTENT_PARAM_LEVEL", level);
        return intent;
    }

    /****************
     * Activity Life
     ****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because setCategoryTheme needs level and the theme must be
        // set before views are created.
        initializeVariable(savedInstanceState);
        setCategoryTheme();
        super.onCreate(savedInstanceState);
        preSetViews();
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void initializeVariable(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            subcategory = (Subcategory) getIntent().getSerializableExtra("INTENT_PARAM_SUBCATEGORY");
            // A missing extra falls back to R.string.app_name, which matches no theme case, so the
            // default theme is kept.
            level = getIntent().getIntExtra("INTENT_PARAM_LEVEL", R.string.app_name);
        } else {
            subcategory = (Subcategory) savedInstanceState.getSerializable("INSTANCESTATE_PARAM_SUBCATEGORY");
            level = savedInstanceState.getInt("INSTANCESTATE_PARAM_LEVEL");
        }
    }

    private void setCategoryTheme() {
        // Example: level equal to R.string.activity_Main_Advanced gives AppTheme_Red; there is no
        // default branch.
        switch (level) {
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
        setContentView(R.layout.activity_container);
    }

    private void injectComponent() {
        // Stored in the inherited field that getComponent returns to the fragment.
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // Only a fresh start adds the fragment; on recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, ContentFragment.newInstance());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Keys differ from the intent keys and are read back in initializeVariable.
            outState.putSerializable("INSTANCESTATE_PARAM_SUBCATEGORY", subcategory);
            outState.putInt("INSTANCESTATE_PARAM_LEVEL", level);
        }
        super.onSaveInstanceState(outState);
    }

    /**************************
     * Getters & Setters
     **************************/

    public Subcategory getSubcategory() {
        return subcategory;
    }

    public int getLevel() {
        return level;
    }

    /****************
     * Dependency injection
     ****************/

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /**************************
     * Listener Toolbar
     **************************/

    @Override
    public void onUpClick() {
        // Returns to the parent activity declared for this one.
        NavUtils.navigateUpFromSameTask(this);
    }

}
