/*
 * Shows a list of index entries supplied by IndexPresenter. The adapter is created empty when the
 * view is built; the presenter, injected and started in onActivityCreated, later delivers entries
 * through renderIndexList, which replaces the adapter's contents. Progress and message display
 * follow the presenter's calls, and resume and pause are forwarded to it.
 */
package com.qualevo.academy.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.model.Index;
import com.qualevo.academy.ui.presenter.IndexPresenter;
import com.qualevo.academy.ui.view.IndexView;
import com.qualevo.academy.ui.view.adapter.IndexAdapter;
import com.qualevo.academy.ui.view.custom.IndexListView;
import com.qualevo.academy.utils.ErrorMessageUtils;
import com.qualevo.academy.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IndexFragment extends BaseFragment implements IndexView {

    @Bind(R.id.progress_academy) RelativeLayout academyProgress;
    @Bind(R.id.list_academy) IndexListView mListView;

    private IndexAdapter listAdapter;

    public static IndexFragment newInstance() {

        return new IndexFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        ButterKnife.bind(this, view);

        // Must follow bind, because setupUI uses mListView.
        setupUI();

        return view;
    }

    private void setupUI() {
        // Starting with an empty list lets the list view hold its adapter before any data arrives;
        // getContext returns the host activity here.
        listAdapter = new IndexAdapter(getContext(), new ArrayList<Index>());
        mListView.setAdapter(listAdapter);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initialize();
    }

    /**
     * Injection must come first: indexPresenter is null until inject fills it.
     */
    private void initialize() {
        getComponent(FragmentComponent.class).inject(this);
        this.indexPresenter.setIndexView(this);
        this.indexPresenter.initialize();
    }

    @Override public void onResume() {
        super.onResume();
        this.indexPresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        this.indexPresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.indexPresenter = null;
    }

    /*** Presenter ***/
    @Inject IndexPresenter indexPresenter;

    /*** Index View ***/
    @Override public void renderIndexList(List<Index> indexList) {
        // An empty result keeps the entries already shown instead of clearing the list. The
        // adapter check covers calls before onCreateView has run setupUI, and clear followed by
        // addAll replaces the entries rather than appending.
        if (!indexList.isEmpty() && this.listAdapter  != null) {
            this.listAdapter.clear();
            this.listAdapter.addAll(indexList);
        }
    }

    @Override public void showProgress() {
        if(academyProgress != null) {
            academyProgress.setVisibility(View.VISIBLE);
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override public void hideProgress() {
        if(academyProgress != null) {
            academyProgress.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override public void showMessage(String message) {
        int messageId = ErrorMessageUtils.getMessage(message);

        // Unlike ExtraFragment, every mapped message gets the finish dialog; an unmapped text is
        // shown as a toast.
        if (messageId != -1) {
            ViewUtils.createFinishDialog(getContext(), messageId);
        } else {
            showToastMessage(message);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
