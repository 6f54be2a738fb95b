/*
 * Drives sign-in across two views: the LoginView collects credentials and the LoadingView shows
 * the result. onLoginClick only validates, and passes non-empty credentials to
 * loginView.showLoading. The login request starts only when loginConsumer is called. A successful
 * login with a non-empty key triggers a categories request with that key. Only once categories
 * data arrives is the session logged in and the user routed to language selection or the main
 * screen. Any failure along that chain reports code "01" to the LoadingView, while empty input
 * reports "00" to the LoginView.
 */
package com.qualevo.academy.ui.presenter;

import android.util.Log;

import com.qualevo.academy.data.http.response.Data;
import com.qualevo.academy.data.http.response.Login;
import com.qualevo.academy.data.http.response.ReturnBody;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.view.LoadingView;
import com.qualevo.academy.ui.view.LoginView;
import com.qualevo.academy.web.AcademyClient;
import com.qualevo.academy.web.LoginClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginPresenter {
    private LoginView loginView;
    private LoadingView loadingView;
    private Session session;
    private LoginClient loginClient;
    private AcademyClient academyClient;

    public LoginPresenter(Session session,
                          LoginClient loginClient,
                          AcademyClient academyClient) {
        this.session = session;
        this.loginClient = loginClient;
        this.academyClient = academyClient;
    }

    public void setLoginView(LoginView loginView) {
        this.loginView = loginView;
    }

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void onLoginClick(String username, String password) {
        this.validateConsumer(username, password);
    }

    private void validateConsumer(String username, String password) {
        // The null checks come before isEmpty, so a missing field reports "00" instead of
        // throwing.
        if (username == null || password == null || username.isEmpty() || password.isEmpty()) {
            this.showLoginError("00");
        } else {
            this.showLoginProgress(username, password);
        }
    }


    /* Actions */
    private void showLoginProgress(String username, String password) {
        this.loginView.showLoading(username, password);
    }

    public void loginConsumer(final String email, final String password) {
        // The third argument, "iris", is sent as a fixed value with every login.
        loginClient.getLoginService().login(email, password, "iris", new Callback<Login>() {
            @Override
            public void success(Login login, Response response) {
                // A response with no key or an empty key counts as a failed login, even though the
                // HTTP call itself succeeded.
                if (login.getKey() != null && !login.getKey().isEmpty()) {
                    getCategories(login.getKey(), login.getLanguage());
                } else {
                    showLoadingError("01");
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if(error != null) { Log.d("Login failed:", error.toString()); }
                showLoadingError("01");
            }
        });
    }

    private void getCategories(final String key, final String language) {
        academyClient.getAcademyService().getCategories(key, "getcategories",  new Callback<ReturnBody>() {
            @Override
            public void success(ReturnBody returnBody, Response response) {
                if (returnBody.getData() == null) {
                    showLoadingError("01");
                } else {
                    // The session is updated only after categories data loads, so a failed
                    // categories call leaves the session untouched.
                    session.login(key, language);
                    // The languages "big5hk" and "gb" go to language selection first. Any other
                    // value, including null, goes straight to the main screen.
                    if ("big5hk".equals(language) || "gb".equals(language)) {
                        moveToLanguage(returnBody.getData());
                    } else {
                        moveToMain(returnBody.getData());
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if(error != null) { Log.d("Get categories failed:", error.toString()); }
                showLoadingError("01");
            }
        });
    }

    private void moveToLanguage(Data data) {
        this.loadingView.selectLanguage(data);
    }

    private void moveToMain(Data data) {
        this.loadingView.viewMain(data);
    }

    private void showLoadingError(String code) {
        this.loadingView.showLoadingError(code);
    }

    private void showLoginError(String code) {
        this.loginView.showLoginError(code);
    }

}
