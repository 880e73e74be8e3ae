/*
 * Assembles the profile screen's dependency graph from four builder inputs, then hands out its
 * router, presenter injection and services supplied by the parent. The builder collects the parent
 * dependency, both interactors and the compose view. Each setter rejects null, and build()
 * requires all four inputs. ProfileComponentImpl wires providers in initialize: the view and
 * interactor instances feed ProfileViewFactory and ProfileRouterFactory, and those call into
 * ProfileBuilder.ProfileRouterModule. The remaining accessors forward to the parent dependency and
 * fail if it returns null.
 */
package app.profile.view;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.appupdate.ThrottleMechanismProvider;
import app.appupdate.RemoteConfigRepository;
import app.language5.GetSupportedLanguages;
import app.country3.CountryUpdater;
import app.util3.HttpClientProvider;
import util.callback.VoidAction;
import app.ui.controls.UiController;
import app.profile2.Presenter;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Provider;
import inject.InstanceFactory;
import inject.DoubleCheck;
import inject.Preconditions;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.composeBase.ProfileInteractorCompose;

import in.porter.customerapp.shared.loggedin.profile.ProfileInteractor;

public final class DaggerProfileComponent {
  /**
   * Each call returns a fresh builder, so two profile components built from separate builders
   * share no provider state.
   */
  public static ProfileBuilder.ProfileComponent.ComponentBuilder builder() {
    return new DaggerProfileComponentBuilder();
  }

  /**
   * Setters may be called in any order and more than once; a later call replaces the earlier
   * value, and build() checks only that each slot ends up non-null.
   */
  public static final class DaggerProfileComponentBuilder implements ProfileBuilder.ProfileComponent.ComponentBuilder {
    public ProfileBuilder.ProfileDependency parentComponent;

    public ProfileInteractorCompose interactorCompose;

    public ProfileInteractor interactorMP;

    public ProfileViewCompose view;

    @Override
    public DaggerProfileComponentBuilder interactor(ProfileInteractorCompose arg0) {
      // Rejecting null here makes a bad argument fail at the setter rather than later in build().
      this.interactorCompose = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public DaggerProfileComponentBuilder interactorMP(ProfileInteractor arg0) {
      this.interactorMP = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public DaggerProfileComponentBuilder parentComponent(ProfileBuilder.ProfileDependency arg0) {
      this.parentComponent = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public DaggerProfileComponentBuilder view(ProfileViewCompose arg0) {
      this.view = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public ProfileBuilder.ProfileComponent build() {
      // If any of the four inputs was never set, build() throws here, with the missing type passed
      // along, before a component is created.
      Preconditions.checkBuilderRequirement(interactorCompose, ProfileInteractorCompose.class);
      Preconditions.checkBuilderRequirement(interactorMP, ProfileInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProfileViewCompose.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProfileBuilder.ProfileDependency.class);
      return new ProfileComponentImpl(parentComponent, interactorCompose, view);
    }
  }

  /**
   * Implementing AppComponentPassThrough means passThroughParent returns parentComponent as an
   * app.di4.AppComponent, so ProfileDependency must be assignable to that type for this to
   * compile.
   */
  public static final class ProfileComponentImpl implements app.di4.AppComponentPassThrough, ProfileBuilder.ProfileComponent {
    public final ProfileBuilder.ProfileDependency parentComponent;

    public Provider<Presenter> presenterProvider;

    public Factory viewProvider;

    public Factory componentProvider;

    public Factory interactorProvider;

    public ScreenFactory viewElemFactoryProvider;

    public Provider<BaseViewProvider> viewProvider2;

    public Provider<ProfileRouter> profileRouterProvider;

    public ProfileComponentImpl(ProfileBuilder.ProfileDependency parentComponentParam,
        ProfileInteractorCompose interactorParam, ProfileViewCompose viewParam) {
      // The field is set before initialize runs because initialize reads parentComponent, not the
      // parameter, when building ViewElemFactoryProvider; swapping these two lines would give that
      // provider a null parent.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileBuilder.ProfileDependency parentComponentParam,
        final ProfileInteractorCompose interactorParam, final ProfileViewCompose viewParam) {
      // Order matters in initialize: each create call captures the provider references it receives
      // at that moment, so viewProvider, componentProvider and interactorProvider must be assigned
      // before the view and router factories that take them.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter comes from the same factory that holds the view given to the builder, so
      // inject hands the compose view to the interactor as its presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // Wrapping this lets the router factory receive the component itself; nothing is read from
      // it until the router is first requested.
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // ProfileViewFactory gets the view and an analytics tracker fetched from the parent on
      // demand, and the BaseViewProvider it yields becomes the router's last argument.
      this.viewProvider2 = DoubleCheck.provider(ProfileViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      // The router is obtained through a DoubleCheck wrapper around ProfileRouterFactory, whose
      // five inputs are the component, view, interactor, screen factory and view provider built
      // above.
      this.profileRouterProvider = DoubleCheck.provider(ProfileRouterFactory.create(componentProvider, viewProvider, interactorProvider, viewElemFactoryProvider, viewProvider2));
    }

    @Override
    public ProfileRouter profileRouter() {
      // Resolving the router runs ProfileRouterFactory.get, which in turn asks viewProvider2 and
      // the screen factory for their values.
      return profileRouterProvider.get();
    }

    @Override
    public void inject(ProfileInteractorCompose interactorCompose) {
      // The interactor passed here receives whatever presenterProvider yields, which is the view
      // given to the builder.
      rib.PresenterInjector.injectPresenter(interactorCompose, presenterProvider.get());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      // From here on, each accessor forwards to parentComponent and throws if the parent returns
      // null rather than passing null on to callers.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsEventPublisher());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public ThrottleMechanismProvider getExponentialThrottleConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getExponentialThrottleConfig());
    }

    public GetSupportedLanguages getSupportedLanguages() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getSupportedLanguages());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    public CountryUpdater mutableCountryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCountryRepo());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public VoidAction relaunchApp() {
      return Preconditions.checkNotNullFromComponent(parentComponent.relaunchApp());
    }

    @Override
    public RemoteConfigRepository remoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.remoteConfigRepo());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Defers the call to parentComponent.viewElemFactory() until get(), so the parent is queried
     * when this provider is asked rather than when the component is constructed.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ProfileBuilder.ProfileDependency parentComponent;

      public ViewElemFactoryProvider(ProfileBuilder.ProfileDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Defers the analytics tracker the same way; ProfileViewFactory reads it through this provider
     * when it builds the view provider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ProfileBuilder.ProfileDependency parentComponent;

      public AnalyticsManagerProvider(ProfileBuilder.ProfileDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
