/*
 * Fills a YesterdayFragment's injected fields from Dagger providers. The constructor stores one
 * injector for the BaseFragment part and one provider each for ExtraPresenter and Picasso.
 * injectMembers runs the supertype injector first, then takes one value from each provider and
 * assigns it to the matching fragment field. create is a static factory that simply calls the
 * constructor.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.ExtraPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YesterdayFragment_MembersInjector implements MembersInjector<YesterdayFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ExtraPresenter> extraPresenterProvider;
  private final Provider<Picasso> picassoProvider;

  public YesterdayFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ExtraPresenter> extraPresenterProvider, Provider<Picasso> picassoProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored
    // without any check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert extraPresenterProvider != null;
    this.extraPresenterProvider = extraPresenterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(YesterdayFragment instance) {
    // A null instance fails explicitly here, before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment members are filled before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() once per provider. Whether the fragment receives a shared or a
    // new instance depends on how each provider is scoped.
    instance.extraPresenter = extraPresenterProvider.get();
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<YesterdayFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ExtraPresenter> extraPresenterProvider, Provider<Picasso> picassoProvider) {  
      return new YesterdayFragment_MembersInjector(supertypeInjector, extraPresenterProvider, picassoProvider);
  }
}
