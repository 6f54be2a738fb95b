/*
 * Fills a CategoryFragment's injected members for Dagger. injectMembers first applies the
 * BaseFragment injector and then assigns categoryPresenter from its provider. create builds the
 * injector from those two dependencies.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CategoryPresenter> categoryPresenterProvider;

  /**
   * The null checks are Java asserts, so they only run when assertions are enabled.
   */
  public CategoryFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CategoryPresenter> categoryPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert categoryPresenterProvider != null;
    this.categoryPresenterProvider = categoryPresenterProvider;
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection, so whether two fragments share one presenter
    // depends on how that provider is scoped.
    instance.categoryPresenter = categoryPresenterProvider.get();
  }

  public static MembersInjector<CategoryFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CategoryPresenter> categoryPresenterProvider) {
    return new CategoryFragment_MembersInjector(supertypeInjector, categoryPresenterProvider);
  }
}
