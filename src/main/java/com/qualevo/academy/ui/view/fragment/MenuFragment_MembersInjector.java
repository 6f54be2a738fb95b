/*
 * Injects a MenuFragment. The BaseFragment injector runs first for the inherited fields, and then
 * menuPresenter is set from the provider. create builds the same injector as the constructor.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.MenuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MenuPresenter> menuPresenterProvider;

  public MenuFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MenuPresenter> menuPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert menuPresenterProvider != null;
    this.menuPresenterProvider = menuPresenterProvider;
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A null target is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call; its scope decides whether repeated injections share one
    // presenter.
    instance.menuPresenter = menuPresenterProvider.get();
  }

  public static MembersInjector<MenuFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MenuPresenter> menuPresenterProvider) {
    return new MenuFragment_MembersInjector(supertypeInjector, menuPresenterProvider);
  }
}
