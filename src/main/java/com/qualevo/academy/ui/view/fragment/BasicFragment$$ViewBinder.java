/*
 * Looks up each view BasicFragment needs in a source by numeric id, casts it into the matching
 * fragment field, and attaches click listeners that forward to the fragment's handler methods.
 * bind has to run before the fragment reads any of those fields. unbind nulls the twelve view
 * fields again, so the fragment keeps no views once its layout is gone. The quoted descriptions
 * only label the field or method in the failure the finder reports when a view is missing or has
 * the wrong type.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * A class calling methods on the target object to bind views.
 */
public class BasicFragment$$ViewBinder<T extends BasicFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent, so every field assigned
   * here is non-null once bind returns; the single local view is reused for each lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558658, "field 'progressView'");
    target.progressView = finder.castView(view, 2131558658, "field 'progressView'");
    view = finder.findRequiredView(source, 2131558653, "field 'academyProgress'");
    target.academyProgress = finder.castView(view, 2131558653, "field 'academyProgress'");
    view = finder.findRequiredView(source, 2131558521, "field 'subcategory'");
    target.subcategory = finder.castView(view, 2131558521, "field 'subcategory'");
    view = finder.findRequiredView(source, 2131558522, "field 'videoNumber'");
    target.videoNumber = finder.castView(view, 2131558522, "field 'videoNumber'");
    view = finder.findRequiredView(source, 2131558524, "field 'currentWord'");
    target.currentWord = finder.castView(view, 2131558524, "field 'currentWord'");
    view = finder.findRequiredView(source, 2131558523, "field 'playPanel'");
    target.playPanel = finder.castView(view, 2131558523, "field 'playPanel'");
    view = finder.findRequiredView(source, 2131558515, "field 'videoFrame'");
    target.videoFrame = finder.castView(view, 2131558515, "field 'videoFrame'");
    view = finder.findRequiredView(source, 2131558518, "field 'playPrev' and method 'onPlayPrevClick'");
    target.playPrev = finder.castView(view, 2131558518, "field 'playPrev'");
    // The debouncing listener collapses rapid repeated taps into one call, so a burst of taps on
    // playPrev runs onPlayPrevClick once rather than stepping back several videos.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPlayPrevClick();
      }
    });
    view = finder.findRequiredView(source, 2131558517, "field 'replay' and method 'onReplayClick'");
    target.replay = finder.castView(view, 2131558517, "field 'replay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onReplayClick();
      }
    });
    view = finder.findRequiredView(source, 2131558519, "field 'playNext' and method 'onPlayNextClick'");
    target.playNext = finder.castView(view, 2131558519, "field 'playNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPlayNextClick();
      }
    });
    view = finder.findRequiredView(source, 2131558516, "field 'videoView'");
    target.videoView = finder.castView(view, 2131558516, "field 'videoView'");
    // This lookup uses the platform list id rather than an app id, matching the ListView that
    // BasicFragment binds as its list.
    view = finder.findRequiredView(source, android.R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, android.R.id.list, "field 'mListView'");
    // The up and next-video buttons are looked up only to attach click listeners; no field keeps
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131558527, "method 'onUpClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUpClick();
      }
    });
    view = finder.findRequiredView(source, 2131558526, "method 'onNextVideoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNextVideoClick();
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay on their views, but the fragment no longer
   * references those views.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.academyProgress = null;
    target.subcategory = null;
    target.videoNumber = null;
    target.currentWord = null;
    target.playPanel = null;
    target.videoFrame = null;
    target.playPrev = null;
    target.replay = null;
    target.playNext = null;
    target.videoView = null;
    target.mListView = null;
  }
}
