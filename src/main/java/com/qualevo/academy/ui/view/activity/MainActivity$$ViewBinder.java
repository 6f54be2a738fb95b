/*
 * Connects a MainActivity's view fields and click handlers to the views in its layout. bind looks
 * up each id in source, casts the view to the field's type and stores it on target. It then
 * attaches listeners that forward taps on the traditional, simplified and sign-out rows to the
 * activity's handlers. unbind clears only the seven view fields, and the listeners stay on the
 * views.
 */
package com.qualevo.academy.ui.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qualevo.academy.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error. castView likewise fails if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.selectPanel, "field 'selectPanel'");
    target.selectPanel = finder.castView(view, R.id.selectPanel, "field 'selectPanel'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.traditional, "field 'traditional'");
    target.traditional = finder.castView(view, R.id.traditional, "field 'traditional'");
    view = finder.findRequiredView(source, R.id.traditionalCheck, "field 'traditionalCheck'");
    target.traditionalCheck = finder.castView(view, R.id.traditionalCheck, "field 'traditionalCheck'");
    view = finder.findRequiredView(source, R.id.simplified, "field 'simplified'");
    target.simplified = finder.castView(view, R.id.simplified, "field 'simplified'");
    view = finder.findRequiredView(source, R.id.simplifiedCheck, "field 'simplifiedCheck'");
    target.simplifiedCheck = finder.castView(view, R.id.simplifiedCheck, "field 'simplifiedCheck'");
    // The tap targets are separate ids from the bound text and check views, so these rows are
    // looked up only to receive listeners and are never stored.
    view = finder.findRequiredView(source, R.id.traditionalSelect, "method 'onTraditionalClick'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTraditionalClick();
      }
    });
    view = finder.findRequiredView(source, R.id.simplifiedSelect, "method 'onSimplifiedClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSimplifiedClick();
      }
    });
    view = finder.findRequiredView(source, R.id.signout, "method 'onSignoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignoutClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.selectPanel = null;
    target.username = null;
    target.traditional = null;
    target.traditionalCheck = null;
    target.simplified = null;
    target.simplifiedCheck = null;
  }
}
