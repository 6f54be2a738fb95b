/*
 * Screen contract that adds navigation to today's quiz and yesterday's result, plus a dialog, to
 * ProgressView.
 */
package com.qualevo.academy.ui.view;

public interface ExtraView extends ProgressView {

    void viewTodayQuiz();

    void viewYesterdayResult();

    void showDialog();
}
