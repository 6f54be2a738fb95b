/*
 * Dagger factory for ExtraPresenter: each get builds a new presenter from the Session and
 * AcademyClient that its providers return at that moment. It sits in the presenter's package
 * because ExtraPresenter's constructor is package-private.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.web.AcademyClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraPresenter_Factory implements Factory<ExtraPresenter> {

  public ExtraPresenter_Factory(Provider<Session> sessionProvider, Provider<AcademyClient> academyClientProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert academyClientProvider != null;
    this.academyClientProvider = academyClientProvider;
  }

  @Override
  public ExtraPresenter get() {
    // The argument order matches the constructor, Session first; setExtraView is left to the
    // caller.
    return new ExtraPresenter(sessionProvider.get(), academyClientProvider.get());
  }

  private final Provider<Session> sessionProvider;
  private final Provider<AcademyClient> academyClientProvider;

  public static Factory<ExtraPresenter> create(Provider<Session> sessionProvider, Provider<AcademyClient> academyClientProvider) {
    return new ExtraPresenter_Factory(sessionProvider, academyClientProvider);
  }
}
