/*
 * Dagger factory that builds a new IndexPresenter on each get call. It reads the AcademyClient and
 * Session from their providers at that moment, not when the factory is constructed. The asserts
 * reject null providers only when assertions are enabled.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.web.AcademyClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<AcademyClient> academyClientProvider;
  private final Provider<Session> sessionProvider;

  public IndexPresenter_Factory(
      Provider<AcademyClient> academyClientProvider, Provider<Session> sessionProvider) {
    assert academyClientProvider != null;
    this.academyClientProvider = academyClientProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IndexPresenter get() {
    // Each call creates a separate presenter, so any sharing comes from what the providers return.
    return new IndexPresenter(academyClientProvider.get(), sessionProvider.get());
  }

  public static Factory<IndexPresenter> create(
      Provider<AcademyClient> academyClientProvider, Provider<Session> sessionProvider) {
    return new IndexPresenter_Factory(academyClientProvider, sessionProvider);
  }
}
