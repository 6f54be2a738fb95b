/*
 * Single callback a language screen uses to continue to the main screen.
 */
package com.qualevo.academy.ui.view;

public interface LanguageView {

    void viewMain();

}
