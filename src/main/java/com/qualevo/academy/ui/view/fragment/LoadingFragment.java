/*
 * Logs the user in behind a loading layout. newInstance stores the user name and password in the
 * fragment's arguments; once the activity is created, the injected LoginPresenter gets this view
 * and is started with those two values. The outcome comes back through selectLanguage or viewMain,
 * which pass the response data to the host activity, or through showLoadingError. The host must
 * implement LoadingListener, checked in onAttach.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualevo.academy.R;
import com.qualevo.academy.data.http.response.Data;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.presenter.LoginPresenter;
import com.qualevo.academy.ui.view.LoadingView;
import com.qualevo.academy.utils.ErrorMessageUtils;
import com.qualevo.academy.utils.ViewUtils;

import javax.inject.Inject;

public class LoadingFragment extends BaseFragment implements LoadingView{

    //const listener
    private LoadingListener mLoadingListener;

    /***** Callback *****/
    public interface LoadingListener {
        void onLanguageSelect(Data data);
        void onMain(Data data);
    }

    /***** Presenter *****/
    @Inject LoginPresenter loginPresenter;

    /**
     * The USER and PASSWORD keys must match those read in initialize; arguments set here are kept
     * when the framework re-creates the fragment.
     */
    public static LoadingFragment newInstance(String user, String pw) {
        LoadingFragment fragment = new LoadingFragment();

        Bundle args = new Bundle();
        args.putString("USER", user);
        args.putString("PASSWORD", pw);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * A host without LoadingListener fails here with a message naming the activity, not at the
     * first login result.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mLoadingListener = (LoadingListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement LoadingListener");
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initialize();
    }

    private void initialize() {
        getComponent(FragmentComponent.class).inject(this);

        this.loginPresenter.setLoadingView(this);
        // Precondition: the fragment must come from newInstance, since getArguments is otherwise
        // null and this line throws.
        this.loginPresenter.loginConsumer(getArguments().getString("USER"), getArguments().getString("PASSWORD"));
    }

    @Override public void onResume() {
        super.onResume();
        this.loginPresenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        this.loginPresenter.pause();
    }

    /**
     * Clearing the listener makes the null checks in selectLanguage and viewMain drop any result
     * that arrives after destruction.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        this.loginPresenter = null;
        mLoadingListener = null;
    }

    /*** Loading View ***/
    @Override public void selectLanguage(Data user) {
        if(mLoadingListener!= null)
            mLoadingListener.onLanguageSelect(user);
    }

    @Override public void viewMain(Data data) {
        if(mLoadingListener!= null)
            mLoadingListener.onMain(data);
    }

    /**
     * A mapped error id gets the pop-back dialog; an unmapped text is shown as-is in a toast.
     */
    @Override public void showLoadingError(String message) {
        int messageId = ErrorMessageUtils.getMessage(message);
        if (messageId != -1) {
            ViewUtils.createPopBackDialog(getActivity(), messageId) ;
        } else {
            showToastMessage(message);
        }
    }
}
