/*
 * Fills every view field of a ContentAdapter.ViewHolder from a row view, and clears those fields
 * again. bind looks up each id in the source view through the supplied Finder, treating it as
 * required, then casts the view to the type of the field it is assigned to. unbind sets the same
 * eighteen fields back to null. The ids and fields here must stay in step with the @Bind
 * annotations on ContentAdapter.ViewHolder and with the row layout.
 */
package com.qualevo.academy.ui.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qualevo.academy.R;

/**
 * T is bounded by ContentAdapter.ViewHolder so the direct writes below compile against that
 * holder's package-private fields, which works because both classes share a package.
 */
public class ContentAdapter$ViewHolder$$ViewBinder<T extends ContentAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for all lookups; each pair of statements finds a view and then casts
        // it, with the cast type inferred from the field being assigned.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.sentencesPanel, "field 'sentencesPanel'");
        target.sentencesPanel = finder.castView(view, R.id.sentencesPanel, "field 'sentencesPanel'");
        // Slots 0 to 3 each bind the same four views: a container, its image, and an English and a
        // local text view. ContentAdapter addresses these by index, so adding a slot means adding
        // all four here, in unbind and in the holder.
        view = finder.findRequiredView(source, R.id.sentence0, "field 'sentence0'");
        target.sentence0 = finder.castView(view, R.id.sentence0, "field 'sentence0'");
        view = finder.findRequiredView(source, R.id.image0, "field 'image0'");
        target.image0 = finder.castView(view, R.id.image0, "field 'image0'");
        view = finder.findRequiredView(source, R.id.english0, "field 'english0'");
        target.english0 = finder.castView(view, R.id.english0, "field 'english0'");
        view = finder.findRequiredView(source, R.id.local0, "field 'local0'");
        target.local0 = finder.castView(view, R.id.local0, "field 'local0'");
        view = finder.findRequiredView(source, R.id.sentence1, "field 'sentence1'");
        target.sentence1 = finder.castView(view, R.id.sentence1, "field 'sentence1'");
        view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
        target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
        view = finder.findRequiredView(source, R.id.english1, "field 'english1'");
        target.english1 = finder.castView(view, R.id.english1, "field 'english1'");
        view = finder.findRequiredView(source, R.id.local1, "field 'local1'");
        target.local1 = finder.castView(view, R.id.local1, "field 'local1'");
        view = finder.findRequiredView(source, R.id.sentence2, "field 'sentence2'");
        target.sentence2 = finder.castView(view, R.id.sentence2, "field 'sentence2'");
        view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
        target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
        view = finder.findRequiredView(source, R.id.english2, "field 'english2'");
        target.english2 = finder.castView(view, R.id.english2, "field 'english2'");
        view = finder.findRequiredView(source, R.id.local2, "field 'local2'");
        target.local2 = finder.castView(view, R.id.local2, "field 'local2'");
        view = finder.findRequiredView(source, R.id.sentence3, "field 'sentence3'");
        target.sentence3 = finder.castView(view, R.id.sentence3, "field 'sentence3'");
        view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
        target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
        view = finder.findRequiredView(source, R.id.english3, "field 'english3'");
        target.english3 = finder.castView(view, R.id.english3, "field 'english3'");
        view = finder.findRequiredView(source, R.id.local3, "field 'local3'");
        target.local3 = finder.castView(view, R.id.local3, "field 'local3'");
    }

    /**
     * unbind reads nothing; it only drops the references so the holder stops pointing at the row's
     * views, and any later use of a field on this holder meets null.
     */
    @Override public void unbind(T target) {
        target.title = null;
        target.sentencesPanel = null;
        target.sentence0 = null;
        target.image0 = null;
        target.english0 = null;
        target.local0 = null;
        target.sentence1 = null;
        target.image1 = null;
        target.english1 = null;
        target.local1 = null;
        target.sentence2 = null;
        target.image2 = null;
        target.english2 = null;
        target.local2 = null;
        target.sentence3 = null;
        target.image3 = null;
        target.english3 = null;
        target.local3 = null;
    }
}
