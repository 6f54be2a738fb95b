/*
 * Jackson-bound answer option: an id, one choice string without a language suffix, and four
 * suffixed variants, each read from the JSON key in its annotation. Unknown keys are ignored, and
 * a key absent from the input leaves its field null.
 */
package com.qualevo.academy.data.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChoiceEntity {

    /**
     * Bound to choice_id, not id, so this class shares no keys with BasicContentEntity.
     */
    @JsonProperty("choice_id")
    private String choiceId;
    /**
     * The choice key is separate from the four suffixed keys; the class does not derive one from
     * the others.
     */
    @JsonProperty("choice")
    private String choice;
    @JsonProperty("choice_en")
    private String englishChoice;
    @JsonProperty("choice_jp")
    private String japaneseChoice;
    @JsonProperty("choice_zh")
    private String traditionalChoice;
    @JsonProperty("choice_cn")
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
