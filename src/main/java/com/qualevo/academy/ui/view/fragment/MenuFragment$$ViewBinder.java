/*
 * Connects seven views in the menu layout to MenuFragment's click handlers. bind looks up each
 * required view by id in the source and attaches a debouncing click listener that calls the
 * matching target method, ignoring the clicked view passed in. unbind has nothing to clear because
 * no view is stored in a field.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MenuFragment$$ViewBinder<T extends com.qualevo.academy.ui.view.fragment.MenuFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in the source, and the quoted description
    // names the handler in that error; the one local view variable is reused for each lookup.
    view = finder.findRequiredView(source, 2131558610, "method 'onNavigatorClick'");
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onNavigatorClick();
      }
    });
    view = finder.findRequiredView(source, 2131558604, "method 'onBeginnerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onBeginnerClick();
      }
    });
    view = finder.findRequiredView(source, 2131558605, "method 'onIntermediateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onIntermediateClick();
      }
    });
    view = finder.findRequiredView(source, 2131558606, "method 'onAdvancedClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onAdvancedClick();
      }
    });
    view = finder.findRequiredView(source, 2131558607, "method 'onExtraMileClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onExtraMileClick();
      }
    });
    view = finder.findRequiredView(source, 2131558608, "method 'onWordIndexClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onWordIndexClick();
      }
    });
    view = finder.findRequiredView(source, 2131558609, "method 'onTranslateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onTranslateClick();
      }
    });
  }

  /**
   * Left empty because bind only sets listeners and keeps nothing on the target to reset.
   */
  @Override
  public void unbind(T target) {
  }
}
