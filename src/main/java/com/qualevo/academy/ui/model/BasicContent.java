package com.qualevo.academy.ui.model;

/**
 * One word of a video list: its English and local text and the URL of its video.
 */
public class BasicContent {

    private String id;
    private String englishWord;
    private String word;
    private String wordURL;

    public void setId(String id) {
        this.id = id;
    }

    public String getEnglishWord() {
        return englishWord;
    }

    public void setEnglishWord(String englishWord) {
        this.englishWord = englishWord;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordURL() {
        return wordURL;
    }

    public void setWordURL(String wordURL) {
        this.wordURL = wordURL;
    }
}
