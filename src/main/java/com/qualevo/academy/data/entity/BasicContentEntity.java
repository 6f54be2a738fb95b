/*
 * Jackson-bound record of one content item: an id, four word strings keyed by language suffix and
 * a video string. Each field is filled from the JSON key named in its annotation, not from its
 * Java name. ContentEntity and IndexEntity extend it and add their own keys on top of these.
 */
package com.qualevo.academy.data.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON keys with no matching property are dropped instead of making the read fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BasicContentEntity {

    @JsonProperty("id")
    private String id;
    @JsonProperty("word_en")
    private String englishWord;
    @JsonProperty("word_jp")
    private String japaneseWord;
    @JsonProperty("word_zh")
    private String traditionalWord;
    @JsonProperty("word_cn")
    private String simplifiedWord;
    /**
     * The word_video key lands in wordURL as a plain string; nothing parses or checks it.
     */
    @JsonProperty("word_video")
    private String wordURL;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnglishWord() {
        return englishWord;
    }

    public void setEnglishWord(String englishWord) {
        this.englishWord = englishWord;
    }

    public String getJapaneseWord() {
        return japaneseWord;
    }

    public void setJapaneseWord(String japaneseWord) {
        this.japaneseWord = japaneseWord;
    }

    public String getTraditionalWord() {
        return traditionalWord;
    }

    public void setTraditionalWord(String traditionalWord) {
        this.traditionalWord = traditionalWord;
    }

    public String getSimplifiedWord() {
        return simplifiedWord;
    }

    public void setSimplifiedWord(String simplifiedWord) {
        this.simplifiedWord = simplifiedWord;
    }

    public String getWordURL() {
        return wordURL;
    }

    public void setWordURL(String wordURL) {
        this.wordURL = wordURL;
    }
}
