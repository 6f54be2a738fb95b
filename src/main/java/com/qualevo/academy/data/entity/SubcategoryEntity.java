/*
 * Jackson-bound subcategory: an id, a title under four language suffixes and a completion flag,
 * each read from the JSON key in its annotation. It implements Serializable, so whole instances
 * can be written through Java object serialization. Unknown keys are ignored.
 */
package com.qualevo.academy.data.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubcategoryEntity implements Serializable {

    /**
     * Bound to subcat_id; it shares the Java name id with BasicContentEntity but not the JSON key.
     */
    @JsonProperty("subcat_id")
    private String id;
    @JsonProperty("subcat_title_en")
    private String englishTitle;
    @JsonProperty("subcat_title_jp")
    private String japaneseTitle;
    @JsonProperty("subcat_title_zh")
    private String traditionalTitle;
    @JsonProperty("subcat_title_cn")
    private String simplifiedTitle;
    /**
     * A primitive boolean bound to isdone, so a response without that key leaves it false rather
     * than null.
     */
    @JsonProperty("isdone")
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

    public String getJapaneseTitle() {
        return japaneseTitle;
    }

    public void setJapaneseTitle(String japaneseTitle) {
        this.japaneseTitle = japaneseTitle;
    }

    public String getTraditionalTitle() {
        return traditionalTitle;
    }

    public void setTraditionalTitle(String traditionalTitle) {
        this.traditionalTitle = traditionalTitle;
    }

    public String getSimplifiedTitle() {
        return simplifiedTitle;
    }

    public void setSimplifiedTitle(String simplifiedTitle) {
        this.simplifiedTitle = simplifiedTitle;
    }

    public boolean isDone() { return done; }

    public void setDone(boolean done) { this.done = done; }
}
