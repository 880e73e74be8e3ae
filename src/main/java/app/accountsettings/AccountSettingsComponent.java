/*
 * Assembles the account settings screen's object graph from a parent dependency, a shared
 * dependency and the compose view, then exposes the router, the interactor and parent services.
 * Builder collects the three inputs and build() hands them to AccountSettingsComponentImpl. The
 * constructor only creates factories and providers; the interactor, compose objects and router
 * come from their get() calls, reached through router() and interactorMP(). The router factory
 * receives the component itself, so the router can reach the component that built it. The eight
 * service getters read parentComponent on each call and null-check the result.
 */
package app.accountsettings;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;
import app.flux.InteractorCoroutineExceptionHandler;

import accountsettings.DeleteAccountInteractor;
import account2.AccountSettingsDependency;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import app.language4.LocaleSettings;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;
import app.ui.controls.UiController;
import app.util3.HttpClientProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.composeBase.AccountSettingsInteractorCompose;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.AccountSettingsInteractor;

public final class AccountSettingsComponent {
  public static AccountSettingsBuilder.AccountSettingsRouterComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order and more than once; each passes its argument through
   * checkNotNull before storing it, and a repeated call replaces the earlier value.
   */
  public static final class Builder implements AccountSettingsBuilder.AccountSettingsRouterComponent.Builder {
    public AccountSettingsBuilder.AccountSettingsDependency parentComponent;

    public AccountSettingsViewCompose view;

    public AccountSettingsDependency sharedDependency;

    @Override
    public Builder parentComponent(AccountSettingsBuilder.AccountSettingsDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(AccountSettingsViewCompose view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder sharedDependency(AccountSettingsDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public AccountSettingsBuilder.AccountSettingsRouterComponent build() {
      // All three inputs are checked here before the constructor runs, since the setters only
      // reject null arguments and cannot catch an input that was never set.
      Preconditions.checkBuilderRequirement(sharedDependency, AccountSettingsDependency.class);
      Preconditions.checkBuilderRequirement(view, AccountSettingsViewCompose.class);
      Preconditions.checkBuilderRequirement(parentComponent, AccountSettingsBuilder.AccountSettingsDependency.class);
      // Arguments go in constructor order (parent, shared, view), which differs from the order of
      // the checks above.
      return new AccountSettingsComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Holds the wired provider graph for one screen; it also acts as the app-level pass-through by
   * returning parentComponent from passThroughParent().
   */
  public static final class AccountSettingsComponentImpl implements app.di4.AppComponentPassThrough, AccountSettingsBuilder.AccountSettingsRouterComponent {
    public final AccountSettingsBuilder.AccountSettingsDependency parentComponent;

    public final Factory viewInstanceFactory;

    /**
     * Built over viewInstanceFactory, so get() yields the view given to the builder, typed here as
     * DeleteAccountInteractor; the interactor factory, the compose factory and inject() all read
     * it.
     */
    public final Provider<DeleteAccountInteractor> accountSettingsViewProvider2;

    public final Factory componentInstanceFactory;

    public final Factory parentInstanceFactory;

    public final Provider<AccountSettingsInteractor> interactorProvider;

    /**
     * Not wrapped in DoubleCheck, unlike its neighbours; each get() builds a new
     * AccountSettingsInteractorCompose through AccountSettingsComposeFactory.get().
     */
    public final AccountSettingsComposeFactory composeProvider;

    public final StackFactoryProvider stackFactoryProvider;

    public final RouterControllerFactory viewCoordinatorProvider;

    public final Provider<BaseViewProvider> accountSettingsViewProvider;

    public final Provider<AccountSettingsRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public AccountSettingsComponentImpl(AccountSettingsBuilder.AccountSettingsDependency parentComponent, AccountSettingsDependency sharedDependencyParam, AccountSettingsViewCompose viewParam) {
      this.parentComponent = parentComponent;
      this.viewInstanceFactory = InstanceFactory.create(viewParam);
      this.accountSettingsViewProvider2 = DoubleCheck.provider(viewInstanceFactory);
      // Exposes this component while its constructor is still running; the router factory only
      // stores it and reads it in its own get().
      this.componentInstanceFactory = InstanceFactory.create(this);
      this.parentInstanceFactory = InstanceFactory.create(parentComponent);
      // Must be assigned before composeProvider, which takes it as input; the shared dependency is
      // wrapped inline because nothing else here uses it.
      this.interactorProvider = DoubleCheck.provider(AccountSettingsInteractorFactory.create(parentInstanceFactory, accountSettingsViewProvider2, InstanceFactory.create(sharedDependencyParam)));
      this.composeProvider = AccountSettingsComposeFactory.create(interactorProvider, accountSettingsViewProvider2);
      // Kept local because it only feeds viewCoordinatorProvider, while stackFactoryProvider is a
      // field since the router factory takes it too.
      ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponent);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponent);
      this.viewCoordinatorProvider = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      // The tracker reaches the view provider through AnalyticsManagerProvider rather than through
      // the analyticsManager() method below.
      this.accountSettingsViewProvider = DoubleCheck.provider(AccountSettingsViewProviderFactory.create(viewInstanceFactory, new AnalyticsManagerProvider(parentComponent)));
      // Assigned last because it takes composeProvider, viewCoordinatorProvider,
      // accountSettingsViewProvider and stackFactoryProvider, all set above.
      this.routerProvider = DoubleCheck.provider(AccountSettingsRouterFactory.create(componentInstanceFactory, viewInstanceFactory, composeProvider, viewCoordinatorProvider, accountSettingsViewProvider, stackFactoryProvider));
    }

    @Override
    public AccountSettingsRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(AccountSettingsInteractorCompose compose) {
      // AccountSettingsComposeFactory.get() performs the same injection on compose objects it
      // creates itself.
      PresenterInjector.injectPresenter(compose, accountSettingsViewProvider2.get());
    }

    @Override
    public AccountSettingsInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      // This getter and the others below do not cache; each call asks parentComponent again.
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Unlike the other getters, it returns parentComponent without a null check.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    /**
     * Provider form of analyticsManager(), needed because the factories take Provider arguments;
     * it reads the parent on every get().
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
     * The one instance is passed both to RouterControllerFactory and to the router factory, so
     * both read the same parent's stackFactory().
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
  }
}
