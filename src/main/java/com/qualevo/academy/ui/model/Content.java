package com.qualevo.academy.ui.model;

import java.util.List;

/**
 * A word of a level's video list with its sentences, in English and in the local language, and
 * the URL of the sentence video.
 */
public class Content extends BasicContent {

    private List<String> sentences;
    private List<String> englishSentences;
    private String sentenceURL;

    public List<String> getSentences() {
        return sentences;
    }

    public void setSentences(List<String> sentences) {
        this.sentences = sentences;
    }

    public List<String> getEnglishSentences() {
        return englishSentences;
    }

    public void setEnglishSentences(List<String> englishSentences) {
        this.englishSentences = englishSentences;
    }

    public String getSentenceURL() {
        return sentenceURL;
    }

    public void setSentenceURL(String sentenceURL) {
        this.sentenceURL = sentenceURL;
    }
}
