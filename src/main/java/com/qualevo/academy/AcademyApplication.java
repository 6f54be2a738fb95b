/*
 * Builds the dependency graph in onCreate from an ApplicationModule bound to this Application,
 * injects the application itself, and hands the graph out through getApplicationComponent.
 * BaseActivity casts getApplication() to this class to reach it.
 */
package com.qualevo.academy;

import android.app.Application;

import com.qualevo.academy.ui.dependency.component.ApplicationComponent;
import com.qualevo.academy.ui.dependency.component.DaggerApplicationComponent;
import com.qualevo.academy.ui.dependency.module.ApplicationModule;

/**
 * Builds the application component once, when the process starts; every activity reads it from
 * here.
 */
public class AcademyApplication extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initializeInjector();
    }

    private void initializeInjector() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        applicationComponent.injectApplication(this);
    }

    /**
     * Returns null until onCreate has run initializeInjector, so nothing should ask for the
     * component before the process has started the application.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
