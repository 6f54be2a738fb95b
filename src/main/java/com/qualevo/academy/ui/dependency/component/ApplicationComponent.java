/*
 * Declares the app-wide injection graph built from ApplicationModule: one method fills an
 * application's fields, and the others each hand out one binding.
 */
package com.qualevo.academy.ui.dependency.component;

import com.qualevo.academy.AcademyApplication;
import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.dependency.module.ApplicationModule;
import com.qualevo.academy.web.AcademyClient;
import com.qualevo.academy.web.LoginClient;
import com.squareup.picasso.Picasso;

import java.util.Properties;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide graph. Its accessor methods are what FragmentComponent reads its external
 * dependencies through.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void injectApplication(AcademyApplication application);

    Properties properties();

    Picasso picasso();

    /**
     * LoginFragment reads the session through this accessor rather than by injection.
     */
    Session session();

    LoginClient loginClient();

    AcademyClient academyClient();
}
