/*
 * Hands out the app settings as Properties, passing the provider's Configuration to the module's
 * provideProperties on each get().
 */
package com.qualevo.academy.ui.dependency.module;

import com.qualevo.academy.configs.Configuration;

import dagger.internal.Factory;

import java.util.Properties;

import javax.inject.Provider;

/**
 * Supplies Properties through ApplicationModule.provideProperties. The Configuration is pulled from
 * its provider on every get().
 */
public final class ApplicationModule_ProvidePropertiesFactory implements Factory<Properties> {

  public ApplicationModule_ProvidePropertiesFactory(ApplicationModule module, Provider<Configuration> configurationProvider) {
    assert module != null;
    this.module = module;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Properties get() {
    // If the module reads them through Configuration.getProperties, the first call loads
    // academy.properties from the assets, and a missing file throws IllegalStateException here, at
    // injection time.
    Properties provided = module.provideProperties(configurationProvider.get());
    // Null is refused, so injected Properties fields never hold null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private final ApplicationModule module;
  private final Provider<Configuration> configurationProvider;

  public static Factory<Properties> create(ApplicationModule module, Provider<Configuration> configurationProvider) {
    return new ApplicationModule_ProvidePropertiesFactory(module, configurationProvider);
  }
}
