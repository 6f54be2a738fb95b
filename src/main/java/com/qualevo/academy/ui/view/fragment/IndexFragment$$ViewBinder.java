/*
 * Binds IndexFragment's progress overlay and list view by resource id in bind, casting each to its
 * field type, and nulls both fields in unbind; a missing view makes findRequiredView fail with the
 * quoted field name.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class IndexFragment$$ViewBinder<T extends com.qualevo.academy.ui.view.fragment.IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558653, "field 'academyProgress'");
    target.academyProgress = finder.castView(view, 2131558653, "field 'academyProgress'");
    view = finder.findRequiredView(source, 2131558599, "field 'mListView'");
    target.mListView = finder.castView(view, 2131558599, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.academyProgress = null;
    target.mListView = null;
  }
}
