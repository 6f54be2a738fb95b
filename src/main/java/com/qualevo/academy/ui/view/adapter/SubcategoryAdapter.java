/*
 * Adapts a list of Subcategory to rows inflated from a layout the caller chooses; each row must
 * contain a TextView with id title and a view with id done. getView reuses a recycled row when one
 * is passed in, writes the English and local titles separated by two spaces, and shows the done
 * view only for finished subcategories.
 */
package com.qualevo.academy.ui.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.model.Subcategory;

import java.util.List;

/**
 * Rows of a category's subcategories in the level's row layout: the English and local title, and a
 * mark on those the user has done.
 */
public class SubcategoryAdapter extends ArrayAdapter<Subcategory> {

    private final int layout;

    public SubcategoryAdapter(Activity activity, int layout, List<Subcategory> subcategories) {
        super(activity, layout, subcategories);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attachToRoot false so the list adds the row itself while the parent's
            // layout params still apply.
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        Subcategory subcategory = getItem(position);
        ((TextView) convertView.findViewById(R.id.title))
                .setText(subcategory.getEnglishTitle() + "  " + subcategory.getTitle());
        // The visibility is set in both cases, and to GONE rather than INVISIBLE, because a
        // recycled row may still show the mark of the subcategory it held before.
        convertView.findViewById(R.id.done)
                .setVisibility(subcategory.isDone() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
