/*
 * Dagger factory for LoginPresenter that holds providers for the Session, LoginClient and
 * AcademyClient. On each get call it builds a new presenter from the providers' current values.
 * The provider order in the constructor and in create matches the presenter's constructor
 * parameters.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.web.AcademyClient;
import com.qualevo.academy.web.LoginClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Session> sessionProvider;
  private final Provider<LoginClient> loginClientProvider;
  private final Provider<AcademyClient> academyClientProvider;

  public LoginPresenter_Factory(
      Provider<Session> sessionProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<AcademyClient> academyClientProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, in get.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert loginClientProvider != null;
    this.loginClientProvider = loginClientProvider;
    assert academyClientProvider != null;
    this.academyClientProvider = academyClientProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(
        sessionProvider.get(), loginClientProvider.get(), academyClientProvider.get());
  }

  public static Factory<LoginPresenter> create(
      Provider<Session> sessionProvider,
      Provider<LoginClient> loginClientProvider,
      Provider<AcademyClient> academyClientProvider) {
    return new LoginPresenter_Factory(
        sessionProvider, loginClientProvider, academyClientProvider);
  }
}
