/*
 * Fills the injected fields of an ExtraFragment. injectMembers first runs the BaseFragment
 * injector for inherited fields, then sets extraPresenter and picasso from their providers. The
 * providers are kept and queried on every injection, so each call gets whatever they return at
 * that moment.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.ExtraPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see ExtraFragment#extraPresenter
 */
public final class ExtraFragment_MembersInjector implements MembersInjector<ExtraFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ExtraPresenter> extraPresenterProvider;
  private final Provider<Picasso> picassoProvider;

  /**
   * These asserts run only with assertions enabled; otherwise a null argument is stored and fails
   * later inside injectMembers.
   */
  public ExtraFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ExtraPresenter> extraPresenterProvider, Provider<Picasso> picassoProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert extraPresenterProvider != null;
    this.extraPresenterProvider = extraPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(ExtraFragment instance) {  
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited fields are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.extraPresenter = extraPresenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<ExtraFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ExtraPresenter> extraPresenterProvider, Provider<Picasso> picassoProvider) {  
      return new ExtraFragment_MembersInjector(supertypeInjector, extraPresenterProvider, picassoProvider);
  }
}
