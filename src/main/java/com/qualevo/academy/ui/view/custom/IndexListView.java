package com.qualevo.academy.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The word index list. Its fast scroller shows the adapter's letter sections and jumps to the
 * first word of the letter dragged to.
 */
public class IndexListView extends ListView {

    public IndexListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFastScrollEnabled(true);
        setFastScrollAlwaysVisible(true);
    }
}
