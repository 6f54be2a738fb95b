/*
 * Shared callbacks for a busy indicator and for showing a message identified by a code string.
 */
package com.qualevo.academy.ui.view;

public interface ProgressView {
    void showProgress();

    void hideProgress();

    void showMessage(String code);
}
