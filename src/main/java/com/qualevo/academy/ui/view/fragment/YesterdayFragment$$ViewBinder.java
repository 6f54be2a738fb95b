/*
 * Binds each of YesterdayFragment's widget fields to the view with its resource ID inside a given
 * source, and clears them again. bind looks each view up through the ButterKnife Finder, casts it
 * to the field's declared type and stores it on the target. unbind sets the same 28 fields back to
 * null. The fields are a progress overlay, the quiz image, the question text, four groups of six
 * widgets for choices 0 to 3, and the submit button. bind must run before the fragment reads any
 * of these fields, and after unbind every one of them is null again.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter lets the same binder serve YesterdayFragment or a subclass, since it only
 * writes fields declared on YesterdayFragment.
 */
public class YesterdayFragment$$ViewBinder<T extends com.qualevo.academy.ui.view.fragment.YesterdayFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the inflated layout passed to ButterKnife.bind from the fragment's onCreateView.
   * One local view variable is reused for every lookup, and each lookup is followed at once by a
   * cast into its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from the source. The quoted description names
    // the field in that error, so a layout missing any one of these IDs stops the whole bind.
    view = finder.findRequiredView(source, 2131558658, "field 'progressView'");
    // castView converts the found View to the field's declared type, here RelativeLayout. A view
    // of another type fails with the same field description.
    target.progressView = finder.castView(view, 2131558658, "field 'progressView'");
    view = finder.findRequiredView(source, 2131558568, "field 'quizImage'");
    target.quizImage = finder.castView(view, 2131558568, "field 'quizImage'");
    view = finder.findRequiredView(source, 2131558569, "field 'question'");
    target.question = finder.castView(view, 2131558569, "field 'question'");
    // Widgets for choice 0: choice text, check and cross icons, then answer, correct and wrong
    // labels. The next three groups repeat this pattern with suffixes 1, 2 and 3, matching the
    // choice indices the fragment switches on.
    view = finder.findRequiredView(source, 2131558571, "field 'choice0'");
    target.choice0 = finder.castView(view, 2131558571, "field 'choice0'");
    view = finder.findRequiredView(source, 2131558572, "field 'check0'");
    target.check0 = finder.castView(view, 2131558572, "field 'check0'");
    view = finder.findRequiredView(source, 2131558573, "field 'cross0'");
    target.cross0 = finder.castView(view, 2131558573, "field 'cross0'");
    view = finder.findRequiredView(source, 2131558574, "field 'answer0'");
    target.answer0 = finder.castView(view, 2131558574, "field 'answer0'");
    view = finder.findRequiredView(source, 2131558575, "field 'correct0'");
    target.correct0 = finder.castView(view, 2131558575, "field 'correct0'");
    view = finder.findRequiredView(source, 2131558576, "field 'wrong0'");
    target.wrong0 = finder.castView(view, 2131558576, "field 'wrong0'");
    view = finder.findRequiredView(source, 2131558578, "field 'choice1'");
    target.choice1 = finder.castView(view, 2131558578, "field 'choice1'");
    view = finder.findRequiredView(source, 2131558579, "field 'check1'");
    target.check1 = finder.castView(view, 2131558579, "field 'check1'");
    view = finder.findRequiredView(source, 2131558580, "field 'cross1'");
    target.cross1 = finder.castView(view, 2131558580, "field 'cross1'");
    view = finder.findRequiredView(source, 2131558581, "field 'answer1'");
    target.answer1 = finder.castView(view, 2131558581, "field 'answer1'");
    view = finder.findRequiredView(source, 2131558582, "field 'correct1'");
    target.correct1 = finder.castView(view, 2131558582, "field 'correct1'");
    view = finder.findRequiredView(source, 2131558583, "field 'wrong1'");
    target.wrong1 = finder.castView(view, 2131558583, "field 'wrong1'");
    view = finder.findRequiredView(source, 2131558585, "field 'choice2'");
    target.choice2 = finder.castView(view, 2131558585, "field 'choice2'");
    view = finder.findRequiredView(source, 2131558586, "field 'check2'");
    target.check2 = finder.castView(view, 2131558586, "field 'check2'");
    view = finder.findRequiredView(source, 2131558587, "field 'cross2'");
    target.cross2 = finder.castView(view, 2131558587, "field 'cross2'");
    view = finder.findRequiredView(source, 2131558588, "field 'answer2'");
    target.answer2 = finder.castView(view, 2131558588, "field 'answer2'");
    view = finder.findRequiredView(source, 2131558589, "field 'correct2'");
    target.correct2 = finder.castView(view, 2131558589, "field 'correct2'");
    view = finder.findRequiredView(source, 2131558590, "field 'wrong2'");
    target.wrong2 = finder.castView(view, 2131558590, "field 'wrong2'");
    view = finder.findRequiredView(source, 2131558592, "field 'choice3'");
    target.choice3 = finder.castView(view, 2131558592, "field 'choice3'");
    view = finder.findRequiredView(source, 2131558593, "field 'check3'");
    target.check3 = finder.castView(view, 2131558593, "field 'check3'");
    view = finder.findRequiredView(source, 2131558594, "field 'cross3'");
    target.cross3 = finder.castView(view, 2131558594, "field 'cross3'");
    view = finder.findRequiredView(source, 2131558595, "field 'answer3'");
    target.answer3 = finder.castView(view, 2131558595, "field 'answer3'");
    view = finder.findRequiredView(source, 2131558596, "field 'correct3'");
    target.correct3 = finder.castView(view, 2131558596, "field 'correct3'");
    view = finder.findRequiredView(source, 2131558597, "field 'wrong3'");
    target.wrong3 = finder.castView(view, 2131558597, "field 'wrong3'");
    // The submit button is bound last. The fragment hides it when it shows a result.
    view = finder.findRequiredView(source, 2131558598, "field 'submit'");
    target.submit = finder.castView(view, 2131558598, "field 'submit'");
  }

  /**
   * Clears every field that bind set, in the same order. After this call, any widget access in the
   * fragment sees null, which is why the fragment's progress methods check progressView first.
   */
  @Override public void unbind(T target) {
    target.progressView = null;
    target.quizImage = null;
    target.question = null;
    target.choice0 = null;
    target.check0 = null;
    target.cross0 = null;
    target.answer0 = null;
    target.correct0 = null;
    target.wrong0 = null;
    target.choice1 = null;
    target.check1 = null;
    target.cross1 = null;
    target.answer1 = null;
    target.correct1 = null;
    target.wrong1 = null;
    target.choice2 = null;
    target.check2 = null;
    target.cross2 = null;
    target.answer2 = null;
    target.correct2 = null;
    target.wrong2 = null;
    target.choice3 = null;
    target.check3 = null;
    target.cross3 = null;
    target.answer3 = null;
    target.correct3 = null;
    target.wrong3 = null;
    target.submit = null;
  }
}
