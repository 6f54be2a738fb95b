/*
 * Wires an ExtraFragment to its inflated layout. bind looks up each required view by resource id
 * in the given source, casts it to the target field's type and stores it, then attaches click
 * listeners that forward to the fragment's row and submit handlers. unbind clears the same eleven
 * view fields so the fragment drops its view references, but it leaves the click listeners on the
 * views. The quoted string with each lookup names the field or method and appears in the error
 * raised when that view is missing.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ExtraFragment$$ViewBinder<T extends com.qualevo.academy.ui.view.fragment.ExtraFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws rather than returning null, so every field assigned here is non-null
   * once bind returns; castView converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558658, "field 'progressView'");
    target.progressView = finder.castView(view, 2131558658, "field 'progressView'");
    view = finder.findRequiredView(source, 2131558568, "field 'quizImage'");
    target.quizImage = finder.castView(view, 2131558568, "field 'quizImage'");
    view = finder.findRequiredView(source, 2131558569, "field 'question'");
    target.question = finder.castView(view, 2131558569, "field 'question'");
    view = finder.findRequiredView(source, 2131558571, "field 'choice0'");
    target.choice0 = finder.castView(view, 2131558571, "field 'choice0'");
    view = finder.findRequiredView(source, 2131558572, "field 'check0'");
    target.check0 = finder.castView(view, 2131558572, "field 'check0'");
    view = finder.findRequiredView(source, 2131558578, "field 'choice1'");
    target.choice1 = finder.castView(view, 2131558578, "field 'choice1'");
    view = finder.findRequiredView(source, 2131558579, "field 'check1'");
    target.check1 = finder.castView(view, 2131558579, "field 'check1'");
    view = finder.findRequiredView(source, 2131558585, "field 'choice2'");
    target.choice2 = finder.castView(view, 2131558585, "field 'choice2'");
    view = finder.findRequiredView(source, 2131558586, "field 'check2'");
    target.check2 = finder.castView(view, 2131558586, "field 'check2'");
    view = finder.findRequiredView(source, 2131558592, "field 'choice3'");
    target.choice3 = finder.castView(view, 2131558592, "field 'choice3'");
    view = finder.findRequiredView(source, 2131558593, "field 'check3'");
    target.check3 = finder.castView(view, 2131558593, "field 'check3'");
    // Click handlers go on row views whose ids differ from the bound choice and check fields. Each
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view = finder.findRequiredView(source, 2131558570, "method 'onInitialChoiceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onInitialChoiceClick();
      }
    });
    view = finder.findRequiredView(source, 2131558577, "method 'onFirstChoiceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFirstChoiceClick();
      }
    });
    view = finder.findRequiredView(source, 2131558584, "method 'onSecondChoiceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSecondChoiceClick();
      }
    });
    view = finder.findRequiredView(source, 2131558591, "method 'onThirdChoiceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onThirdChoiceClick();
      }
    });
    // Submit is wired the same way; in every handler the clicked view p0 is ignored and only the
    // target method is called.
    view = finder.findRequiredView(source, 2131558598, "method 'onSubmitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  /**
   * Only fields are cleared; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.quizImage = null;
    target.question = null;
    target.choice0 = null;
    target.check0 = null;
    target.choice1 = null;
    target.check1 = null;
    target.choice2 = null;
    target.check2 = null;
    target.choice3 = null;
    target.check3 = null;
  }
}
