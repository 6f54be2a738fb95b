/*
 * Fills the injectable fields of a BaseActivity. It first hands the instance to the injector for
 * its ActionBarActivity supertype, then sets session and navigator from their providers. The
 * static create factory and the constructor take the same three collaborators. injectMembers must
 * run after the instance exists and before anything reads those fields.
 */
package com.qualevo.academy.ui.view.activity;

import android.support.v7.app.ActionBarActivity;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Runs before this class's own assignments so that members declared higher in the hierarchy are
   * in place first.
   */
  private final MembersInjector<ActionBarActivity> supertypeInjector;
  private final Provider<Session> sessionProvider;
  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<ActionBarActivity> supertypeInjector,
      Provider<Session> sessionProvider,
      Provider<Navigator> navigatorProvider) {
    // These checks only run when assertions are enabled; with them off, a null argument is stored
    // as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target is rejected up front with a clear message, before any injection into the
    // supertype starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether activities share one Session or Navigator
    // depends on how those providers are bound.
    instance.session = sessionProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<BaseActivity> create(
      MembersInjector<ActionBarActivity> supertypeInjector,
      Provider<Session> sessionProvider,
      Provider<Navigator> navigatorProvider) {  
      return new BaseActivity_MembersInjector(supertypeInjector, sessionProvider, navigatorProvider);
  }
}
