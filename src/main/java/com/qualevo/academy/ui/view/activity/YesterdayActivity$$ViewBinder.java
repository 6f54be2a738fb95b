/*
 * Fills a YesterdayActivity's toolbar, barTitle and up fields from source, and each lookup fails
 * if the id is missing or the view has the wrong type. Clicks on up go to onUpClick through a
 * debouncing listener that skips rapid repeats. unbind nulls the three fields, and the listener
 * stays on the view.
 */
package com.qualevo.academy.ui.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

public class YesterdayActivity$$ViewBinder<T extends YesterdayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.barTitle, "field 'barTitle'");
    target.barTitle = finder.castView(view, R.id.barTitle, "field 'barTitle'");
    view = finder.findRequiredView(source, R.id.up, "field 'up' and method 'onUpClick'");
    target.up = finder.castView(view, R.id.up, "field 'up'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUpClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.barTitle = null;
    target.up = null;
  }
}
