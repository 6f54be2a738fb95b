/*
 * Implements FragmentComponent by building one graph of providers and members injectors when the
 * component is constructed. Each inject call then hands its target to the matching stored
 * injector. Objects owned by ApplicationComponent (session, properties, the two web clients and
 * Picasso) enter through small Factory wrappers that ask the application component on every get()
 * and fail on null. Presenters and Navigator come from their own factories, fed by those wrappers.
 * Construction goes only through Builder, which requires an ActivityModule and an
 * ApplicationComponent before build() creates the instance.
 */
package com.qualevo.academy.ui.dependency.component;

import com.qualevo.academy.session.Session;
import com.qualevo.academy.ui.dependency.module.ActivityModule;
import com.qualevo.academy.ui.navigation.Navigator;
import com.qualevo.academy.ui.navigation.Navigator_Factory;
import com.qualevo.academy.ui.presenter.CategoryPresenter_Factory;
import com.qualevo.academy.ui.presenter.ContentPresenter;
import com.qualevo.academy.ui.presenter.ContentPresenter_Factory;
import com.qualevo.academy.ui.presenter.ExtraPresenter;
import com.qualevo.academy.ui.presenter.ExtraPresenter_Factory;
import com.qualevo.academy.ui.presenter.IndexPresenter;
import com.qualevo.academy.ui.presenter.IndexPresenter_Factory;
import com.qualevo.academy.ui.presenter.LanguagePresenter;
import com.qualevo.academy.ui.presenter.LanguagePresenter_Factory;
import com.qualevo.academy.ui.presenter.LoginPresenter;
import com.qualevo.academy.ui.presenter.LoginPresenter_Factory;
import com.qualevo.academy.ui.presenter.MenuPresenter_Factory;
import com.qualevo.academy.ui.presenter.SubcategoryPresenter_Factory;
import com.qualevo.academy.ui.view.activity.BaseActivity;
import com.qualevo.academy.ui.view.activity.BaseActivity_MembersInjector;
import com.qualevo.academy.ui.view.fragment.BasicFragment;
import com.qualevo.academy.ui.view.fragment.BasicFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.CategoryFragment;
import com.qualevo.academy.ui.view.fragment.CategoryFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.ContentFragment;
import com.qualevo.academy.ui.view.fragment.ContentFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.ExtraFragment;
import com.qualevo.academy.ui.view.fragment.ExtraFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.IndexFragment;
import com.qualevo.academy.ui.view.fragment.IndexFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.LanguageFragment;
import com.qualevo.academy.ui.view.fragment.LanguageFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.LoadingFragment;
import com.qualevo.academy.ui.view.fragment.LoadingFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.LoginFragment;
import com.qualevo.academy.ui.view.fragment.LoginFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.MenuFragment;
import com.qualevo.academy.ui.view.fragment.MenuFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.SubcategoryFragment;
import com.qualevo.academy.ui.view.fragment.SubcategoryFragment_MembersInjector;
import com.qualevo.academy.ui.view.fragment.YesterdayFragment;
import com.qualevo.academy.ui.view.fragment.YesterdayFragment_MembersInjector;
import com.qualevo.academy.web.AcademyClient;
import com.qualevo.academy.web.LoginClient;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.Properties;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Every field is assigned in initialize() rather than in a field initializer, so none may be
   * read before the constructor returns; afterwards only the inject methods read them.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<Navigator> navigatorProvider;

  private Provider<Properties> propertiesProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private Provider<Session> sessionProvider;

  private MembersInjector<LanguageFragment> languageFragmentMembersInjector;

  private Provider<LanguagePresenter> languagePresenterProvider;

  private MembersInjector<MenuFragment> menuFragmentMembersInjector;

  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

  private MembersInjector<SubcategoryFragment> subcategoryFragmentMembersInjector;

  private MembersInjector<BasicFragment> basicFragmentMembersInjector;

  private Provider<ContentPresenter> contentPresenterProvider;

  private Provider<AcademyClient> academyClientProvider;

  private MembersInjector<ContentFragment> contentFragmentMembersInjector;

  private MembersInjector<IndexFragment> indexFragmentMembersInjector;

  private Provider<IndexPresenter> indexPresenterProvider;

  private MembersInjector<ExtraFragment> extraFragmentMembersInjector;

  private Provider<ExtraPresenter> extraPresenterProvider;

  private Provider<Picasso> picassoProvider;

  private MembersInjector<YesterdayFragment> yesterdayFragmentMembersInjector;

  private MembersInjector<LoadingFragment> loadingFragmentMembersInjector;

  /**
   * Declared last but assigned early in initialize(), because loginPresenterProvider is built from
   * it.
   */
  private Provider<LoginClient> loginClientProvider;

  private DaggerFragmentComponent(Builder builder) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null builder surfaces
    // as a NullPointerException when initialize() reads builder.applicationComponent.
    assert builder != null;
    initialize(builder);
  }

  /**
   * This is the only way to get a Builder, since its constructor is private; the component itself
   * is then created by Builder.build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the provider fields passed
   * to it. Every provider is therefore assigned before the line that passes it on. For example,
   * sessionProvider and propertiesProvider come first because Navigator_Factory and
   * BaseActivity_MembersInjector take them. Moving a line above the provider it uses would hand a
   * null field to that create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.sessionProvider =
        new Factory<Session>() {
          // Captured once from the builder while initialize() runs, so replacing the builder's
          // application component afterwards does not change this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Session get() {
            // Asked again on each get(). The wrapper keeps no instance, so whether callers share
            // one Session depends on ApplicationComponent.
            Session provided = applicationComponent.session();
            // A null from the application component becomes an immediate NullPointerException
            // here, instead of being injected into a presenter or activity.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.propertiesProvider =
        new Factory<Properties>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Properties get() {
            Properties provided = applicationComponent.properties();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Navigator depends only on properties, which is why propertiesProvider has to be assigned
    // before this line.
    this.navigatorProvider = Navigator_Factory.create(propertiesProvider);

    // The noOp() supertype injector adds nothing beyond the session and navigator providers given
    // here. Every fragment injector below follows the same pattern with its own providers.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), sessionProvider, navigatorProvider);

    this.loginClientProvider =
        new Factory<LoginClient>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public LoginClient get() {
            LoginClient provided = applicationComponent.loginClient();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.academyClientProvider =
        new Factory<AcademyClient>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AcademyClient get() {
            AcademyClient provided = applicationComponent.academyClient();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // LoginPresenter takes the session, login client and academy client, so both client wrappers
    // are created just above. The same provider is reused for LoadingFragment at the end.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(sessionProvider, loginClientProvider, academyClientProvider);

    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    this.languagePresenterProvider = LanguagePresenter_Factory.create(sessionProvider);

    this.languageFragmentMembersInjector =
        LanguageFragment_MembersInjector.create(
            MembersInjectors.noOp(), languagePresenterProvider);

    // The menu, category and subcategory presenter factories take no dependencies, so they are
    // created inline and not kept in fields.
    this.menuFragmentMembersInjector =
        MenuFragment_MembersInjector.create(
            MembersInjectors.noOp(), MenuPresenter_Factory.create());

    this.categoryFragmentMembersInjector =
        CategoryFragment_MembersInjector.create(
            MembersInjectors.noOp(), CategoryPresenter_Factory.create());

    this.subcategoryFragmentMembersInjector =
        SubcategoryFragment_MembersInjector.create(
            MembersInjectors.noOp(), SubcategoryPresenter_Factory.create());

    // One content presenter provider serves both the BasicFragment and ContentFragment injectors
    // below.
    this.contentPresenterProvider =
        ContentPresenter_Factory.create(academyClientProvider, sessionProvider, propertiesProvider);

    this.basicFragmentMembersInjector =
        BasicFragment_MembersInjector.create(
            MembersInjectors.noOp(), contentPresenterProvider);

    this.contentFragmentMembersInjector =
        ContentFragment_MembersInjector.create(
            MembersInjectors.noOp(), contentPresenterProvider);

    // Argument order follows each factory's own create signature: IndexPresenter takes the academy
    // client first, while ExtraPresenter below takes the session first.
    this.indexPresenterProvider =
        IndexPresenter_Factory.create(academyClientProvider, sessionProvider);

    this.indexFragmentMembersInjector =
        IndexFragment_MembersInjector.create(
            MembersInjectors.noOp(), indexPresenterProvider);

    this.extraPresenterProvider =
        ExtraPresenter_Factory.create(sessionProvider, academyClientProvider);

    // Picasso is needed only by the extra and yesterday fragment injectors, so its wrapper is
    // created just before them.
    this.picassoProvider =
        new Factory<Picasso>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Picasso get() {
            Picasso provided = applicationComponent.picasso();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.extraFragmentMembersInjector =
        ExtraFragment_MembersInjector.create(
            MembersInjectors.noOp(), extraPresenterProvider, picassoProvider);

    // YesterdayFragment gets the same two providers as ExtraFragment: the extra presenter provider
    // and the Picasso wrapper.
    this.yesterdayFragmentMembersInjector =
        YesterdayFragment_MembersInjector.create(
            MembersInjectors.noOp(), extraPresenterProvider, picassoProvider);

    // LoadingFragment is wired to the login presenter provider rather than to a presenter of its
    // own.
    this.loadingFragmentMembersInjector =
        LoadingFragment_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);
  }

  /**
   * Fills BaseActivity's session and navigator through the injector built in initialize(). The
   * overloads below do the same for each fragment type, each using only its own stored injector.
   */
  @Override
  public void injectActivity(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(LanguageFragment languageFragment) {
    languageFragmentMembersInjector.injectMembers(languageFragment);
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    menuFragmentMembersInjector.injectMembers(menuFragment);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    categoryFragmentMembersInjector.injectMembers(categoryFragment);
  }

  @Override
  public void inject(SubcategoryFragment subcategoryFragment) {
    subcategoryFragmentMembersInjector.injectMembers(subcategoryFragment);
  }

  @Override
  public void inject(BasicFragment basicFragment) {
    basicFragmentMembersInjector.injectMembers(basicFragment);
  }

  @Override
  public void inject(ContentFragment contentFragment) {
    contentFragmentMembersInjector.injectMembers(contentFragment);
  }

  @Override
  public void inject(IndexFragment indexFragment) {
    indexFragmentMembersInjector.injectMembers(indexFragment);
  }

  @Override
  public void inject(ExtraFragment extraFragment) {
    extraFragmentMembersInjector.injectMembers(extraFragment);
  }

  @Override
  public void inject(YesterdayFragment yesterdayFragment) {
    yesterdayFragmentMembersInjector.injectMembers(yesterdayFragment);
  }

  @Override
  public void inject(LoadingFragment loadingFragment) {
    loadingFragmentMembersInjector.injectMembers(loadingFragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns this for
   * chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are checked before constructing, so a missing one fails here with
     * IllegalStateException rather than later inside initialize().
     */
    public FragmentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Every Factory wrapper created in initialize() reads from the value stored here.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
