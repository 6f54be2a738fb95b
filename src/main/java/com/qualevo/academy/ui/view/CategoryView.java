/*
 * Navigation callbacks for a category screen: one method per category destination, plus a return
 * to home.
 */
package com.qualevo.academy.ui.view;

public interface CategoryView {

    void viewHome();

    void viewBasics();

    void viewDailyLife();

    void viewSocial();

    void viewBusiness();

    void viewWineDine();

    void viewEducation();

    void viewVacation();

    void viewSports();

    void viewTransportation();
}
