/*
 * Fills the injected fields of BasicFragment. It first runs the injector for BaseFragment's
 * members, then sets contentPresenter from its provider, so after initialize's inject call the
 * presenter is ready to use.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.ContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicFragment_MembersInjector implements MembersInjector<BasicFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<ContentPresenter> contentPresenterProvider;

  public BasicFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContentPresenter> contentPresenterProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null argument is
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentPresenterProvider != null;
    this.contentPresenterProvider = contentPresenterProvider;
  }

  @Override
  public void injectMembers(BasicFragment instance) {
    // A null instance fails at once with a message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members of the superclass are injected before the fragment's own field.
    supertypeInjector.injectMembers(instance);
    instance.contentPresenter = contentPresenterProvider.get();
  }

  public static MembersInjector<BasicFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContentPresenter> contentPresenterProvider) {
    return new BasicFragment_MembersInjector(supertypeInjector, contentPresenterProvider);
  }
}
