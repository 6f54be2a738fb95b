/*
 * ButterKnife.bind runs this from LanguageFragment. It finds the traditional and simplified views
 * in the inflated layout and gives each a click listener that calls the fragment's matching
 * handler.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

/**
 * Wires the two script choices to their LanguageFragment handlers; no fields are bound.
 */
public class LanguageFragment$$ViewBinder<T extends com.qualevo.academy.ui.view.fragment.LanguageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id; the string names the handler
    // in that failure's message.
    view = finder.findRequiredView(source, R.id.traditional, "method 'onTraditionalClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTraditionalClick();
      }
    });
    view = finder.findRequiredView(source, R.id.simplified, "method 'onSimplifiedClick'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSimplifiedClick();
      }
    });
  }

  /**
   * There is nothing to reset because no fields were bound; the listeners stay on the views until
   * the views themselves are gone.
   */
  @Override public void unbind(T target) {
  }
}
