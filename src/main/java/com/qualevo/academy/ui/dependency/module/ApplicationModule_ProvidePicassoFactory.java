/*
 * Hands out a Picasso that the module's providePicasso makes from the Configuration its provider
 * yields on each get().
 */
package com.qualevo.academy.ui.dependency.module;

import com.qualevo.academy.configs.Configuration;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies Picasso through ApplicationModule.providePicasso. The Configuration is pulled from its
 * provider on every get().
 */
public final class ApplicationModule_ProvidePicassoFactory implements Factory<Picasso> {

  public ApplicationModule_ProvidePicassoFactory(ApplicationModule module, Provider<Configuration> configurationProvider) {
    assert module != null;
    this.module = module;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Picasso get() {
    // If the module uses Configuration.getPicasso, images download through that Configuration's
    // cached OkHttpClient, with its 15 s connect and 30 s read timeouts.
    Picasso provided = module.providePicasso(configurationProvider.get());
    // A null from the module fails here, naming the broken contract, instead of at image load
    // time.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private final ApplicationModule module;
  private final Provider<Configuration> configurationProvider;

  public static Factory<Picasso> create(ApplicationModule module, Provider<Configuration> configurationProvider) {
    return new ApplicationModule_ProvidePicassoFactory(module, configurationProvider);
  }
}
