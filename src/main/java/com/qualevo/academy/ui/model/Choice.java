/*
 * Mutable data holder for one choice: an id, a generic text and four per-language texts, each with
 * a plain getter and setter and no checks, so every field is null until it is set.
 */
package com.qualevo.academy.ui.model;

public class Choice {

    private String choiceId;
    /**
     * Kept apart from the per-language fields; nothing here picks among them, so callers decide
     * which text to show.
     */
    private String choice;
    private String englishChoice;
    private String japaneseChoice;
    private String traditionalChoice;
    private String simplifiedChoice;

    public String getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public String getEnglishChoice() {
        return englishChoice;
    }

    public void setEnglishChoice(String englishChoice) {
        this.englishChoice = englishChoice;
    }

    public String getJapaneseChoice() {
        return japaneseChoice;
    }

    public void setJapaneseChoice(String japaneseChoice) {
        this.japaneseChoice = japaneseChoice;
    }

    public String getTraditionalChoice() {
        return traditionalChoice;
    }

    public void setTraditionalChoice(String traditionalChoice) {
        this.traditionalChoice = traditionalChoice;
    }

    public String getSimplifiedChoice() {
        return simplifiedChoice;
    }

    public void setSimplifiedChoice(String simplifiedChoice) {
        this.simplifiedChoice = simplifiedChoice;
    }
}
