package com.qualevo.academy.ui.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qualevo.academy.ui.model.BasicContent;

import java.util.List;

/**
 * Rows of a basics list: the English word and its pair. A row shows as activated while its video
 * plays.
 */
public class BasicAdapter extends ArrayAdapter<BasicContent> {

    public BasicAdapter(Context context, List<BasicContent> objects) {
        super(context, android.R.layout.simple_list_item_activated_1, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getEnglishWord() + "  " + getItem(position).getWord());
        return view;
    }
}
