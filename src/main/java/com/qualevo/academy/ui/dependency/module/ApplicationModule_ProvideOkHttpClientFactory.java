/*
 * Hands out an OkHttpClient by taking a Configuration from its provider and passing it to the
 * module's provideOkHttpClient, and turns a null result into a NullPointerException.
 */
package com.qualevo.academy.ui.dependency.module;

import com.qualevo.academy.configs.Configuration;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies OkHttpClient through ApplicationModule.provideOkHttpClient. The Configuration is pulled from its
 * provider on every get().
 */
public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module, Provider<Configuration> configurationProvider) {
    // Null arguments are caught only when assertions are enabled; otherwise they surface on the
    // first get().
    assert module != null;
    this.module = module;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Configuration keeps its client once built, so clients from separate get() calls are one
    // object only if the provider returns the same Configuration and the module uses its
    // getOkHttpClient.
    OkHttpClient provided = module.provideOkHttpClient(configurationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private final ApplicationModule module;
  private final Provider<Configuration> configurationProvider;

  public static Factory<OkHttpClient> create(ApplicationModule module, Provider<Configuration> configurationProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, configurationProvider);
  }
}
