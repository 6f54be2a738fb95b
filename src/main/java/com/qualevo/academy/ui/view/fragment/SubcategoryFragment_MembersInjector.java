/*
 * Injects a SubcategoryFragment in a fixed order: the BaseFragment injector fills the inherited
 * fields, then subcategoryPresenter is taken from its provider. The static create method builds
 * the same injector as the constructor, holding both collaborators in final fields.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.SubcategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubcategoryFragment_MembersInjector implements MembersInjector<SubcategoryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SubcategoryPresenter> subcategoryPresenterProvider;

  public SubcategoryFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SubcategoryPresenter> subcategoryPresenterProvider) {
    // These checks act only when assertions are enabled; without them, a null provider fails
    // later, on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert subcategoryPresenterProvider != null;
    this.subcategoryPresenterProvider = subcategoryPresenterProvider;
  }

  @Override
  public void injectMembers(SubcategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields must be set first so BaseFragment's injected state is in place before
    // the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.subcategoryPresenter = subcategoryPresenterProvider.get();
  }

  public static MembersInjector<SubcategoryFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SubcategoryPresenter> subcategoryPresenterProvider) {
    return new SubcategoryFragment_MembersInjector(supertypeInjector, subcategoryPresenterProvider);
  }
}
