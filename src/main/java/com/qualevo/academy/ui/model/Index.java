package com.qualevo.academy.ui.model;

/**
 * One entry of the word index: the English word, and the word and its definition in the user's
 * language.
 */
public class Index {

    private String englishWord;
    private String word;
    private String definition;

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

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
