/*
 * Single callback that opens the videos for a chosen subcategory.
 */
package com.qualevo.academy.ui.view;

import com.qualevo.academy.ui.model.Subcategory;

public interface SubcategoryView {

    void viewSubcategoryVideos(Subcategory subcategory);
}
