/*
 * Loads the word index for the current session and hands it to an IndexView, with a progress
 * indicator shown while the request runs. initialize shows progress, then sends an asynchronous
 * getIndex call with the session key. The Retrofit callback either maps the returned contents to
 * Index models using the session language and renders them, or shows message code "07".
 * setIndexView must be called before initialize, because every outcome calls back into the view.
 * Progress is hidden on every path: success, empty result, false status and failure.
 */
package com.qualevo.academy.ui.presenter;

import android.util.Log;

import com.qualevo.academy.data.http.response.ReturnBodyIndex;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.model.Index;
import com.qualevo.academy.ui.view.IndexView;
import com.qualevo.academy.utils.ModelMapper;
import com.qualevo.academy.web.AcademyClient;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class IndexPresenter {
    private IndexView indexView;
    private AcademyClient academyClient;
    private Session session;

    public IndexPresenter(AcademyClient academyClient, Session session) {
        this.academyClient = academyClient;
        this.session = session;
    }

    public void setIndexView(IndexView indexView) {
        this.indexView = indexView;
    }

    /**
     * Progress is shown before the request starts, and each callback branch hides it again.
     */
    public void initialize() {
        this.showProgress();
        this.getWordIndexes();
    }

    public void resume() { }

    public void pause() { }

    private void getWordIndexes() {
        academyClient.getAcademyService().getIndex(this.session.getKey(), "getindex", null, null, null, new Callback<ReturnBodyIndex>() {
            @Override
            public void success(ReturnBodyIndex returnBodyIndex, Response response) {
                if (returnBodyIndex.isStatus()) {
                    // An empty contents list is handled like a false status: message "07" is shown
                    // instead of an empty list being rendered.
                    if (returnBodyIndex.getData().getContents().size() > 0) {
                        renderIndexList(ModelMapper.toIndexList(returnBodyIndex.getData().getContents(), session.getLanguage()));
                        hideProgress();
                    } else {
                        showMessage("07");
                        hideProgress();
                    }
                } else {
                    showMessage("07");
                    hideProgress();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                // The error is logged only when it is present. The user sees the same "07" message
                // as for an empty or unsuccessful response.
                if(error != null) { Log.d("Can't load word index", error.toString()); }
                showMessage("07");
                hideProgress();
            }
        });
    }

    private void renderIndexList(List<Index> indexList) { this.indexView.renderIndexList(indexList); }

    /* Actions */
    private void showProgress() {
        this.indexView.showProgress();
    }

    private void hideProgress() {
        this.indexView.hideProgress();
    }

    private void showMessage(String code) { this.indexView.showMessage(code); }
}
