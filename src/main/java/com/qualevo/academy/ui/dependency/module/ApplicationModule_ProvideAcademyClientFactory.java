/*
 * Dagger Factory that builds an AcademyClient by calling ApplicationModule.provideAcademyClient
 * with the values its OkHttpClient and Properties providers return. Each get call asks both
 * providers again and calls the module method anew, and this class keeps no instance of its own.
 */
package com.qualevo.academy.ui.dependency.module;

import com.qualevo.academy.web.AcademyClient;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import java.util.Properties;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAcademyClientFactory implements Factory<AcademyClient> {

  public ApplicationModule_ProvideAcademyClientFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Properties> propertiesProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert propertiesProvider != null;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public AcademyClient get() {
    AcademyClient provided = module.provideAcademyClient(okHttpClientProvider.get(), propertiesProvider.get());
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

  public static Factory<AcademyClient> create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Properties> propertiesProvider) {
    return new ApplicationModule_ProvideAcademyClientFactory(module, okHttpClientProvider, propertiesProvider);
  }
}
