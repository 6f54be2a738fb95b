/*
 * Declares the fragment-level component, which extends ActivityComponent and adds one inject
 * overload per fragment type. Its nested Initializer builds the DaggerFragmentComponent
 * implementation from an application component and an activity module.
 */
package com.qualevo.academy.ui.dependency.component;

import com.qualevo.academy.ui.dependency.module.ActivityModule;
import com.qualevo.academy.ui.view.fragment.BasicFragment;
import com.qualevo.academy.ui.view.fragment.CategoryFragment;
import com.qualevo.academy.ui.view.fragment.ContentFragment;
import com.qualevo.academy.ui.view.fragment.ExtraFragment;
import com.qualevo.academy.ui.view.fragment.IndexFragment;
import com.qualevo.academy.ui.view.fragment.LanguageFragment;
import com.qualevo.academy.ui.view.fragment.LoadingFragment;
import com.qualevo.academy.ui.view.fragment.LoginFragment;
import com.qualevo.academy.ui.view.fragment.MenuFragment;
import com.qualevo.academy.ui.view.fragment.SubcategoryFragment;
import com.qualevo.academy.ui.view.fragment.YesterdayFragment;

public interface FragmentComponent extends ActivityComponent {
  final class Initializer {
    /**
     * Both arguments must be non-null: a null makes the matching builder setter throw
     * NullPointerException before build() runs.
     */
    public static FragmentComponent init(ApplicationComponent appComponent, ActivityModule activityModule) {
      return DaggerFragmentComponent.builder()
          .applicationComponent(appComponent)
          .activityModule(activityModule)
          .build();

    }
  }

  /**
   * Overloads are chosen at compile time from the argument's declared type, so each fragment has
   * to be passed as its own class to reach its own injector.
   */
  void inject(BasicFragment basicFragment);

  void inject(LoginFragment loginFragment);

  void inject(LanguageFragment languageFragment);

  void inject(MenuFragment menuFragment);

  void inject(CategoryFragment categoryFragment);

  void inject(SubcategoryFragment subcategoryFragment);

  void inject(ContentFragment contentFragment);

  void inject(IndexFragment indexFragment);

  void inject(ExtraFragment extraFragment);

  void inject(YesterdayFragment yesterdayFragment);

  void inject(LoadingFragment loadingFragment);
}
