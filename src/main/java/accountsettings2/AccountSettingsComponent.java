/*
 * Assembles the account settings screen's object graph from a parent dependency, a shared
 * dependency and a view supplied through a builder. The builder checks that every input is
 * present, and then Impl wires factories in its constructor. The view backs the presenter, and the
 * view and parent feed the shared interactor and the view model. Everything converges in a cached
 * router. Parent services are re-exposed by forwarding methods that reject null results, while
 * interactorMP() and router() hand out the single cached shared interactor and router.
 */
package accountsettings2;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor;

import account2.AccountSettingsDependency;
import accountsettings.DeleteAccountInteractor;
import app.language4.LocaleSettings;
import app.ui.controls.UiController;
import app.util3.HttpClientProvider;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

public final class AccountSettingsComponent {
  /**
   * Returns a fresh Builder on each call, so components built from separate calls never share
   * inputs.
   */
  public static AccountSettingsBuilder.AccountSettingsComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs; the setters may be called in any order, but build() needs all of
   * them.
   */
  public static final class Builder implements AccountSettingsBuilder.AccountSettingsComponent.ComponentBuilder {
    public AccountSettingsBuilder.AccountSettingsDependency parentComponent;

    public AccountSettingsDependency sharedDependency;

    public AccountSettingsView view;

    @Override
    public Builder parentComponent(AccountSettingsBuilder.AccountSettingsDependency parentComponent) {
      // Rejects null at once, so a bad value fails at the setter instead of later inside build().
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(AccountSettingsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(AccountSettingsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AccountSettingsBuilder.AccountSettingsComponent build() {
      // Each check throws if its input was never set, so a partly filled builder cannot produce an
      // Impl.
      Preconditions.checkBuilderRequirement(sharedDependency, AccountSettingsDependency.class);
      Preconditions.checkBuilderRequirement(view, AccountSettingsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, AccountSettingsBuilder.AccountSettingsDependency.class);
      return new Impl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Holds the providers for one account settings screen. Constructor order matters because each
   * final field is read by the factories built after it.
   */
  public static final class Impl implements app.di4.AppComponentPassThrough, AccountSettingsBuilder.AccountSettingsComponent {
    // Supplies this component instance to the router factory.
    public final Factory component;

    public final AccountSettingsBuilder.AccountSettingsDependency parentComponent;

    /**
     * Wraps the parent as a provider so the shared interactor factory can request it.
     */
    public final Factory parentComponentProvider;

    public final StackFactoryProvider stackFactoryProvider;

    /**
     * Cached: built once by the shared interactor factory, then returned on every get().
     */
    public final Provider<AccountSettingsInteractor> interactor;

    /**
     * Not cached, so every get() builds a new profile-flow interactor around the one cached shared
     * interactor.
     */
    public final AccountSettingsInteractorFactory interactorFactory;

    /**
     * Built from lazy lookups of the parent's view element factory and stack factory.
     */
    public final RouterControllerFactory listener;

    /**
     * Cached; created on first use from the view and the parent's analytics tracker.
     */
    public final Provider<BaseViewProvider> viewModel;

    public final Provider<AccountSettingsRouter> router;

    public final Factory view;

    public final Provider<DeleteAccountInteractor> presenter;

    public Impl(AccountSettingsBuilder.AccountSettingsDependency parentComponentParam,
        AccountSettingsDependency sharedDependencyParam, AccountSettingsView viewParam) {
      this.parentComponent = parentComponentParam;
      // The view is wrapped first because the presenter, view model and router factories all read
      // it.
      this.view = InstanceFactory.create(viewParam);
      // The presenter provider is backed by the same view instance and cached. The shared
      // interactor, the profile-flow interactors and inject() therefore all receive that view as
      // presenter.
      this.presenter = DoubleCheck.provider(view);
      // Lets the router factory receive this Impl as its component; this is set before the router
      // is wired.
      this.component = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      // Needs presenter and parentComponentProvider to be set already, which is why they are
      // assigned earlier.
      this.interactor = DoubleCheck.provider(AccountSettingsInteractorMpFactory.create(parentComponentProvider, presenter, InstanceFactory.create(sharedDependencyParam)));
      this.interactorFactory = AccountSettingsInteractorFactory.create(interactor, presenter);
      // Kept local because it is used only to build the listener factory.
      ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponentParam);
      // Kept as a field because both the listener factory and the router factory read it.
      this.stackFactoryProvider = new StackFactoryProvider(parentComponentParam);
      this.listener = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      // The analytics tracker is fetched from the parent through a provider only when the view
      // model is first built.
      this.viewModel = DoubleCheck.provider(AccountSettingsViewModelFactory.create(view, new AnalyticsManagerProvider(parentComponentParam)));

      // Wired last because it needs every other provider. With DoubleCheck, the router and its
      // inputs are built on the first router() call and reused after that.
      this.router = DoubleCheck.provider(AccountSettingsRouterFactory.create(component, view, interactorFactory, listener, viewModel, stackFactoryProvider));
    }

    @Override
    public StackFactory stackFactory() {
      // Each forwarding method asks the parent again and throws if the parent returns null;
      // nothing is cached.
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Hands the parent back unchanged as the app-level component.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public AccountSettingsInteractor interactorMP() {
      // Returns the same shared interactor every time, because of the DoubleCheck wrapper.
      return interactor.get();
    }

    @Override
    public AccountSettingsRouter router() {
      return router.get();
    }

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsInteractor interactor) {
      // Gives an interactor created outside the component the same cached presenter that
      // interactorFactory injects.
      rib.PresenterInjector.injectPresenter(interactor, presenter.get());
    }

    /**
     * Defers reading the parent's view element factory until get() runs, and each call queries the
     * parent again.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final AccountSettingsBuilder.AccountSettingsDependency parentComponent;

      public ViewElemFactoryProvider(AccountSettingsBuilder.AccountSettingsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Same lazy lookup for the parent's stack factory; the listener factory and the router factory
     * both use it.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final AccountSettingsBuilder.AccountSettingsDependency parentComponent;

      public StackFactoryProvider(AccountSettingsBuilder.AccountSettingsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Lazy lookup of the parent's analytics tracker, used only by the view model factory.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final AccountSettingsBuilder.AccountSettingsDependency parentComponent;

      public AnalyticsManagerProvider(AccountSettingsBuilder.AccountSettingsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
