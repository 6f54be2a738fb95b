/*
 * Fills the title, word and definition fields of an IndexAdapter.ViewHolder from a row view, and
 * nulls them in unbind. Each id is looked up as required through the Finder and cast to its
 * field's type, so the item_index layout must contain all three ids.
 */
package com.qualevo.academy.ui.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qualevo.academy.R;

public class IndexAdapter$ViewHolder$$ViewBinder<T extends IndexAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.word, "field 'word'");
        target.word = finder.castView(view, R.id.word, "field 'word'");
        view = finder.findRequiredView(source, R.id.definition, "field 'definition'");
        target.definition = finder.castView(view, R.id.definition, "field 'definition'");
    }

    @Override public void unbind(T target) {
        target.title = null;
        target.word = null;
        target.definition = null;
    }
}
