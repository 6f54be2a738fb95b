/*
 * Dagger factory for Navigator: each get builds a new Navigator from the Properties its provider
 * returns at that moment, with no caching in this class.
 */
package com.qualevo.academy.ui.navigation;

import dagger.internal.Factory;

import java.util.Properties;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {

  public Navigator_Factory(Provider<Properties> propertiesProvider) {
    assert propertiesProvider != null;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public Navigator get() {
    return new Navigator(propertiesProvider.get());
  }

  private final Provider<Properties> propertiesProvider;

  public static Factory<Navigator> create(Provider<Properties> propertiesProvider) {
    return new Navigator_Factory(propertiesProvider);
  }
}
