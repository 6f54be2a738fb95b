/*
 * Login screen callbacks: start loading with the entered credentials, or show an input error code.
 */
package com.qualevo.academy.ui.view;

public interface LoginView {
    void showLoading(String email, String password);

    void showLoginError(String code);
}
