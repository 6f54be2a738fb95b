/*
 * Shows the screen for choosing a script and forwards each pick to LanguagePresenter, which calls
 * viewMain back; the fragment then tells its host through LanguageListener. The lifecycle steps
 * follow a set order: onAttach takes the listener, onCreateView binds the clicks, and
 * onActivityCreated injects the presenter and registers this fragment as its view. Resume and
 * pause are passed on to the presenter, and onDestroy drops both references.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.presenter.LanguagePresenter;
import com.qualevo.academy.ui.view.LanguageView;

import javax.inject.Inject;

/**
 * Lets the user pick traditional or simplified script. LanguagePresenter stores the pick and calls
 * back viewMain, which the host turns into the main screen.
 */
public class LanguageFragment extends BaseFragment implements LanguageView {

    /**
     * Set in onAttach and cleared in onDestroy; viewMain checks it for null, so a callback that
     * arrives after destroy does nothing.
     */
    private LanguageListener mLanguageListener;

    /***** Callback *****/
    public interface LanguageListener {
        void onMain();
    }

    /***** Presenter *****/
    @Inject LanguagePresenter languagePresenter;

    public static LanguageFragment newInstance() {
        return new LanguageFragment();
    }

    /**
     * The host must implement LanguageListener. The cast fails here at attach time otherwise.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mLanguageListener = (LanguageListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement LanguageListener");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_language, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection reads the component from the host activity, so it waits until that activity is
        // created. languagePresenter stays null until this line runs.
        getComponent(FragmentComponent.class).inject(this);
        // The presenter is given its view before resume is passed on, so viewMain has a target as
        // soon as the presenter starts working.
        this.languagePresenter.setLanguageView(this);
    }

    @Override public void onResume() {
        super.onResume();
        this.languagePresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        this.languagePresenter.pause();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only the views; the fragment may outlive its view and bind a new one in
        // onCreateView later.
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Both references are cleared after the view is gone, when clicks can no longer reach the
        // handlers.
        this.languagePresenter = null;
        mLanguageListener = null;
    }

    @OnClick(R.id.traditional) void onTraditionalClick() {
        languagePresenter.onTraditionalChineseClick();
    }

    @OnClick(R.id.simplified) void onSimplifiedClick() {
        languagePresenter.onSimplifiedChineseClick();
    }

    /*** Language View ***/
    @Override public void viewMain() {
        // The null check covers a presenter callback that arrives after onDestroy has cleared the
        // listener.
        if (mLanguageListener != null)
            mLanguageListener.onMain();
    }
}
