/*
 * Stateless Dagger factory held as a single enum constant, but each get still returns a new
 * MenuPresenter.
 */
package com.qualevo.academy.ui.presenter;

import dagger.internal.Factory;

public enum MenuPresenter_Factory implements Factory<MenuPresenter> {
  INSTANCE;

  @Override
  public MenuPresenter get() {
    return new MenuPresenter();
  }

  public static Factory<MenuPresenter> create() {
    return INSTANCE;
  }
}
