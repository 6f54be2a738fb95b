/*
 * Connects a ContentFragment to its inflated layout. bind looks up each required view by id, casts
 * it to the type of the matching fragment field and stores it. For five ids it also attaches click
 * listeners that call the fragment's handler methods. unbind later sets the same sixteen fields
 * back to null. bind must run before any of these fields are read.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

/**
 * The type parameter lets this binder serve ContentFragment and any subclass, since it only
 * touches fields and methods that ContentFragment declares.
 */
public class ContentFragment$$ViewBinder<T extends ContentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and finder does the lookup inside it. If
   * an id is absent from the layout, findRequiredView throws, and its message includes the quoted
   * description. A layout missing any of these ids therefore cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.progress_view, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.academy_progress, "field 'academyProgress'");
    target.academyProgress =
        finder.castView(view, R.id.academy_progress, "field 'academyProgress'");
    view = finder.findRequiredView(source, R.id.subcategory, "field 'subcategory'");
    target.subcategory = finder.castView(view, R.id.subcategory, "field 'subcategory'");
    view = finder.findRequiredView(source, R.id.number_of_videos, "field 'videoNumber'");
    target.videoNumber = finder.castView(view, R.id.number_of_videos, "field 'videoNumber'");
    view = finder.findRequiredView(source, R.id.current_word, "field 'currentWord'");
    target.currentWord = finder.castView(view, R.id.current_word, "field 'currentWord'");
    view = finder.findRequiredView(source, R.id.playing, "field 'playing'");
    target.playing = finder.castView(view, R.id.playing, "field 'playing'");
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.play_panel, "field 'playPanel'");
    target.playPanel = finder.castView(view, R.id.play_panel, "field 'playPanel'");
    view = finder.findRequiredView(source, R.id.academy_tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.academy_tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.video_frame, "field 'videoFrame'");
    target.videoFrame = finder.castView(view, R.id.video_frame, "field 'videoFrame'");
    // This view is both a field and a click target, so the description names both. The same view
    // variable is reused for the listener right after the cast.
    view = finder.findRequiredView(source, R.id.play_prev, "field 'playPrev' and method 'onPlayPrevClick'");
    target.playPrev = finder.castView(view, R.id.play_prev, "field 'playPrev'");
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // runs the re-enabling task it posts. A rapid double tap therefore calls onPlayPrevClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPlayPrevClick();
      }
    });
    view = finder.findRequiredView(source, R.id.replay_button, "field 'replay' and method 'onReplayClick'");
    target.replay = finder.castView(view, R.id.replay_button, "field 'replay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onReplayClick();
      }
    });
    view = finder.findRequiredView(source, R.id.play_next, "field 'playNext' and method 'onPlayNextClick'");
    target.playNext = finder.castView(view, R.id.play_next, "field 'playNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPlayNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    // The list uses the platform id android.R.id.list rather than an app id, so the layout must
    // declare it under that id.
    view = finder.findRequiredView(source, android.R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, android.R.id.list, "field 'mListView'");
    // back_button and next_layout only get listeners. No field keeps them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.back_button, "method 'onUpClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUpClick();
      }
    });
    view = finder.findRequiredView(source, R.id.next_layout, "method 'onNextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  /**
   * Only the sixteen view fields are nulled. The click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.academyProgress = null;
    target.subcategory = null;
    target.videoNumber = null;
    target.currentWord = null;
    target.playing = null;
    target.next = null;
    target.arrow = null;
    target.playPanel = null;
    target.tabs = null;
    target.videoFrame = null;
    target.playPrev = null;
    target.replay = null;
    target.playNext = null;
    target.videoView = null;
    target.mListView = null;
  }
}
