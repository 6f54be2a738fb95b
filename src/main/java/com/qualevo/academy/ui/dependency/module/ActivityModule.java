package com.qualevo.academy.ui.dependency.module;

import android.app.Activity;

import dagger.Module;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public class ActivityModule {

  private final Activity activity;

  /**
   * The activity passed in is held for the life of this module instance.
   */
  public ActivityModule(Activity activity) {
    this.activity = activity;
  }
}
