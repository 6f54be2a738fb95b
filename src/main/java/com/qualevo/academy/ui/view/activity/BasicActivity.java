/*
 * Hosts a single BasicFragment for one Subcategory, which arrives as a serializable intent extra
 * built by getCalled and is kept across recreation in the saved-instance bundle. onCreate sets the
 * container layout and builds and injects the activity component. On a fresh start it then reads
 * the intent and adds the fragment; on recreation it only restores the subcategory. The fragment
 * reaches the subcategory through getSubcategory and the component through getComponent, and its
 * up action returns to the parent activity.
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
import com.qualevo.academy.ui.view.fragment.BasicFragment;

public class BasicActivity extends BaseActivity implements HasComponent<ActivityComponent>, BasicFragment.BasicListener {

    /*************
     * Variables
     *************/

    private Subcategory subcategory;

    /*************
     * Constructor
     *************/

    public static Intent getCalled(Context context, Subcategory subcategory) {
        Intent intent = new Intent(context, BasicActivity.class);
        // The key must match the one read in initializeActivity; a fresh start with this extra
        // missing leaves subcategory null.
        intent.putExtra("INTENT_PARAM_SUBCATEGORY", subcategory);
        return intent;
    }

    /****************
     * Activity Life
     ****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preSetViews();
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void preSetViews() {
        setContentView(R.layout.activity_container);
    }

    private void injectComponent() {
        // The component goes into the inherited activityComponent field that getComponent hands to
        // fragments, so it must be built before any fragment asks for it.
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy; only the field needs restoring.
        if (savedInstanceState == null) {
            subcategory = (Subcategory) getIntent().getSerializableExtra("INTENT_PARAM_SUBCATEGORY");
            addFragment(R.id.fragment_container, BasicFragment.newInstance());
        } else {
            subcategory = (Subcategory) savedInstanceState.getSerializable("INSTANCESTATE_PARAM_SUBCATEGORY");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under a key distinct from the intent key and read back in initializeActivity.
        if (outState != null) {
            outState.putSerializable("INSTANCESTATE_PARAM_SUBCATEGORY", subcategory);
        }
        super.onSaveInstanceState(outState);
    }

    /**************************
     * Getters & Setters
     **************************/

    public Subcategory getSubcategory() {
        return subcategory;
    };

    /****************
     * Dependency injection
     ****************/

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /**************************
     * Listener
     **************************/

    @Override
    public void onUpClick() {
        // Returns to the parent activity declared for this one, finishing this screen.
        NavUtils.navigateUpFromSameTask(this);
    }
}
