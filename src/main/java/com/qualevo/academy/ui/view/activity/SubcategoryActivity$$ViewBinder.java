/*
 * Fills a SubcategoryActivity's toolbar, barTitle and upTitle fields from source, and routes
 * clicks on the up view to onUpClick through a listener that skips rapid repeats. The up view is
 * both field and click target, so it is looked up once. unbind clears the three fields but leaves
 * the listener in place.
 */
package com.qualevo.academy.ui.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

public class SubcategoryActivity$$ViewBinder<T extends SubcategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.barTitle, "field 'barTitle'");
    target.barTitle = finder.castView(view, R.id.barTitle, "field 'barTitle'");
    view = finder.findRequiredView(source, R.id.up, "field 'upTitle' and method 'onUpClick'");
    target.upTitle = finder.castView(view, R.id.up, "field 'upTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUpClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.barTitle = null;
    target.upTitle = null;
  }
}
