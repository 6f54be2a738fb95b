/*
 * Extends BasicContentEntity with a sentence video string and four sentence lists, one per
 * language suffix, all bound by the JSON keys in the annotations. The lists start empty, so an
 * item read without a sentence key still yields an empty list rather than null.
 */
package com.qualevo.academy.data.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ContentEntity extends BasicContentEntity{

    /**
     * The sentence_video key is kept as a plain string, like the inherited word video.
     */
    @JsonProperty("sentence_video")
    private String sentenceURL;
    @JsonProperty("sentence_en")
    private List<String> englishSentences = new ArrayList<>();
    @JsonProperty("sentence_jp")
    private List<String> japaneseSentences = new ArrayList<>();
    @JsonProperty("sentence_zh")
    private List<String> traditionalSentences = new ArrayList<>();
    @JsonProperty("sentence_cn")
    private List<String> simplifiedSentences = new ArrayList<>();

    public String getSentenceURL() {
        return sentenceURL;
    }

    public void setSentenceURL(String sentenceURL) {
        this.sentenceURL = sentenceURL;
    }

    public List<String> getEnglishSentences() {
        return englishSentences;
    }

    /**
     * Replaces the list reference outright; passing null makes the getter return null.
     */
    public void setEnglishSentences(List<String> englishSentences) {
        this.englishSentences = englishSentences;
    }

    public List<String> getJapaneseSentences() {
        return japaneseSentences;
    }

    public void setJapaneseSentences(List<String> japaneseSentences) {
        this.japaneseSentences = japaneseSentences;
    }

    public List<String> getTraditionalSentences() {
        return traditionalSentences;
    }

    public void setTraditionalSentences(List<String> traditionalSentences) {
        this.traditionalSentences = traditionalSentences;
    }

    public List<String> getSimplifiedSentences() {
        return simplifiedSentences;
    }

    public void setSimplifiedSentences(List<String> simplifiedSentences) {
        this.simplifiedSentences = simplifiedSentences;
    }
}
