/*
 * Binds ExtraActivity's toolbar, bar title and yesterday button by id, and routes clicks on the
 * yesterday button and the up button to onYesterdayClick and onUpClick. The yesterday view is both
 * stored in a field and given a listener. unbind nulls the three fields but leaves the listeners
 * on their views.
 */
package com.qualevo.academy.ui.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

public class ExtraActivity$$ViewBinder<T extends ExtraActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the activity's layout lacks this id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.bar_title, "field 'barTitle'");
    target.barTitle = finder.castView(view, R.id.bar_title, "field 'barTitle'");
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.bar_yesterdaybtn, "field 'yesterday' and method 'onYesterdayClick'");
    target.yesterday = finder.castView(view, R.id.bar_yesterdaybtn, "field 'yesterday'");
    // Debounced, so a quick second tap before the first is handled does not start a second
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onYesterdayClick();
      }
    });
    // view is reused for the up button, which has no field and is only wired to onUpClick.
    view = finder.findRequiredView(source, R.id.up_button, "method 'onUpClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUpClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.barTitle = null;
    target.yesterday = null;
  }
}
