/*
 * Receives login outcomes: an error code, or categories data for language selection or the main
 * screen.
 */
package com.qualevo.academy.ui.view;

import com.qualevo.academy.data.http.response.Data;

public interface LoadingView {
    void showLoadingError(String code);

    void selectLanguage(Data data);

    void viewMain(Data data);
}
