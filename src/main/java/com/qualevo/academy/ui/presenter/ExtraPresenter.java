/*
 * Runs the extra-mile quiz flow against the academy service and reports to an ExtraView.
 * initializeExtraMile loads the quiz and shows it through viewTodayQuiz, and initializeYesterday
 * loads the result for the card before the given id. Both store the mapped ExtraMile in one shared
 * field, which getExtraMile exposes and submitExtraMile reads to send the user's answer. Each
 * public action shows progress first, and every success, refusal or failure path hides it, with a
 * message code for each failed step.
 */
package com.qualevo.academy.ui.presenter;

import android.util.Log;

import com.qualevo.academy.data.http.response.ReturnBody;
import com.qualevo.academy.data.http.response.ReturnBodySubmit;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.model.ExtraMile;
import com.qualevo.academy.ui.view.ExtraView;
import com.qualevo.academy.utils.ModelMapper;
import com.qualevo.academy.web.AcademyClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExtraPresenter {

    private ExtraView extraView;

    private Session session;
    /**
     * Null until a load succeeds; each successful load replaces it, so a submit sends whichever
     * card was loaded last.
     */
    private ExtraMile extraMile;

    private AcademyClient academyClient;

    /**
     * Package-private, so instances come from same-package code such as ExtraPresenter_Factory.
     */
    ExtraPresenter(Session session, AcademyClient academyClient) {
        this.session = session;
        this.academyClient = academyClient;
    }
    /**
     * Set Extra View
     */
    public void setExtraView(ExtraView extraView) {
        // Must be set before any initialize or submit call, because every path calls the view
        // without a null check.
        this.extraView = extraView;
    }

    /**
     * Returns null before the first successful load.
     */
    public ExtraMile getExtraMile() {
        return extraMile;
    }

    public void initializeExtraMile() {
        showProgress();
        getExtraMileData();
    }

    private void getExtraMileData() {
        academyClient.getAcademyService()
                .getExtraMile(session.getKey(), "getextramile", new Callback<ReturnBody>() {
                    @Override
                    public void success(ReturnBody returnBody, Response response) {

                        if (returnBody.isStatus()) {
                            // Only a true status replaces extraMile; a false status or a failure
                            // keeps the previous value and shows "03".
                            extraMile = ModelMapper.toExtraMile(returnBody.getData());
                            viewTodayQuiz();
                            hideProgress();
                        } else {
                            showMessage("03");
                            hideProgress();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        if (error != null) {
                            Log.d("Can't load extra mile", error.toString());
                        }
                        showMessage("03");
                        hideProgress();
                    }
                });
    }

    public void initializeYesterday(String cardId) {
        showProgress();
        try {
            // Asks for the card one before the given id, so "12" becomes "11". A null or
            // non-numeric id throws NumberFormatException, which is caught below with message "04"
            // and no request is made; "-2147483648" wraps to "2147483647".
            getYesterdayData(Integer.toString(Integer.valueOf(cardId) - 1));
        } catch (NumberFormatException e) {
            Log.e("ID format failed", e.toString());
            showMessage("04");
            hideProgress();
        }
    }

    private void getYesterdayData(String cardId) {
        academyClient.getAcademyService()
                .getYesterdayResult(session.getKey(), "yesterdayresult", cardId, new Callback<ReturnBody>() {
                    @Override
                    public void success(ReturnBody returnBody, Response response) {

                        if (returnBody.isStatus()) {
                            // Overwrites the same field that initializeExtraMile fills, so a
                            // submit after this sends the card loaded here.
                            extraMile = ModelMapper.toExtraMile(returnBody.getData());
                            viewYesterdayResult();
                            hideProgress();
                        } else {
                            showMessage("04");
                            hideProgress();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        if (error != null) {
                            Log.d("Can't load yesterday", error.toString());
                        }
                        showMessage("04");
                        hideProgress();
                    }
                });
    }

    /**
     * Submits the selected answer
     */
    public void submitExtraMile() {
        showProgress();
        submitExtraMileData();
    }

    private void submitExtraMileData() {
        // Without a loaded ExtraMile or a chosen answer no request is made; message "05" is shown
        // and progress is hidden at once.
        if (extraMile != null && extraMile.getUserAnswerId() != null) {
            // Sends the loaded card id and the selected answer id together with the session key.
            academyClient.getAcademyService()
                    .submitExtraMile(session.getKey(), "submitextramile", extraMile.getCardId(), extraMile.getUserAnswerId(), new Callback<ReturnBodySubmit>() {
                        @Override
                        public void success(ReturnBodySubmit returnBody, Response response) {

                            if (returnBody.isStatus()) {
                                // The dialog is shown only on a true status; a false status and a
                                // transport failure both give "06".
                                showDialog();
                                hideProgress();
                            } else {
                                showMessage("06");
                                hideProgress();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            if (error != null) {
                                Log.d("Couldn't submit answer", error.toString());
                            }
                            showMessage("06");
                            hideProgress();
                        }
                    });
        } else {
            showMessage("05");
            hideProgress();
        }
    }

    /**
     * Empty method
     */
    public void resume() {}

    /**
     * Empty method
     */
    public void pause() {}

    /**
     * Orders to show today's quiz
     */
    private void viewTodayQuiz() {
        extraView.viewTodayQuiz();
    }

    /**
     * Orders to show yesterday's result
     */
    private void viewYesterdayResult() {
        extraView.viewYesterdayResult();
    }

    /**
     * Orders to show the dialog after a successful submission
     */
    private void showDialog() {
        extraView.showDialog();
    }

    /**
     * Orders to show a progress dialog
     */
    private void showProgress() {
        extraView.showProgress();
    }

    /**
     * Orders to hide a progress dialog
     */
    private void hideProgress() {
        extraView.hideProgress();
    }

    /**
     * Orders to show a specific error message
     */
    private void showMessage(String errorMessage) {
        extraView.showMessage(errorMessage);
    }
}
