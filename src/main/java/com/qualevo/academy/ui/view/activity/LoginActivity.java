/*
 * Runs the login flow in one container. A LoginFragment is shown first, then swapped for a
 * LoadingFragment carrying the entered credentials. The fragments' callbacks send the resulting
 * Data on to the language or main screen through the navigator. The activity holds no state of its
 * own: it sets the layout, injects the component and, on a fresh start, adds the login form, and
 * getCalled builds an intent that starts it at the root of a cleared task.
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
import com.qualevo.academy.ui.view.fragment.LoadingFragment;
import com.qualevo.academy.ui.view.fragment.LoginFragment;

public class LoginActivity extends BaseActivity implements HasComponent<ActivityComponent>, LoadingFragment.LoadingListener, LoginFragment.LoginListener {

    /*************
     * Constructor
     *************/

    public static Intent getCalled(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task before this activity starts, so it
        // becomes the task's only activity and back cannot return to an earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /****************
     * Activity Life
     ****************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The component must exist before the login fragment is added and asks for it.
        injectComponent();
        // A recreated activity gets back the fragment it held, so a new form is added only once.
        if (savedInstanceState == null) {
            initializeActivity();
        }
    }

    private void initializeActivity() {
        addFragment(R.id.fragment_container, LoginFragment.newInstance());
    }

    private void injectComponent() {
        activityComponent = FragmentComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        activityComponent.injectActivity(this);
    }

    /****************
     * Dependency injection
     ****************/

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /****************
     * Listener loading Fragment
     ****************/

    @Override
    public void showLoadingFragment(String username, String password) {
        // Replaces rather than adds, so the login form leaves the container and the loading
        // fragment receives the username and password through its factory.
        replaceFragment(R.id.fragment_container, LoadingFragment.newInstance(username, password));
    }

    /***************************
     * Listener Language Fragment
     ****************************/

    @Override
    public void onLanguageSelect(Data data) {
        // Forwards the Data from the fragment straight to the navigator; this activity does not
        // keep it.
        getNavigator().navigateToLanguage(this, data);
    }

    /***************************
     * Listener login Fragment
     ****************************/

    @Override
    public void onMain(Data data) {
        // Like onLanguageSelect, the Data passes straight through without being stored here.
        getNavigator().navigateToMain(this, data);
    }

}
