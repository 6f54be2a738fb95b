package com.qualevo.academy.ui.model;

import java.io.Serializable;

/**
 * A subcategory with its English and local title, and whether the user has done it. It travels in
 * intents.
 */
public class Subcategory implements Serializable {

    private String id;
    private String englishTitle;
    private String title;
    private boolean done;

    public String getId() {
        return id;
    }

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

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
