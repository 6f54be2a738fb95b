/*
 * Hands out the Session by calling the module's provideSession on each get(); it needs no other
 * provider.
 */
package com.qualevo.academy.ui.dependency.module;

import com.qualevo.academy.session.Session;

import dagger.internal.Factory;

/**
 * Supplies Session through ApplicationModule.provideSession, which takes no dependencies.
 */
public final class ApplicationModule_ProvideSessionFactory implements Factory<Session> {

  public ApplicationModule_ProvideSessionFactory(ApplicationModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Session get() {
    // Each get() calls the module anew, so whether callers share one Session rests on the module
    // or on a caching provider around this factory.
    Session provided = module.provideSession();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private final ApplicationModule module;

  public static Factory<Session> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSessionFactory(module);
  }
}
