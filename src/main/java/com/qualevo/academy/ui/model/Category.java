package com.qualevo.academy.ui.model;

import java.io.Serializable;
import java.util.List;

/**
 * A category of one level with its English and local title and its subcategories. It travels in
 * intents.
 */
public class Category implements Serializable {

    private String id;
    private String englishTitle;
    private String title;
    private List<Subcategory> subcategories;

    public void setId(String id) {
        this.id = id;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Subcategory> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<Subcategory> subcategories) {
        this.subcategories = subcategories;
    }
}
