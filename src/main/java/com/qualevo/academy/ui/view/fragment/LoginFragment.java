package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.AcademyApplication;
import com.qualevo.academy.R;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.presenter.LoginPresenter;
import com.qualevo.academy.ui.view.LoginView;
import com.qualevo.academy.utils.ErrorMessageUtils;
import com.qualevo.academy.utils.ViewUtils;

import javax.inject.Inject;

/**
 * The login form. It fills in the remembered user name, and the password when that was remembered
 * too; a login click goes to LoginPresenter, which checks the fields and calls back showLoading or
 * showLoginError.
 */
public class LoginFragment extends BaseFragment implements LoginView {

    @Bind(R.id.login_user) EditText user;
    @Bind(R.id.login_password) EditText password;
    @Bind(R.id.login_remember) CheckBox remember;

    private LoginListener mLoginListener;

    /***** Callback *****/
    public interface LoginListener {
        void showLoadingFragment(String username, String password);
    }

    /***** Presenter *****/
    @Inject LoginPresenter loginPresenter;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    /**
     * The host must implement LoginListener. The cast fails here at attach time otherwise.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mLoginListener = (LoginListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement LoginListener");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initialize();
    }

    private void initialize() {
        getComponent(FragmentComponent.class).inject(this);
        this.loginPresenter.setLoginView(this);
        fillRemembered();
    }

    private void fillRemembered() {
        Session session = getSession();
        user.setText(session.getUser());
        if (session.isRemembered()) {
            password.setText(session.getPassword());
            remember.setChecked(true);
        }
    }

    private Session getSession() {
        return ((AcademyApplication) getActivity().getApplication()).getApplicationComponent().session();
    }

    @Override public void onResume() {
        super.onResume();
        this.loginPresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        this.loginPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.loginPresenter = null;
        mLoginListener = null;
    }

    @OnClick(R.id.login_button) void onLoginClick() {
        loginPresenter.onLoginClick(user.getText().toString(), password.getText().toString());
    }

    /*** Login View ***/

    /**
     * The checked fields are stored as the remember choice says before the loading screen logs in.
     */
    @Override public void showLoading(String username, String password) {
        if (remember.isChecked()) {
            getSession().rememberUserPassword(username, password);
        } else {
            getSession().rememberUserOnly(username);
        }
        if (mLoginListener != null)
            mLoginListener.showLoadingFragment(username, password);
    }

    @Override public void showLoginError(String code) {
        // Known codes open an info dialog over the form. Unknown text (-1) is shown as a toast.
        int messageId = ErrorMessageUtils.getMessage(code);
        if (messageId != -1) {
            ViewUtils.createInfoDialog(getActivity(), messageId);
        } else {
            showToastMessage(code);
        }
    }
}
