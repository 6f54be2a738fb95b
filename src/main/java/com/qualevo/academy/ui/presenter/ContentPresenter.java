/*
 * Loads a subcategory's video list from the academy service and drives a ContentView with it. A
 * caller sets the view and subId, then calls initializeBasic or initializeContent. These reset the
 * position to 0, show progress and start an asynchronous Retrofit request. The callback renders
 * the list, prepares the video at currentPosition and hides progress, or shows message "02" on a
 * false status or a failure. Click handlers only forward currentPosition to the view; the
 * presenter changes it only in the initialize methods and in setCurrentPosition.
 */
package com.qualevo.academy.ui.presenter;

import android.util.Log;

import com.qualevo.academy.R;
import com.qualevo.academy.data.http.response.ReturnBody;
import com.qualevo.academy.data.http.response.ReturnBodyBasic;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.model.BasicContent;
import com.qualevo.academy.ui.model.Content;
import com.qualevo.academy.ui.view.ContentView;
import com.qualevo.academy.utils.ModelMapper;
import com.qualevo.academy.web.AcademyClient;

import java.util.List;
import java.util.Properties;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ContentPresenter {

    private ContentView contentView;

    private AcademyClient academyClient;
    private Session session;
    private Properties properties;

    /**
     * Stays -1 until an initialize method runs; both of them set it to 0 before the request goes
     * out.
     */
    private int currentPosition = -1;
    /**
     * Sent as it is in every request, so setSubId must be called before initializeBasic or
     * initializeContent; otherwise null is sent.
     */
    private String subId;
    public ContentPresenter(AcademyClient academyClient, Session session, Properties properties) {
        this.academyClient = academyClient;
        this.session = session;
        this.properties = properties;
    }

    public void setContentView(ContentView contentView) {
        this.contentView = contentView;
    }

    public void setSubId(String id) {
        subId = id;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void initializeBasic() {
        currentPosition = 0;
        showProgress();
        // Progress is shown before the request so that the callback's hideProgress, present on
        // every success and failure path, has a match.
        loadBasicList();
    }

    public void initializeContent(int levelSelected, String op) {
        currentPosition = 0;
        showProgress();
        // An unknown level id gives an empty level string, which is still sent.
        String level = getLevelString(levelSelected);
        loadContentList(level, op);
    }

    /**
     * Maps a level title id (R.string.activity_Main_*) to the level name sent to the server. Any
     * other id yields an empty string.
     */
    private String getLevelString(int levelSelected) {
        String level = "";

        switch (levelSelected) {
            case R.string.activity_Main_Beginner:
                level = "beginner";
                break;

            case R.string.activity_Main_Intermediate:
                level = "intermediate";
                break;

            case R.string.activity_Main_Advanced:
                level = "advanced";
                break;
        }

        return level;
    }

    private void loadBasicList() {
        // The session key and the videoLimit property go with each request; getProperty gives null
        // if videoLimit is missing.
        academyClient.getAcademyService()
                .getBasics(session.getKey(), "getbasics", subId, properties.getProperty("videoLimit"), null, new Callback<ReturnBodyBasic>() {
                    @Override
                    public void success(ReturnBodyBasic responseBody, Response response) {

                        if (responseBody.isStatus()) {
                            showBasicListInView(ModelMapper.toBasicContentList(responseBody.getData().getContents(), session.getLanguage()));
                            // Uses currentPosition as it stands when the response arrives:
                            // normally 0 from initializeBasic, unless setCurrentPosition ran while
                            // the request was in flight.
                            prepareVideo(currentPosition);
                            hideProgress();
                        } else {
                            showMessage("02");
                            hideProgress();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // Retrofit's error is logged only when present; the user sees message "02"
                        // either way, the same code as for a false status.
                        if (error != null) {
                            Log.d("Can't Load Content", error.toString());
                        }
                        showMessage("02");
                        hideProgress();
                    }
                });
    }

    private void loadContentList(String level, String op) {
        // Same flow as loadBasicList, but it calls getContents with the level string and op and
        // maps rows into Content items through ModelMapper.toContentList.
        academyClient.getAcademyService()
                .getContents(session.getKey(), "getcontents", subId, level, op, properties.getProperty("videoLimit"), null, new Callback<ReturnBody>() {
                    @Override
                    public void success(ReturnBody responseBody, Response response) {

                        if (responseBody.isStatus()) {
                            showContentListInView(ModelMapper.toContentList(responseBody.getData().getContents(), session.getLanguage()));
                            prepareVideo(currentPosition);
                            hideProgress();
                        } else {
                            showMessage("02");
                            hideProgress();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        if (error != null) {
                            Log.d("Can't Load Content", error.toString());
                        }
                        showMessage("02");
                        hideProgress();
                    }
                });
    }

    /**
     * Passes the tapped item straight to the view; currentPosition is not updated here.
     */
    public void onThisVideoClick(BasicContent basicContent) {
        contentView.viewThisVideo(basicContent);
    }

    public void onPlayPrevClick() {
        // Hands the view the current index, not the previous one; only a setCurrentPosition call
        // changes what later clicks send.
        contentView.viewPrevVideo(currentPosition);
    }

    public void onNextVideoClick() {
        contentView.viewNextVideo(currentPosition);
    }

    public void onUpClick() {
        contentView.goUp();
    }

    public void prepareVideo(int position) {
         contentView.prepareVideo(position);
    }

    /**
     * Lifecycle hooks that do no work; calling them has no effect.
     */
    public void resume() {}

    public void pause() {}

    private void showBasicListInView(List<BasicContent> basicContentList) {
        contentView.renderBasicList(basicContentList);
    }

    private void showContentListInView(List<Content> contentList) {
        contentView.renderContentList(contentList);
    }

    private void showProgress() {
        contentView.showProgress();
    }

    private void hideProgress() {
        contentView.hideProgress();
    }

    private void showMessage(String errorMessage) {
        contentView.showMessage(errorMessage);
    }
}
