/*
 * Builds the application's object graph from one ApplicationModule. The Builder takes the module,
 * the constructor wires providers in initialize, and each accessor returns what its provider
 * gives. Providers wrapped in ScopedProvider (configuration, session and both web clients) create
 * their object once and return that same instance afterwards; the properties, Picasso and OkHttp
 * providers are not wrapped. The login and academy clients both draw on the OkHttp and properties
 * providers, which in turn draw on the shared configuration.
 */
package com.qualevo.academy.ui.dependency.component;

import com.qualevo.academy.AcademyApplication;
import com.qualevo.academy.configs.Configuration;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.dependency.module.ApplicationModule;
import com.qualevo.academy.ui.dependency.module.ApplicationModule_ProvideAcademyClientFactory;
import com.qualevo.academy.ui.dependency.module.ApplicationModule_ProvideConfigurationFactory;
import com.qualevo.academy.ui.dependency.module.ApplicationModule_ProvideLoginClientFactory;
import com.qualevo.academy.ui.dependency.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.qualevo.academy.ui.dependency.module.ApplicationModule_ProvidePicassoFactory;
import com.qualevo.academy.ui.dependency.module.ApplicationModule_ProvidePropertiesFactory;
import com.qualevo.academy.ui.dependency.module.ApplicationModule_ProvideSessionFactory;
import com.qualevo.academy.web.AcademyClient;
import com.qualevo.academy.web.LoginClient;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.Properties;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Configuration> provideConfigurationProvider;

  private Provider<Properties> providePropertiesProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<LoginClient> provideLoginClientProvider;

  private Provider<AcademyClient> provideAcademyClientProvider;

  /**
   * The assert runs only when assertions are enabled; build already rejects a missing module.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider is created after every provider it takes, because the factories keep the
   * references passed at create time; moving a line up would hand them null.
   */
  private void initialize(final Builder builder) {  
    this.provideConfigurationProvider = ScopedProvider.create(ApplicationModule_ProvideConfigurationFactory.create(builder.applicationModule));
    // Unscoped, so each get asks the module again, passing the shared Configuration.
    this.providePropertiesProvider = ApplicationModule_ProvidePropertiesFactory.create(builder.applicationModule, provideConfigurationProvider);
    this.providePicassoProvider = ApplicationModule_ProvidePicassoFactory.create(builder.applicationModule, provideConfigurationProvider);
    this.provideSessionProvider = ScopedProvider.create(ApplicationModule_ProvideSessionFactory.create(builder.applicationModule));
    // Not scoped, so every get builds a client afresh through the module.
    this.provideOkHttpClientProvider = ApplicationModule_ProvideOkHttpClientFactory.create(builder.applicationModule, provideConfigurationProvider);
    this.provideLoginClientProvider = ScopedProvider.create(ApplicationModule_ProvideLoginClientFactory.create(builder.applicationModule, provideOkHttpClientProvider, providePropertiesProvider));
    this.provideAcademyClientProvider = ScopedProvider.create(ApplicationModule_ProvideAcademyClientFactory.create(builder.applicationModule, provideOkHttpClientProvider, providePropertiesProvider));
  }

  @Override
  public void injectApplication(AcademyApplication application) {
    // The no-op injector sets nothing, so injectApplication leaves the application unchanged.
    MembersInjectors.<AcademyApplication>noOp().injectMembers(application);
  }

  @Override
  public Properties properties() {
    return providePropertiesProvider.get();
  }

  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  @Override
  public Session session() {
    // Scoped: the first call creates the Session, and later calls return that same instance.
    return provideSessionProvider.get();
  }

  @Override
  public LoginClient loginClient() {
    return provideLoginClientProvider.get();
  }

  @Override
  public AcademyClient academyClient() {
    return provideAcademyClientProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;
  
    /**
     * Private, so a Builder comes only from builder().
     */
    private Builder() {  
    }
  
    /**
     * Fails with IllegalStateException when applicationModule was never called.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * Rejects null at once; a second call replaces the module set earlier.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
