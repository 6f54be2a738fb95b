/*
 * Hands out a Configuration by calling the module's provideConfiguration on each get(), and fails
 * fast on null.
 */
package com.qualevo.academy.ui.dependency.module;

import com.qualevo.academy.configs.Configuration;

import dagger.internal.Factory;

/**
 * Supplies Configuration through ApplicationModule.provideConfiguration, which takes no dependencies.
 */
public final class ApplicationModule_ProvideConfigurationFactory implements Factory<Configuration> {

  public ApplicationModule_ProvideConfigurationFactory(ApplicationModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Configuration get() {
    // Nothing is cached here, so whether callers share one Configuration rests on the module or on
    // a caching provider wrapping this factory.
    Configuration provided = module.provideConfiguration();
    // A null from the module fails here with NullPointerException, not later where the
    // Configuration is used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private final ApplicationModule module;

  public static Factory<Configuration> create(ApplicationModule module) {
    return new ApplicationModule_ProvideConfigurationFactory(module);
  }
}
