/*
 * Records the user's choice between traditional and simplified Chinese in the Session, then sends
 * the LanguageView on to the main screen. setLanguageView must be called before either click
 * handler.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.view.LanguageView;

public class LanguagePresenter {
    private LanguageView languageView;
    private Session session;

    public LanguagePresenter(Session session) {
        this.session = session;
    }

    public void setLanguageView(LanguageView languageView) {
        this.languageView = languageView;
    }

    public void resume() { }

    public void pause() { }

    public void onTraditionalChineseClick() {
        // The language is stored first, so it is already set when viewMain runs.
        this.session.setLanguage("big5");
        this.languageView.viewMain();
    }

    public void onSimplifiedChineseClick() {
        this.session.setLanguage("sg");
        this.languageView.viewMain();
    }

}
