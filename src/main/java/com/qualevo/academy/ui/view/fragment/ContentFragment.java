/*
 * Shows the lesson items for the host activity's level and subcategory in a list. Three tabs
 * reload the list with a different kind of content, and a video area plays the selected item. The
 * host supplies level and subcategory and receives up navigation through ContentListener; an
 * injected ContentPresenter loads content and is handed this fragment as its ContentView. Taps,
 * prepareVideo, viewPrevVideo and viewNextVideo all select through onItemClick, which stores the
 * position in the presenter and passes it the item. On the first two tabs the word video plays
 * first and its completion chains to the sentence video. The conversation tab plays only the
 * sentence video, and the play buttons appear when the last video of an item ends.
 */
package com.qualevo.academy.ui.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.qualevo.academy.ui.view.activity.ContentActivity;
import com.qualevo.academy.ui.view.adapter.ContentAdapter;
import com.qualevo.academy.utils.ErrorMessageUtils;
import com.qualevo.academy.utils.StringUtils;
import com.qualevo.academy.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContentFragment extends BaseFragment
    implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
    TabLayout.OnTabSelectedListener, AdapterView.OnItemClickListener,
    ContentView {

  /**
   * Must be implemented by the hosting activity. onAttach enforces this, and goUp forwards up
   * navigation to it.
   */
  public interface ContentListener {

    void onUpClick();
  }

  /**
   * Set in onActivityCreated, not at construction, so it is null during onCreateView and after
   * onDestroy. Callbacks that can run at those times check it.
   */
  @Inject ContentPresenter contentPresenter;

  @Bind(R.id.progress_view) RelativeLayout progressView;
  @Bind(R.id.academy_progress) RelativeLayout academyProgress;
  @Bind(R.id.subcategory) TextView subcategory;
  @Bind(R.id.number_of_videos) TextView videoNumber;
  @Bind(R.id.current_word) TextView currentWord;
  @Bind(R.id.playing) TextView playing;
  @Bind(R.id.next) TextView next;
  @Bind(R.id.arrow) ImageView arrow;
  @Bind(R.id.play_panel) LinearLayout playPanel;

  @Bind(R.id.academy_tabs) TabLayout tabs;

  @Bind(R.id.video_frame) RelativeLayout videoFrame;
  @Bind(R.id.play_prev) ImageView playPrev;
  @Bind(R.id.replay_button) ImageView replay;
  @Bind(R.id.play_next) ImageView playNext;
  @Bind(R.id.video_view) VideoView videoView;

  /**
   * Rows come from listAdapter, and an invisible footer view follows them.
   */
  @Bind(android.R.id.list) ListView mListView;

  /**
   * Holds the host activity cast in onAttach and is cleared in onDestroy.
   */
  private ContentListener mContentListener;
  /**
   * Stays null if the activity's level matches none of the cases in initializeAdapter, which is
   * why most list methods check it.
   */
  private ContentAdapter listAdapter;

  public static ContentFragment newInstance() {
    return new ContentFragment();
  }

  /**
   * A host that is not a ContentListener fails here with a message naming it, rather than failing
   * later at goUp.
   */
  @Override public void onAttach(Activity context) {
    super.onAttach(context);
    try {
      mContentListener = (ContentListener) context;
    } catch (final ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement ContentListener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_content, container, false);
    // Views must be bound before setupUI, because every setup step reads the bound fields.
    ButterKnife.bind(this, view);

    setupUI();

    return view;
  }

  private void setupUI() {
    initializeAdapter();
    setupTabs();
    setupListView();
    setupVideoView();
  }

  /**
   * getLevel returns a string resource id that serves only as a switch key to pick the row layout.
   * The adapter starts empty and is filled by renderContentList.
   */
  private void initializeAdapter() {
    switch (((ContentActivity) getActivity()).getLevel()) {
      case R.string.activity_Main_Beginner:
        listAdapter = new ContentAdapter(getContext(), R.layout.row_beginner, new ArrayList<>());
        break;
      case R.string.activity_Main_Intermediate:
        listAdapter = new ContentAdapter(getContext(), R.layout.row_intermediate, new ArrayList<>());
        break;
      case R.string.activity_Main_Advanced:
        listAdapter = new ContentAdapter(getContext(), R.layout.row_advanced, new ArrayList<>());
        break;
    }
  }

  private void setupTabs() {
    // The order in which tabs are added fixes positions 0, 1 and 2, which onTabSelected,
    // setVideoURLs and onCompletion test. Position 2 is the conversation tab.
    tabs.addTab(tabs.newTab().setText(getResources().getText(R.string.tab_basics_name)));
    tabs.addTab(tabs.newTab().setText(getResources().getText(R.string.tab_sample_sentence_name)));
    tabs.addTab(tabs.newTab().setText(getResources().getText(R.string.tab_conversation_name)));
    // The listener is set only after the tabs are added, so selecting the first tab on insertion
    // does not reach onTabSelected. initialize loads that first tab's content instead.
    tabs.setOnTabSelectedListener(this);
  }

  private void setupListView() {
    setHighlightColor();
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The invisible footer takes up space below the last row and counts as a list position. A
    // click on it therefore arrives at position listAdapter.getCount(), which onItemClick ignores.
    View footerView =  inflater.inflate(R.layout.row_footer, null, false);
    footerView.setVisibility(View.INVISIBLE);
    // The footer is added before setAdapter, which older platform versions require. From then on
    // getAdapter returns a wrapper, whose positions match listAdapter because no header is added.
    mListView.addFooterView(footerView);
    mListView.setAdapter(listAdapter);
    mListView.setOnItemClickListener(this);
  }

  /**
   * Tints the list selector, the playing and next labels, and the arrow with the colour of the
   * current level. A level matching no case leaves them unchanged.
   */
  private void setHighlightColor() {
    switch (((ContentActivity) getActivity()).getLevel()) {
      case R.string.activity_Main_Beginner:
        mListView.setSelector(R.drawable.beginner_bg);
        playing.setTextColor(getResources().getColor(R.color.base_green));
        next.setTextColor(getResources().getColor(R.color.base_green));
        arrow.setColorFilter(getResources().getColor(R.color.base_green));
        break;
      case R.string.activity_Main_Intermediate:
        mListView.setSelector(R.drawable.intermediate_bg);
        playing.setTextColor(getResources().getColor(R.color.base_blue));
        next.setTextColor(getResources().getColor(R.color.base_blue));
        arrow.setColorFilter(getResources().getColor(R.color.base_blue));
        break;
      case R.string.activity_Main_Advanced:
        mListView.setSelector(R.drawable.advanced_bg);
        playing.setTextColor(getResources().getColor(R.color.base_red));
        next.setTextColor(getResources().getColor(R.color.base_red));
        arrow.setColorFilter(getResources().getColor(R.color.base_red));
        break;
    }
  }

  private void setupVideoView() {
    // Sizes the video frame from the screen width in pixels; the same call restores it when
    // returning to portrait.
    ViewUtils.adjustVideoHeight(videoFrame,
        getContext().getResources().getDisplayMetrics().widthPixels);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    initialize();
  }

  private void initialize() {
    // Injection happens here, after the views are set up, and before onResume calls resume on the
    // presenter.
    getComponent(FragmentComponent.class).inject(this);

    // The view is registered before initializeContent, so any ContentView call made while content
    // loads reaches this fragment.
    contentPresenter.setContentView(this);
    contentPresenter.setSubId(((ContentActivity) getActivity()).getSubcategory().getId());
    // Requests the same content type as tab 0, matching the tab that is selected when the fragment
    // is created.
    contentPresenter.initializeContent(((ContentActivity) getActivity()).getLevel(),
        getString(R.string.tab_video_name).toLowerCase());
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      ViewUtils.adjustVideoFullScreen(videoFrame);
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      ViewUtils.adjustVideoHeight(videoFrame,
          getContext().getResources().getDisplayMetrics().widthPixels);
    }
  }

  @Override public void onResume() {
    super.onResume();
    contentPresenter.resume();
  }

  @Override public void onPause() {
    super.onPause();
    contentPresenter.pause();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound views, after which showProgress and hideProgress do nothing because they
    // check progressView.
    ButterKnife.unbind(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Cleared so that goUp and onTabSelected see null after destruction.
    contentPresenter = null;
    mContentListener = null;
  }

  @OnClick(R.id.back_button) void onUpClick() {
    contentPresenter.onUpClick();
  }

  @OnClick(R.id.next_layout) void onNextClick() {
    contentPresenter.onNextVideoClick();
  }

  @OnClick(R.id.replay_button) void onReplayClick() {
    // To prepare actually the current video
    contentPresenter.prepareVideo(contentPresenter.getCurrentPosition());
  }

  @OnClick(R.id.play_prev) void onPlayPrevClick() {
    contentPresenter.onPlayPrevClick();
  }

  @OnClick(R.id.play_next) void onPlayNextClick() {
    // Makes the same presenter call as the next layout.
    contentPresenter.onNextVideoClick();
  }

  @Override public void renderBasicList(List<BasicContent> basicContents) {
    // no-op
  }

  @Override public void renderContentList(List<Content> contents) {
    // Only a non-empty list replaces the adapter contents. The subcategory title and count are
    // refreshed either way.
    if (!contents.isEmpty() && listAdapter != null) {
      listAdapter.clear();
      listAdapter.addAll(contents);
    }

    setupSubcategory(((ContentActivity) getActivity()).getSubcategory());
    setupVideoNumber();
  }

  private void setupSubcategory(Subcategory subcategory) {
    this.subcategory.setText(
        subcategory.getEnglishTitle() + " / " + subcategory.getTitle());

  }

  private void setupVideoNumber() {
    // Shows the adapter count; for example, 12 items give "12 " followed by the videos string. The
    // footer is not counted.
    this.videoNumber.setText(listAdapter.getCount() + " " + getResources().getString(R.string.videos));
  }

  @Override public void prepareVideo(int position) {
    if (listAdapter != null) {
      // With an empty adapter there is no row to click, so nothing happens.
      if (listAdapter.getCount() <= 0) return;

      // Simulates a row tap so that selection, scrolling and playback follow the same path as a
      // real click through onItemClick.
      mListView.performItemClick(
          mListView.getAdapter().getView(position, null, mListView),
          position,
          mListView.getAdapter().getItemId(position));
    }
  }

  /**
   * Shows the panel and the caption, then sets the video URI. Playback itself starts in onPrepared
   * once the player is ready.
   */
  @Override public void viewThisVideo(BasicContent item) {
    visiblePlayPanel();
    setupCurrentWord(item);
    setVideoURLs(item);
  }

  @Override public void viewPrevVideo(int currentPosition) {
    // Position 0 has no previous item, so a message is shown instead. Otherwise, for example,
    // current 3 clicks row 2.
    if (currentPosition > 0) {
      mListView.performItemClick(
          mListView.getAdapter().getView(currentPosition - 1, null, mListView),
          currentPosition - 1,
          mListView.getAdapter().getItemId(currentPosition - 1));
    } else {
      showMessage(getResources().getString(R.string.message_beginning_of_content));
    }
  }

  private void setVideoURLs(BasicContent item) {
    // On tab 2 the item is cast to Content and only its sentence video plays, with completion
    // showing the play buttons. The other tabs play the word video and register onCompletion,
    // which chains to the sentence video.
    if (tabs.getSelectedTabPosition() != 2) {
      videoView.setVideoURI(Uri.parse(StringUtils.encodeSpace(item.getWordURL())));
      videoView.setOnPreparedListener(this);
      videoView.setOnCompletionListener(this);
    } else {
      videoView.setVideoURI(Uri.parse(StringUtils.encodeSpace(((Content) item).getSentenceURL())));
      videoView.setOnPreparedListener(this);
      videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override public void onCompletion(MediaPlayer mediaPlayer) {
          visiblePlayButtons();
        }
      });
    }
    videoView.requestFocus();
  }

  private void visiblePlayPanel() {
    playPanel.setVisibility(View.VISIBLE);
  }

  private void setupCurrentWord(BasicContent item) {
    // The caption is the English word, the word and the in_french string, separated by spaces.
    currentWord.setText(
        item.getEnglishWord() + " " + item.getWord() + " " + getResources().getString(
            R.string.in_french));
  }

  @Override public void viewNextVideo(int currentPosition) {
    if (listAdapter != null) {
      // For example, with 5 items and current 4, 5 is not below 5, so the end message is shown and
      // the footer is never clicked.
      if (currentPosition + 1 < listAdapter.getCount()) {
        mListView.performItemClick(
            mListView.getAdapter().getView(currentPosition + 1, null, mListView),
            currentPosition + 1,
            mListView.getAdapter().getItemId(currentPosition + 1));
      } else {
        showMessage(getResources().getString(R.string.end_of_contents));
      }
    }
  }

  @Override public void goUp() {
    if (mContentListener != null) {
      mContentListener.onUpClick();
    }
  }

  @Override public void showProgress() {
    // progressView is null once the views are unbound, so a late call does nothing.
    if (progressView != null) {
      progressView.setVisibility(View.VISIBLE);
      getActivity().setProgressBarIndeterminateVisibility(true);
    }
  }

  @Override public void hideProgress() {
    if (progressView != null) {
      progressView.setVisibility(View.GONE);
      getActivity().setProgressBarIndeterminateVisibility(false);
    }
  }

  @Override public void showMessage(String message) {
    // ErrorMessageUtils returns -1 for a message it does not map. Mapped values go to a finish
    // dialog, and unmapped text is shown as a toast.
    int customMessage = ErrorMessageUtils.getMessage(message);
    if (customMessage != -1) {
      ViewUtils.createFinishDialog(getContext(), customMessage);
    } else {
      showToastMessage(message);
    }
  }

  /**
   * Returns the host activity, so it is null before attach and after detach. Setup code in
   * onCreateView relies on it being present.
   */
  @Override public Context getContext() {
    return getActivity();
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    // Returns early before injection, or when no adapter was created for the level.
    if (contentPresenter == null || listAdapter == null) return;

    switch (tab.getPosition()) {
      case 0:
        // setConversation is true only on the conversation tab. Each tab reloads content for the
        // current level, using the lowercased name of its content type.
        listAdapter.setConversation(false);
        contentPresenter.initializeContent(((ContentActivity) getActivity()).getLevel(),
            getString(R.string.tab_video_name).toLowerCase());
        break;
      case 1:
        listAdapter.setConversation(false);
        contentPresenter.initializeContent(((ContentActivity) getActivity()).getLevel(),
            getString(R.string.tab_sentence_video_name).toLowerCase());
        break;
      case 2:
        listAdapter.setConversation(true);
        contentPresenter.initializeContent(((ContentActivity) getActivity()).getLevel(),
            getString(R.string.tab_dialog_video_name).toLowerCase());
        break;
    }
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {
    // no-op
  }

  @Override public void onTabReselected(TabLayout.Tab tab) {
    // no-op
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // Positions at or beyond the adapter count belong to the footer and are ignored.
    if (contentPresenter == null || listAdapter == null || position >= listAdapter.getCount()) return;

    listAdapter.setCurrentSelected(position);
    view.setActivated(true);

    // The previous item's playback stops before a new URI is set.
    if (videoView.isPlaying()) videoView.stopPlayback();

    // The buttons stay hidden until the last video of this item completes.
    gonePlayButtons();

    // The position is stored before playback starts, because onCompletion and replay read it back
    // from the presenter.
    contentPresenter.setCurrentPosition(position);

    mListView.smoothScrollToPositionFromTop(position, 0);
    // The loading indicator stays visible until onPrepared hides it.
    academyProgress.setVisibility(View.VISIBLE);

    contentPresenter.onThisVideoClick(listAdapter.getItem(position));
  }

  private void gonePlayButtons() {
    replay.setVisibility(View.GONE);
    playPrev.setVisibility(View.GONE);
    playNext.setVisibility(View.GONE);
  }

  @Override public void onCompletion(MediaPlayer mediaPlayer) {
    // After the word video, the same view switches to the sentence video of the item at the
    // presenter's stored position. That video's completion shows the play buttons instead of
    // chaining again.
    if (tabs.getSelectedTabPosition() != 2) {
      academyProgress.setVisibility(View.VISIBLE);
      if (listAdapter != null) {
        videoView.setVideoURI(Uri.parse(StringUtils.encodeSpace(listAdapter.getItem(contentPresenter.getCurrentPosition()).getSentenceURL())));
      }
      videoView.setOnPreparedListener(this);
      videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override public void onCompletion(MediaPlayer mediaPlayer) {
          visiblePlayButtons();
        }
      });
      videoView.requestFocus();
    }
  }

  private void visiblePlayButtons() {
    replay.setVisibility(View.VISIBLE);
    playPrev.setVisibility(View.VISIBLE);
    playNext.setVisibility(View.VISIBLE);

    // Also clears the loading indicator if it is still showing.
    if (academyProgress.getVisibility() == View.VISIBLE)
      academyProgress.setVisibility(View.GONE);
  }

  @Override public void onPrepared(MediaPlayer mediaPlayer) {
    // Starts playback as soon as the source is ready and hides the loading indicator.
    videoView.start();
    academyProgress.setVisibility(View.GONE);
    // The three buttons are always shown and hidden together, so the replay button's visibility
    // stands for all of them.
    if (replay.getVisibility() == View.VISIBLE)
      gonePlayButtons();
  }
}
