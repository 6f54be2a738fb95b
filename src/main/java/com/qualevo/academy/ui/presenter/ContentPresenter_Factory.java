/*
 * Dagger factory for ContentPresenter: each get builds a new presenter from the AcademyClient,
 * Session and Properties that its three providers return at that moment, in the constructor's
 * order. The asserts reject null providers only when Java assertions are enabled.
 */
package com.qualevo.academy.ui.presenter;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.web.AcademyClient;

import dagger.internal.Factory;

import java.util.Properties;

import javax.inject.Provider;

public final class ContentPresenter_Factory implements Factory<ContentPresenter> {

  public ContentPresenter_Factory(Provider<AcademyClient> academyClientProvider, Provider<Session> sessionProvider, Provider<Properties> propertiesProvider) {
    assert academyClientProvider != null;
    this.academyClientProvider = academyClientProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert propertiesProvider != null;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public ContentPresenter get() {
    // The returned presenter still needs setContentView and setSubId before use; this factory sets
    // neither.
    return new ContentPresenter(academyClientProvider.get(), sessionProvider.get(), propertiesProvider.get());
  }

  private final Provider<AcademyClient> academyClientProvider;
  private final Provider<Session> sessionProvider;
  private final Provider<Properties> propertiesProvider;

  public static Factory<ContentPresenter> create(Provider<AcademyClient> academyClientProvider, Provider<Session> sessionProvider, Provider<Properties> propertiesProvider) {
    return new ContentPresenter_Factory(academyClientProvider, sessionProvider, propertiesProvider);
  }
}
