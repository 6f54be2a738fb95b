/*
 * Supplies app-wide objects to the Dagger graph, each marked @Singleton so that one instance is
 * shared per component. A single Configuration built from the Application is the source of the
 * Properties, OkHttpClient and Picasso bindings. Both web clients are then built from that same
 * OkHttpClient and Properties, so they share one HTTP client and one set of settings.
 */
package com.qualevo.academy.ui.dependency.module;

import android.app.Application;

import com.qualevo.academy.configs.Configuration;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.web.AcademyClient;
import com.qualevo.academy.web.LoginClient;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import java.util.Properties;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Application state and expose it to the graph.
 */
@Module
public class ApplicationModule {

  private final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  @Provides @Singleton
  Configuration provideConfiguration() {
    return new Configuration(application);
  }

  @Provides @Singleton
  Properties provideProperties(Configuration configuration) {
    return configuration.getProperties();
  }

  @Provides @Singleton
  OkHttpClient provideOkHttpClient(Configuration configuration) {
    return configuration.getOkHttpClient();
  }

  @Provides @Singleton
  Picasso providePicasso(Configuration configuration) {
    return configuration.getPicasso();
  }

  /**
   * Session is built straight from the Application and does not depend on Configuration.
   */
  @Provides @Singleton
  Session provideSession() {
    return new Session(application);
  }

  @Provides @Singleton
  LoginClient provideLoginClient(OkHttpClient okHttpClient, Properties properties) {
    return new LoginClient(okHttpClient, properties);
  }

  @Provides @Singleton
  AcademyClient provideAcademyClient(OkHttpClient okHttpClient, Properties properties) {
    return new AcademyClient(okHttpClient, properties);
  }

}
