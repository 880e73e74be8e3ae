/*
 * Builds the profile screen's dependency graph. Builder gathers two interactors, the view, the
 * binding and the parent dependency, and build() creates ProfileComponentImpl from the parent,
 * interactor, view and binding. The implementation wires scoped providers for the presenter, a
 * view provider and the ProfileRouter, and forwards other dependency requests to the parent.
 * inject() supplies the interactor's presenter, and profileRouter() triggers router construction
 * on first use.
 */
package profile;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.provider.StackFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileView;

import app.ui.binding2.ProfileBinding;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.language5.GetSupportedLanguages;
import appstrings.repo.AppStringRepo;
import app.country3.CountryUpdater;
import app.util3.HttpClientProvider;
import util.callback.VoidAction;
import app.appupdate.RemoteConfigRepository;
import app.appupdate.ThrottleMechanismProvider;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import app.profile2.Presenter;

public final class ProfileComponent {
  public static ProfileBuilder.ProfileInteractorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every setter null-checks its argument and returns the builder, so setters chain in any order
   * before build().
   */
  public static final class Builder implements ProfileBuilder.ProfileInteractorComponent.Builder {
    public ProfileInteractor interactor;

    public in.porter.customerapp.shared.loggedin.profile.ProfileInteractor interactorMP;

    public ProfileView view;

    public ProfileBinding bindView;

    public ProfileBuilder.ProfileDependency parentComponent;

    @Override
    public Builder bindView(ProfileBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder interactor(ProfileInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    /**
     * Setter for the second interactor type, from the shared profile package. The fully qualified
     * name separates it from the imported ProfileInteractor.
     */
    @Override
    public Builder interactorMP(in.porter.customerapp.shared.loggedin.profile.ProfileInteractor interactorMP) {
      this.interactorMP = Preconditions.checkNotNull(interactorMP);
      return this;
    }

    @Override
    public Builder parentComponent(ProfileBuilder.ProfileDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProfileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ProfileBuilder.ProfileInteractorComponent build() {
      // build() checks each of the five values with checkBuilderRequirement before constructing
      // the implementation.
      Preconditions.checkBuilderRequirement(interactor, ProfileInteractor.class);
      Preconditions.checkBuilderRequirement(interactorMP, in.porter.customerapp.shared.loggedin.profile.ProfileInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProfileView.class);
      Preconditions.checkBuilderRequirement(bindView, ProfileBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProfileBuilder.ProfileDependency.class);
      return new ProfileComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  /**
   * Owns scoped providers for the presenter, view provider and router. It implements the parent
   * pass-through by returning parentComponent.
   */
  public static final class ProfileComponentImpl implements app.di4.AppComponentPassThrough, ProfileBuilder.ProfileInteractorComponent {
    public final ProfileBuilder.ProfileDependency parentComponent;

    public final Factory viewInstanceFactory;

    public final Provider<Presenter> providesProfileProvider;

    public final Factory componentInstanceFactory;

    public final Factory bindViewInstanceFactory;

    public final Factory interactorInstanceFactory;

    public final ScreenFactory viewElemFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<ProfileRouter> routerProvider;

    public ProfileComponentImpl(ProfileBuilder.ProfileDependency parentComponent,
        ProfileInteractor interactorParam, ProfileView viewParam, ProfileBinding bindViewParam) {
      this.parentComponent = parentComponent;
      // This single view instance backs both the presenter and the view provider, so both see the
      // same ProfileView.
      this.viewInstanceFactory = InstanceFactory.create(viewParam);
      // The view also acts as the Presenter. DoubleCheck memoizes it, so repeated inject() calls
      // get the same object.
      this.providesProfileProvider = DoubleCheck.provider(viewInstanceFactory);
      // The component wraps itself before the router factory is made. The router reads the
      // component only when routerProvider.get() runs, which the constructor never calls.
      this.componentInstanceFactory = InstanceFactory.create(this);
      this.bindViewInstanceFactory = InstanceFactory.create(bindViewParam);
      this.interactorInstanceFactory = InstanceFactory.create(interactorParam);
      // ViewElemFactoryProvider adapts the parent's viewElemFactory() into a Provider, so the
      // router factory can take it like its other inputs.
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Combines the view with the parent's analytics tracker. DoubleCheck ensures one
      // BaseViewProvider is built and then reused by the router.
      this.viewProvider = DoubleCheck.provider(ProfileViewProviderFactory.create(viewInstanceFactory, new AnalyticsManagerProvider(parentComponent)));
      // This line must come last, because the router factory captures the five provider references
      // as they stand here; placed earlier, it would capture nulls. The router is built once, on
      // the first profileRouter() call.
      this.routerProvider = DoubleCheck.provider(ProfileRouterFactory.create(componentInstanceFactory, bindViewInstanceFactory, interactorInstanceFactory, viewElemFactoryProvider, viewProvider));
    }

    @Override
    public void inject(ProfileInteractor interactor) {
      // Only the presenter is injected here. The router and view provider stay unbuilt until
      // profileRouter() asks for them.
      PresenterInjector.injectPresenter(interactor, providesProfileProvider.get());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      // Parent-backed accessors query parentComponent again on every call and pass the result
      // through checkNotNullFromComponent. Nothing is cached in this component.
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

    @Override
    public GetSupportedLanguages getSupportedLanguages() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getSupportedLanguages());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CountryUpdater mutableCountryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableCountryRepo());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public ProfileRouter profileRouter() {
      // This is the one accessor served by this component's own scoped provider rather than by the
      // parent.
      return routerProvider.get();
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
      // Returns the same parent value that ViewElemFactoryProvider supplies to the router factory.
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Adapter that defers reading the parent's viewElemFactory() until get(), so it can be handed
     * to the router factory as a Provider.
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
     * Adapter that gives ProfileViewProviderFactory lazy access to the parent's
     * analyticsManager(). Each get() queries the parent again, but the DoubleCheck around the view
     * provider means it runs once on that path.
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
