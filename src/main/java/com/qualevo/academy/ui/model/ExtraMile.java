/*
 * A plain mutable holder for one quiz card, filled field by field through setters. The choices can
 * only grow, through addChoice, onto a list that starts empty and that getChoices returns as it
 * is.
 */
package com.qualevo.academy.ui.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz card: its question, image, right answer and choices, and the answer the user gave or has
 * picked on screen.
 */
public class ExtraMile {

    private String cardId;
    private String question;
    private String englishQuestion;
    private String imageUrl;
    private String answerId;
    private String answer;
    /**
     * The user's answer fields stay null until they are set. The class keeps them as given and
     * never compares them with answerId.
     */
    private String userAnswerId;
    private String userAnswer;
    private String userCorrect;
    /**
     * getChoices hands out this same list, so a change made through the returned list or through
     * addChoice changes the card. Nothing here removes or clears choices.
     */
    private List<Choice> choices = new ArrayList<>();

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getEnglishQuestion() {
        return englishQuestion;
    }

    public void setEnglishQuestion(String englishQuestion) {
        this.englishQuestion = englishQuestion;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswerId() {
        return userAnswerId;
    }

    public void setUserAnswerId(String userAnswerId) {
        this.userAnswerId = userAnswerId;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public String getUserCorrect() {
        return userCorrect;
    }

    public void setUserCorrect(String userCorrect) {
        this.userCorrect = userCorrect;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    /**
     * Appends with no check for a duplicate or a null choice, so the choices keep the order in
     * which addChoice was called.
     */
    public void addChoice(Choice choice) {
        choices.add(choice);
    }
}
