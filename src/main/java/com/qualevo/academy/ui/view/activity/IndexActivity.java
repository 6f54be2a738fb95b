/*
 * Opens the word index. getCalled builds the intent. onCreate sets the container layout, builds
 * the activity component, injects the activity, and adds IndexFragment only on a first start. The
 * component is kept in activityComponent and returned by getComponent, which fragments read
 * through HasComponent.
 */
package com.qualevo.academy.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.HasComponent;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.view.fragment.IndexFragment;

/**
 * Hosts IndexFragment, the word index.
 */
public class IndexActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    public static Intent getCalled(Context context) {
        return new Intent(context, IndexActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The component has to be set before a fragment reaches onActivityCreated, where fragments
        // such as LanguageFragment call getComponent. Setting it in onCreate covers both a freshly
        // added fragment and one the system restores.
        injectComponent();
        // After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, IndexFragment.newInstance());
        }
    }

    private void injectComponent() {
        // init combines the application component with an ActivityModule for this activity, and
        // the result is stored under the ActivityComponent type.
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }
}
