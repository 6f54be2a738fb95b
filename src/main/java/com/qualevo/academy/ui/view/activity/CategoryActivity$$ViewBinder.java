/*
 * Binds CategoryActivity's toolbar and title views by id and wires the up button to the activity's
 * onUpClick; unbind clears the two view fields again. ButterKnife.bind(this) in the activity
 * invokes it after the layout is set.
 */
package com.qualevo.academy.ui.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.bar_title, "field 'barTitle'");
    target.barTitle = finder.castView(view, R.id.bar_title, "field 'barTitle'");
    view = finder.findRequiredView(source, R.id.up_button, "method 'onUpClick'");
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUpClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the click listener set on the up button stays on that
    // view.
    target.toolbar = null;
    target.barTitle = null;
  }
}
