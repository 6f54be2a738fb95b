/*
 * Fills the injectable fields of a LoadingFragment. injectMembers first passes the instance to the
 * BaseFragment injector, then sets loginPresenter from the provider. The constructor and the
 * static create method only capture those two collaborators.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoadingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> loginPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null collaborator shows
    // up later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginPresenterProvider != null;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled first, so BaseFragment's injected state exists before
    // loginPresenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.loginPresenter = loginPresenterProvider.get();
  }

  public static MembersInjector<LoadingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoadingFragment_MembersInjector(supertypeInjector, loginPresenterProvider);
  }
}
