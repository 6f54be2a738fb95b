/*
 * Hosts a LanguageFragment and carries a Data object, passed as a serializable intent extra by
 * getCalled, on to the main screen. onCreate sets the container layout and injects the component.
 * On a fresh start it then reads Data from the intent and adds the fragment; on recreation it
 * restores Data from the saved bundle. When the fragment calls onMain, the held Data is handed to
 * the navigator.
 */
package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qualevo.academy.R;
import com.qualevo.academy.data.http.response.Data;
import com.qualevo.academy.ui.dependency.HasComponent;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.view.fragment.LanguageFragment;

public class LanguageActivity extends BaseActivity implements HasComponent<ActivityComponent>, LanguageFragment.LanguageListener {

    /*************
     * Variables
     *************/

    private Data data;

    /*************
     * Constructor
     *************/

    public static Intent getCalled(Context context, Data data) {
        Intent intent = new Intent(context, LanguageActivity.class);
        // Data must be serializable for this extra; it is read back by the same key in
        // initializeActivity.
        intent.putExtra("INTENT_PARAM_DATA", data);
        return intent;
    }

    /****************
     * Activity Life
     ****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Injection happens after the layout is set and before the fragment is added.
        injectComponent();
        initializeActivity(savedInstanceState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        // Adding the fragment only on a fresh start avoids a duplicate, since a recreated activity
        // gets its fragment back.
        if (savedInstanceState == null) {
            data = (Data) getIntent().getSerializableExtra("INTENT_PARAM_DATA");
            addFragment(R.id.fragment_container, LanguageFragment.newInstance());
        } else {
            data = (Data) savedInstanceState.getSerializable("INSTANCESTATE_PARAM_DATA");
        }
    }

    private void injectComponent() {
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // Saved under its own key and restored in initializeActivity, so onMain still has Data
            // after recreation.
            outState.putSerializable("INSTANCESTATE_PARAM_DATA", data);
        }
        super.onSaveInstanceState(outState);
    }

    /****************
     * Dependency injection
     ****************/

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /************************
     * Listener language Fragment
     *************************/

    @Override
    public void onMain() {
        // Uses the Data held by this activity, not anything from the fragment.
        getNavigator().navigateToMain(this, data);
    }
}
