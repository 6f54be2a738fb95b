/*
 * Adds word-index list rendering to the progress and message callbacks of ProgressView.
 */
package com.qualevo.academy.ui.view;

import com.qualevo.academy.ui.model.Index;

import java.util.List;

public interface IndexView extends ProgressView {

    void renderIndexList(List<Index> indexList);
}
