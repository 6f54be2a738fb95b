/*
 * Forwards each menu tap to the matching navigation method on the MenuView and keeps no state
 * except the view reference. setMenuView must be called before any click handler, because each
 * handler dereferences the view. resume and pause do nothing.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.ui.view.MenuView;

public class MenuPresenter {
    private MenuView menuView;

    public void setMenuView(MenuView menuView) {
        this.menuView = menuView;
    }

    public void onNavigatorClick() {
        this.menuView.viewNavigationDrawer();
    }

    public void resume() { }

    public void pause() { }

    public void onBeginnerClick() {
        this.menuView.viewBeginner();
    }

    public void onIntermediateClick() {
        this.menuView.viewIntermediate();
    }

    public void onAdvancedClick() {
        this.menuView.viewAdvanced();
    }

    public void onExtraMileClick() {
        this.menuView.viewExtraMile();
    }

    public void onWordIndexClick() {
        this.menuView.viewWordIndex();
    }

    public void onTranslateClick() { this.menuView.viewTranslate(); }
}
