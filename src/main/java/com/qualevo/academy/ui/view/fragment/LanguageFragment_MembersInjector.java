/*
 * Fills a LanguageFragment's languagePresenter field: injectMembers runs the BaseFragment injector
 * for inherited fields first, then asks the stored provider for a presenter. The provider is
 * queried on every injection, so each call takes whatever it returns then.
 */
package com.qualevo.academy.ui.view.fragment;

import com.qualevo.academy.ui.presenter.LanguagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @see LanguageFragment#languagePresenter
 */
public final class LanguageFragment_MembersInjector implements MembersInjector<LanguageFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LanguagePresenter> languagePresenterProvider;

  /**
   * These asserts are checked only when assertions are enabled; otherwise a null argument is kept
   * and fails at injectMembers.
   */
  public LanguageFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<LanguagePresenter> languagePresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert languagePresenterProvider != null;
    this.languagePresenterProvider = languagePresenterProvider;
  }

  @Override
  public void injectMembers(LanguageFragment instance) {  
    // A null instance is refused before any injection work starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields first, then the subclass's own presenter field.
    supertypeInjector.injectMembers(instance);
    instance.languagePresenter = languagePresenterProvider.get();
  }

  public static MembersInjector<LanguageFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<LanguagePresenter> languagePresenterProvider) {  
      return new LanguageFragment_MembersInjector(supertypeInjector, languagePresenterProvider);
  }
}
