package com.qualevo.academy.ui.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

import com.qualevo.academy.AcademyApplication;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.dependency.component.ActivityComponent;
import com.qualevo.academy.ui.dependency.component.ApplicationComponent;
import com.qualevo.academy.ui.dependency.module.ActivityModule;
import com.qualevo.academy.ui.navigation.Navigator;

import javax.inject.Inject;

/**
 * Base activity of every screen: it holds the injected session and navigator, the screen's
 * component, and the fragment transactions the screens share.
 */
public abstract class BaseActivity extends ActionBarActivity {

    @Inject Session session;
    @Inject Navigator navigator;

    /**
     * Set by each screen's injectComponent; fragments read it through HasComponent.
     */
    protected ActivityComponent activityComponent;

    protected ApplicationComponent getApplicationComponent() {
        return ((AcademyApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected Navigator getNavigator() {
        return navigator;
    }

    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The replaced fragment goes on the back stack, so popping it brings it back.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
