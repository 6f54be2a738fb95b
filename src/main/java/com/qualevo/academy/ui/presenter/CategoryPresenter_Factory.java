/*
 * Stateless enum singleton factory; create always returns INSTANCE, but each get makes a new
 * CategoryPresenter.
 */
package com.qualevo.academy.ui.presenter;

import dagger.internal.Factory;

public enum CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  INSTANCE;

  @Override
  public CategoryPresenter get() {
    return new CategoryPresenter();
  }

  public static Factory<CategoryPresenter> create() {
    return INSTANCE;
  }
}
