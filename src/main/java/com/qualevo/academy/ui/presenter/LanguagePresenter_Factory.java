/*
 * Dagger factory that creates a new LanguagePresenter on each get call, using the Session supplied
 * by its provider. create is a static method that builds the factory itself from that provider.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.session.Session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  private final Provider<Session> sessionProvider;

  public LanguagePresenter_Factory(Provider<Session> sessionProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LanguagePresenter get() {
    return new LanguagePresenter(sessionProvider.get());
  }

  public static Factory<LanguagePresenter> create(Provider<Session> sessionProvider) {
    return new LanguagePresenter_Factory(sessionProvider);
  }
}
