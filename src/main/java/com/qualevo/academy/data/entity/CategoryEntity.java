/*
 * Jackson maps one category of an academy answer onto this class: its id, a title under each of
 * four language keys, and its subcategories, skipping any keys it does not know. It is
 * Serializable so it can travel inside Data in intents.
 */
package com.qualevo.academy.data.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryEntity implements Serializable {

    @JsonProperty("cat_id")
    private String id;
    @JsonProperty("cat_title_en")
    private String englishTitle;
    @JsonProperty("cat_title_jp")
    private String japaneseTitle;
    @JsonProperty("cat_title_zh")
    private String traditionalTitle;
    @JsonProperty("cat_title_cn")
    private String simplifiedTitle;
    /**
     * Starts as an empty list, so a category whose JSON has no subcategories key still gives
     * callers a list to iterate instead of null.
     */
    @JsonProperty("subcategories")
    private List<SubcategoryEntity> subcategories = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public String getJapaneseTitle() {
        return japaneseTitle;
    }

    public String getTraditionalTitle() {
        return traditionalTitle;
    }

    public String getSimplifiedTitle() {
        return simplifiedTitle;
    }

    public List<SubcategoryEntity> getSubcategories() {
        return subcategories;
    }
}
