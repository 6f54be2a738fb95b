/*
 * Connects a LoginFragment to its inflated layout: bind finds the user, password and remember
 * views by id, stores them in the fragment's fields and makes a click on the login button call
 * onLoginClick; unbind clears those three fields again.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

/**
 * Binds the login form's fields and wires the login button to onLoginClick.
 */
public class LoginFragment$$ViewBinder<T extends com.qualevo.academy.ui.view.fragment.LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the exception findRequiredView throws when the layout has
    // no view with this id.
    view = finder.findRequiredView(source, R.id.login_user, "field 'user'");
    target.user = finder.castView(view, R.id.login_user, "field 'user'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'password'");
    target.password = finder.castView(view, R.id.login_password, "field 'password'");
    view = finder.findRequiredView(source, R.id.login_remember, "field 'remember'");
    target.remember = finder.castView(view, R.id.login_remember, "field 'remember'");
    view = finder.findRequiredView(source, R.id.login_button, "method 'onLoginClick'");
    // The debouncing listener ignores further clicks until the one being handled has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.user = null;
    target.password = null;
    target.remember = null;
  }
}
