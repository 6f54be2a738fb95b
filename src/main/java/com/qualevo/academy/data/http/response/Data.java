/*
 * Holds the data object of an academy answer as Jackson reads it: three level lists of categories,
 * the fields of one quiz card with its choices and the user's answer, and a list of contents.
 * Unknown keys are skipped. Each list field starts empty, so an answer that fills only one part
 * leaves the other lists empty rather than null. String fields missing from the JSON stay null.
 */
package com.qualevo.academy.data.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.qualevo.academy.data.entity.CategoryEntity;
import com.qualevo.academy.data.entity.ChoiceEntity;
import com.qualevo.academy.data.entity.ContentEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of an academy answer: the categories of each level, a quiz card with its choices and
 * the user's answer, or a list of contents. Each call fills its own part. It travels in intents,
 * which carry only the category part.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data implements Serializable {

    /**
     * The three level lists hold CategoryEntity, which is Serializable. Because they start
     * non-null, callers can loop over any level without first checking for null.
     */
    @JsonProperty("beginner")
    private List<CategoryEntity> beginner = new ArrayList<>();
    @JsonProperty("intermediate")
    private List<CategoryEntity> intermediate = new ArrayList<>();
    @JsonProperty("advanced")
    private List<CategoryEntity> advanced = new ArrayList<>();

    /**
     * The card fields are kept as the strings received; this class neither parses nor checks them,
     * and any that the answer leaves out stay null.
     */
    @JsonProperty("card_id")
    private String cardId;
    @JsonProperty("question")
    private String question;
    @JsonProperty("question_en")
    private String englishQuestion;
    @JsonProperty("image")
    private String imageUrl;
    @JsonProperty("answer_id")
    private String answerId;
    @JsonProperty("answer")
    private String answer;
    @JsonProperty("user_answer_id")
    private String userAnswerId;
    @JsonProperty("user_answer")
    private String userAnswer;
    /**
     * user_correct is stored as a raw string rather than a boolean, so the code that reads it
     * decides how to test it.
     */
    @JsonProperty("user_correct")
    private String userCorrect;
    @JsonProperty("choices")
    private List<ChoiceEntity> choiceEntities = new ArrayList<>();

    @JsonProperty("contents")
    private List<ContentEntity> contents = new ArrayList<>();

    public List<CategoryEntity> getBeginner() {
        return beginner;
    }

    public List<CategoryEntity> getIntermediate() {
        return intermediate;
    }

    public List<CategoryEntity> getAdvanced() {
        return advanced;
    }

    public String getCardId() {
        return cardId;
    }

    public String getQuestion() {
        return question;
    }

    public String getEnglishQuestion() {
        return englishQuestion;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getUserAnswerId() {
        return userAnswerId;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public String getUserCorrect() {
        return userCorrect;
    }

    public List<ChoiceEntity> getChoiceEntities() {
        return choiceEntities;
    }

    public List<ContentEntity> getContents() {
        return contents;
    }
}
