/*
 * Looks up the list view by android.R.id.list and casts it into the target's mListView field.
 * unbind sets that field back to null so the view is not held after unbinding.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class SubcategoryFragment$$ViewBinder<T extends com.qualevo.academy.ui.view.fragment.SubcategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, android.R.id.list, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
