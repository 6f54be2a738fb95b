/*
 * Fills an IndexFragment's injected field: injectMembers runs the BaseFragment injector for
 * inherited fields, then sets indexPresenter from its provider. The provider is kept and queried
 * on each injection.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.IndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see IndexFragment#indexPresenter
 */
public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<IndexPresenter> indexPresenterProvider;

  /**
   * Asserts take effect only with assertions enabled; a null provider otherwise surfaces at
   * injection time.
   */
  public IndexFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<IndexPresenter> indexPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert indexPresenterProvider != null;
    this.indexPresenterProvider = indexPresenterProvider;
  }

  @Override
  public void injectMembers(IndexFragment instance) {  
    // A null instance is rejected before either injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before indexPresenter.
    supertypeInjector.injectMembers(instance);
    instance.indexPresenter = indexPresenterProvider.get();
  }

  public static MembersInjector<IndexFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<IndexPresenter> indexPresenterProvider) {  
      return new IndexFragment_MembersInjector(supertypeInjector, indexPresenterProvider);
  }
}
