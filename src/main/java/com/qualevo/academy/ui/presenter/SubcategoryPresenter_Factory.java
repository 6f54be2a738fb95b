/*
 * Enum singleton Dagger factory with no dependencies. create returns the one INSTANCE, while get
 * builds a new SubcategoryPresenter on each call.
 */
package com.qualevo.academy.ui.presenter;

import dagger.internal.Factory;

public enum SubcategoryPresenter_Factory implements Factory<SubcategoryPresenter> {
  INSTANCE;

  @Override
  public SubcategoryPresenter get() {
    return new SubcategoryPresenter();
  }

  public static Factory<SubcategoryPresenter> create() {
    return INSTANCE;
  }
}
