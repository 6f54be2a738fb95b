/*
 * Plays the word videos of one subcategory and lets the user step through them. The fragment is a
 * passive ContentView: clicks go to an injected ContentPresenter, which calls back into the
 * render, prepare and view methods. Views are bound in onCreateView, but the presenter is injected
 * and started only in onActivityCreated, so the list adapter exists before initializeBasic can
 * deliver a list to renderBasicList. Each video switch made here goes through onItemClick, and
 * viewThisVideo loads the URI; onPrepared starts playback, and onCompletion shows the replay,
 * previous and next buttons. The host activity must be a BasicActivity that implements
 * BasicListener.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.dependency.component.FragmentComponent;
import com.qualevo.academy.ui.model.BasicContent;
import com.qualevo.academy.ui.model.Content;
import com.qualevo.academy.ui.model.Subcategory;
import com.qualevo.academy.ui.presenter.ContentPresenter;
import com.qualevo.academy.ui.view.ContentView;
import com.qualevo.academy.ui.view.activity.BasicActivity;
import com.qualevo.academy.ui.view.adapter.BasicAdapter;
import com.qualevo.academy.utils.ErrorMessageUtils;
import com.qualevo.academy.utils.StringUtils;
import com.qualevo.academy.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BasicFragment extends BaseFragment
        implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        AdapterView.OnItemClickListener,
        ContentView {

    /**
     * Set by the injector during initialize and nulled in onDestroy; onItemClick checks for null
     * so that clicks arriving after destruction are dropped.
     */
    @Inject
    ContentPresenter contentPresenter;

    @Bind(R.id.video_frame) RelativeLayout videoFrame;
    @Bind(R.id.video_view) VideoView videoView;
    @Bind(R.id.play_prev) ImageView playPrev;
    @Bind(R.id.replay) ImageView replay;
    @Bind(R.id.play_next) ImageView playNext;
    @Bind(android.R.id.list) ListView mListView;
    @Bind(R.id.current_word) TextView currentWord;
    @Bind(R.id.play_panel) LinearLayout playPanel;
    @Bind(R.id.subcategory) TextView subcategory;
    @Bind(R.id.video_number) TextView videoNumber;
    @Bind(R.id.progress_view) RelativeLayout progressView;
    @Bind(R.id.progress_academy) RelativeLayout academyProgress;

    /**
     * The host activity, cast in onAttach; goUp forwards to it and skips the call once onDestroy
     * has cleared it.
     */
    private BasicListener mBasicListener;
    /**
     * Created empty in setupUI and filled by renderBasicList; its count sets the bounds for every
     * position-based step.
     */
    private BasicAdapter listAdapter;

    public static BasicFragment newInstance() {
        return new BasicFragment();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        try{
            mBasicListener = (BasicListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with the activity's name so the crash says which host lacks the interface.
            throw new ClassCastException(activity.toString()
                    + " must implement BasicListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(R.layout.fragment_basic, container, false);
        ButterKnife.bind(this, fragmentView);
        setupUI();
        return fragmentView;
    }

    private void setupUI() {
        // A fresh, empty adapter is built each time the view is created, so a recreated view of
        // this retained fragment starts with no rows.
        listAdapter = new BasicAdapter(getContext(), new ArrayList<BasicContent>());
        setupListView();
        setupVideoView();
    }

    private void setupListView() {
        // The invisible footer adds one extra row after the last video: with 5 videos the list has
        // 6 rows, and position 5 is the footer, which onItemClick rejects with its position <
        // count check.
        View footer = ((LayoutInflater)getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.list_content_footer, null, false);
        footer.setVisibility(View.INVISIBLE);
        mListView.addFooterView(footer);
        mListView.setAdapter(listAdapter);
        mListView.setOnItemClickListener(this);
    }

    private void setupVideoView() {
        // Sizes the video frame from the screen width in pixels; the height rule itself lives in
        // ViewUtils.
        ViewUtils.adjustVideoHeight(videoFrame, getContext().getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialization waits until here because it needs the activity's component and its
        // current subcategory.
        initialize();
    }

    private void initialize() {
        this.getComponent(FragmentComponent.class).inject(this);
        contentPresenter.setContentView(this);
        // The presenter needs the subcategory id before initializeBasic runs.
        contentPresenter.setSubId(((BasicActivity) getActivity())
                .getSubcategory().getId());
        contentPresenter.initializeBasic();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This callback arrives only when the activity handles orientation changes itself;
        // landscape goes full screen, portrait restores the width-based height, and any other
        // orientation value changes nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewUtils.adjustVideoFullScreen(videoFrame);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ViewUtils.adjustVideoHeight(videoFrame, getContext().getResources().getDisplayMetrics().widthPixels);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        contentPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        contentPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, since this retained instance outlives its views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        contentPresenter = null;
        mBasicListener = null;
    }

    @OnClick(R.id.up)
    void onUpClick() {
        contentPresenter.onUpClick();
    }

    @OnClick(R.id.play_next_video)
    void onNextVideoClick() {
        contentPresenter.onNextVideoClick();
    }

    @OnClick(R.id.replay)
    void onReplayClick() {
        // Replay goes back through prepareVideo with the presenter's stored position, so the same
        // click path restarts the current video.
        contentPresenter.prepareVideo(contentPresenter.getCurrentPosition());
    }

    @OnClick(R.id.play_prev)
    void onPlayPrevClick() {
        contentPresenter.onPlayPrevClick();
    }

    @OnClick(R.id.play_next)
    void onPlayNextClick() {
        // The play-next button and the next-video button both reach the same presenter method.
        contentPresenter.onNextVideoClick();
    }

    @Override
    public void renderBasicList(List<BasicContent> basicContents) {
        // An empty list leaves the adapter unchanged, but the title and count are still set, so
        // the count then reads "0 " followed by the videos string.
        if (!basicContents.isEmpty() && listAdapter != null) {
            listAdapter.addAll(basicContents);
        }
        setupSubcategory(((BasicActivity) getActivity()).getSubcategory());
        setupVideoNumber();
    }

    private void setupSubcategory(Subcategory sub) {
        subcategory.setText(sub.getEnglishTitle() + " / " + sub.getTitle());
    }

    private void setupVideoNumber() {
        // The count comes from the adapter, which does not include the list's footer: 12 items
        // give "12 " plus the videos string.
        videoNumber.setText(listAdapter.getCount() + " " + getResources().getString(R.string.videos));
    }

    @Override
    public void renderContentList(List<Content> contents) {
        // Leave Empty
    }

    @Override
    public void prepareVideo(int currentPosition) {
        if (listAdapter != null) {
            // A simulated click reuses onItemClick, so stopping playback, hiding the buttons and
            // recording the position happen on the same path as a real tap; a row view is built
            // from the adapter to serve as the clicked view.
            if (listAdapter.getCount() <= 0) return;
            mListView.performItemClick(mListView.getAdapter()
                    .getView(currentPosition, null, mListView), currentPosition
                    , mListView.getAdapter().getItemId(currentPosition));
        }
    }

    @Override
    public void viewThisVideo(BasicContent item) {
        visiblePlayPanel();
        setupCurrentWord(item);
        // The listeners are set again for each video; playback does not start here but in
        // onPrepared.
        videoView.setVideoURI(Uri.parse(StringUtils.encodeSpace(item.getWordURL())));
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.requestFocus();
    }

    @Override
    public void viewPrevVideo(int position) {
        // At position 0 there is no earlier video, so a message is shown instead of a step back.
        if (position > 0) {
            mListView.performItemClick(mListView.getAdapter().getView(position - 1, null, mListView),
                    position - 1, mListView.getAdapter().getItemId(position - 1));
        } else {
            showMessage(getResources().getString(R.string.msg_first_video));
        }
    }

    private void visiblePlayPanel() {
        playPanel.setVisibility(View.VISIBLE);
    }

    private void setupCurrentWord(BasicContent item) {
        currentWord.setText(item.getEnglishWord() + " " + item.getWord() + " " +
                getResources().getString(R.string.in_spanish));
    }

    @Override
    public void viewNextVideo(int position) {
        if (listAdapter != null) {
            // With 5 items, position 4 fails 5 < 5, so the last-video message is shown instead of
            // a step forward.
            if (position + 1 < listAdapter.getCount()) {
                mListView.performItemClick(mListView.getAdapter().getView(position + 1, null, mListView),
                        position + 1, mListView.getAdapter().getItemId(position + 1));
            } else {
                showMessage(getResources().getString(R.string.msg_last_video));
            }
        }
    }

    @Override
    public void goUp() {
        // After onDestroy the listener is null and the up request is dropped.
        if (mBasicListener != null) {
            mBasicListener.onUpClick();
        }
    }

    @Override
    public void showProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
            getActivity().setProgressBarIndeterminateVisibility(true);
        }
    }

    @Override
    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // A mapped message (any value other than -1) is passed to ViewUtils.createFinishDialog; an
        // unmapped one falls back to a toast with the raw text.
        int msg = ErrorMessageUtils.getMessage(message);
        if (msg != -1) {
            ViewUtils.createFinishDialog(getContext(), msg);
        } else {
            showToastMessage(message);
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity, so callers of getContext here receive the activity, or null once
        // the fragment is detached.
        return getActivity();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are ignored once onDestroy has cleared the presenter, before the adapter
        // exists, or on the footer after the last item.
        if (contentPresenter != null && listAdapter != null && position < listAdapter.getCount()) {
            view.setActivated(true);
            // Playback is stopped before the switch so the old video does not keep running while
            // the new one loads.
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
            gonePlayButtons();
            contentPresenter.setCurrentPosition(position);
            // Scrolls the chosen row to the top of the list.
            mListView.smoothScrollToPositionFromTop(position, 0);
            // The loading indicator stays up until onPrepared or onCompletion hides it.
            academyProgress.setVisibility(View.VISIBLE);
            contentPresenter.onThisVideoClick(listAdapter.getItem(position));
        }
    }

    private void gonePlayButtons() {
        replay.setVisibility(View.GONE);
        playPrev.setVisibility(View.GONE);
        playNext.setVisibility(View.GONE);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        visiblePlayButtons();
    }

    private void visiblePlayButtons() {
        replay.setVisibility(View.VISIBLE);
        playPrev.setVisibility(View.VISIBLE);
        playNext.setVisibility(View.VISIBLE);
        // Completion also clears the loading indicator, in case it is still showing.
        if (academyProgress.getVisibility() == View.VISIBLE) {
            academyProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoView.start();
        academyProgress.setVisibility(View.GONE);
        // When a new video starts after a replay or step, the buttons left visible by the last
        // completion are hidden again.
        if (replay.getVisibility() == View.VISIBLE) {
            gonePlayButtons();
        }
    }

    /**
     * Implemented by the host activity; goUp forwards the up action to it.
     */
    public interface BasicListener {
        void onUpClick();
    }
}
