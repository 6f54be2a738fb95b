/*
 * Dagger Factory that builds a LoginClient by calling ApplicationModule.provideLoginClient with
 * the values its OkHttpClient and Properties providers return. Each get call asks both providers
 * again and calls the module method anew, and this class keeps no instance of its own.
 */
package com.qualevo.academy.ui.dependency.module;

import com.qualevo.academy.web.LoginClient;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import java.util.Properties;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginClientFactory implements Factory<LoginClient> {

  public ApplicationModule_ProvideLoginClientFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Properties> propertiesProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert propertiesProvider != null;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public LoginClient get() {
    LoginClient provided = module.provideLoginClient(okHttpClientProvider.get(), propertiesProvider.get());
    // A null from the module method is stopped here with a NullPointerException instead of
    // reaching callers, since the binding is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private final ApplicationModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Properties> propertiesProvider;

  public static Factory<LoginClient> create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Properties> propertiesProvider) {
    return new ApplicationModule_ProvideLoginClientFactory(module, okHttpClientProvider, propertiesProvider);
  }
}
