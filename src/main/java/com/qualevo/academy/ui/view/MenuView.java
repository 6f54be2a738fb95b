/*
 * Navigation targets of the main menu: the navigation drawer, each level screen, the word index
 * and translation.
 */
package com.qualevo.academy.ui.view;

public interface MenuView {

    void viewNavigationDrawer();

    void viewBeginner();

    void viewIntermediate();

    void viewAdvanced();

    void viewExtraMile();

    void viewWordIndex();

    void viewTranslate();
}
