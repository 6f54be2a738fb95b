/*
 * Fills a ContentFragment's injected members. It first runs the BaseFragment injector for
 * inherited members, then sets contentPresenter from the provider. create builds an injector from
 * these two dependencies.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.ContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFragment_MembersInjector
    implements MembersInjector<ContentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ContentPresenter> contentPresenterProvider;

  public ContentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContentPresenter> contentPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null dependency surfaces
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentPresenterProvider != null;
    this.contentPresenterProvider = contentPresenterProvider;
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the fragment's own field.
    supertypeInjector.injectMembers(instance);
    // Calls get on every injection; whether that yields a shared presenter depends on how the
    // provider is bound.
    instance.contentPresenter = contentPresenterProvider.get();
  }

  public static MembersInjector<ContentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContentPresenter> contentPresenterProvider) {
    return
        new ContentFragment_MembersInjector(supertypeInjector, contentPresenterProvider);
  }
}
