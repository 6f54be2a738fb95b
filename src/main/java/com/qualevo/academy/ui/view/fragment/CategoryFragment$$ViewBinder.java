/*
 * Connects a CategoryFragment to the views of its inflated layout. bind looks up each view by
 * numeric id within source and stores 21 of them in the fragment's fields. It also wires ten click
 * listeners, each calling one of the fragment's category click methods. unbind sets the same 21
 * fields back to null, so the fragment no longer holds those views. Every lookup is required, so
 * bind only works once the layout containing all these ids exists.
 */
package com.qualevo.academy.ui.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are searched, and source is the root it searches. target is final
   * because the anonymous listeners capture it and call back into it on each click. The view local
   * is reused for every lookup, so each listener must be attached right after its own lookup,
   * before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The basics view is both a stored field and a click source, so one lookup feeds the cast and
    // the listener. findRequiredView fails with an error containing the description text if no
    // view has this id, so the layout in use must contain it.
    view = finder.findRequiredView(source, 2131558555, "field 'basics' and method 'onBasicsClick'");
    // castView converts the view to the field's declared type, LinearLayout for basics, and
    // reports the description if the view is of another type.
    target.basics = finder.castView(view, 2131558555, "field 'basics'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap leads to one
    // onBasicsClick call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBasicsClick();
      }
    });
    // The remaining field bindings come in pairs per category, an Eng view and a Title view, each
    // cast to TextView; none of them gets a listener.
    view = finder.findRequiredView(source, 2131558556, "field 'basicEng'");
    target.basicEng = finder.castView(view, 2131558556, "field 'basicEng'");
    view = finder.findRequiredView(source, 2131558557, "field 'basicTitle'");
    target.basicTitle = finder.castView(view, 2131558557, "field 'basicTitle'");
    view = finder.findRequiredView(source, 2131558532, "field 'lifeEng'");
    target.lifeEng = finder.castView(view, 2131558532, "field 'lifeEng'");
    view = finder.findRequiredView(source, 2131558533, "field 'lifeTitle'");
    target.lifeTitle = finder.castView(view, 2131558533, "field 'lifeTitle'");
    view = finder.findRequiredView(source, 2131558538, "field 'homeEng'");
    target.homeEng = finder.castView(view, 2131558538, "field 'homeEng'");
    view = finder.findRequiredView(source, 2131558539, "field 'homeTitle'");
    target.homeTitle = finder.castView(view, 2131558539, "field 'homeTitle'");
    view = finder.findRequiredView(source, 2131558544, "field 'sportEng'");
    target.sportEng = finder.castView(view, 2131558544, "field 'sportEng'");
    view = finder.findRequiredView(source, 2131558545, "field 'sportTitle'");
    target.sportTitle = finder.castView(view, 2131558545, "field 'sportTitle'");
    view = finder.findRequiredView(source, 2131558550, "field 'vacationEng'");
    target.vacationEng = finder.castView(view, 2131558550, "field 'vacationEng'");
    view = finder.findRequiredView(source, 2131558551, "field 'vacationTitle'");
    target.vacationTitle = finder.castView(view, 2131558551, "field 'vacationTitle'");
    view = finder.findRequiredView(source, 2131558529, "field 'businessEng'");
    target.businessEng = finder.castView(view, 2131558529, "field 'businessEng'");
    view = finder.findRequiredView(source, 2131558530, "field 'businessTitle'");
    target.businessTitle = finder.castView(view, 2131558530, "field 'businessTitle'");
    view = finder.findRequiredView(source, 2131558535, "field 'eduEng'");
    target.eduEng = finder.castView(view, 2131558535, "field 'eduEng'");
    view = finder.findRequiredView(source, 2131558536, "field 'eduTitle'");
    target.eduTitle = finder.castView(view, 2131558536, "field 'eduTitle'");
    view = finder.findRequiredView(source, 2131558541, "field 'socialEng'");
    target.socialEng = finder.castView(view, 2131558541, "field 'socialEng'");
    view = finder.findRequiredView(source, 2131558542, "field 'socialTitle'");
    target.socialTitle = finder.castView(view, 2131558542, "field 'socialTitle'");
    view = finder.findRequiredView(source, 2131558547, "field 'transportEng'");
    target.transportEng = finder.castView(view, 2131558547, "field 'transportEng'");
    view = finder.findRequiredView(source, 2131558548, "field 'transportTitle'");
    target.transportTitle = finder.castView(view, 2131558548, "field 'transportTitle'");
    view = finder.findRequiredView(source, 2131558553, "field 'wineEng'");
    target.wineEng = finder.castView(view, 2131558553, "field 'wineEng'");
    view = finder.findRequiredView(source, 2131558554, "field 'wineTitle'");
    target.wineTitle = finder.castView(view, 2131558554, "field 'wineTitle'");
    // The other nine click targets are views separate from the text fields and are not stored
    // anywhere. Each listener calls exactly one fragment method, and each lookup is again
    // required, so a missing id fails the whole bind.
    view = finder.findRequiredView(source, 2131558531, "method 'onLifeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLifeClick();
      }
    });
    view = finder.findRequiredView(source, 2131558537, "method 'onHomeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHomeClick();
      }
    });
    view = finder.findRequiredView(source, 2131558543, "method 'onSportsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSportsClick();
      }
    });
    view = finder.findRequiredView(source, 2131558549, "method 'onVacationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onVacationClick();
      }
    });
    view = finder.findRequiredView(source, 2131558528, "method 'onBusinessClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBusinessClick();
      }
    });
    view = finder.findRequiredView(source, 2131558534, "method 'onEducationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEducationClick();
      }
    });
    view = finder.findRequiredView(source, 2131558540, "method 'onSocialClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSocialClick();
      }
    });
    view = finder.findRequiredView(source, 2131558546, "method 'onTransportationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTransportationClick();
      }
    });
    view = finder.findRequiredView(source, 2131558552, "method 'onWineClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWineClick();
      }
    });
  }

  /**
   * Nulls exactly the 21 fields that bind assigned, in the same order. Fragment code that touches
   * these fields after this point gets a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.basics = null;
    target.basicEng = null;
    target.basicTitle = null;
    target.lifeEng = null;
    target.lifeTitle = null;
    target.homeEng = null;
    target.homeTitle = null;
    target.sportEng = null;
    target.sportTitle = null;
    target.vacationEng = null;
    target.vacationTitle = null;
    target.businessEng = null;
    target.businessTitle = null;
    target.eduEng = null;
    target.eduTitle = null;
    target.socialEng = null;
    target.socialTitle = null;
    target.transportEng = null;
    target.transportTitle = null;
    target.wineEng = null;
    target.wineTitle = null;
  }
}
