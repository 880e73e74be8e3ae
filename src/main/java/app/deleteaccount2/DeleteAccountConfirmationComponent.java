/*
 * Builds the object graph for the delete-account confirmation screen from four inputs: a parent
 * dependency, a listener, params and the view. The Builder refuses null setters and a missing
 * input; the implementation's constructor then wires providers in dependency order, so that an
 * inner interactor, a wrapper interactor around it and the router are each created once on first
 * use and then reused. Services from the parent, such as analytics, language, coroutine handler
 * and stack factories, are read through the dependency when asked for, and a null from it is
 * rejected.
 */
package app.deleteaccount2;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor;

import analytics2.AnalyticsTracker;

import app.deleteaccount2.DeleteAccountConfirmationBuilder.DeleteAccountConfirmationDependency;
import app.deleteaccount2.DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent;

import app.deleteaccount4.DeleteAccountCallbacks;
import app.deleteaccount4.DeleteAccountConfirmationParams;

import app.account.AccountDeletionRepository;
import app.accountdeletion2.AccountDeletionView;

import app.language4.LocaleSettings;

import app.resources.BaseViewProvider;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Holds no state of its own; it only exposes builder() and nests the Builder and the
 * implementation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountConfirmationComponent {
  // Returns a fresh Builder on each call, so two screens being set up never share half-filled
  // setter state.
  public static DeleteAccountConfirmationParentComponent.Builder builder() {
    return new Builder();
  }

  // Every provider field is final and assigned once in the constructor, so the wiring is fixed for
  // the component's lifetime.
  public static final class DeleteAccountConfirmationComponentImpl implements app.di4.AppComponentPassThrough, DeleteAccountConfirmationParentComponent {
    /**
     * Source of all parent services; the account deletion repository is also derived from it,
     * through the module.
     */
    public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

    /**
     * Raw Factory that returns the exact view passed to the builder; it feeds the presenter, the
     * BaseViewProvider and the router.
     */
    public final Factory viewProvider;

    public final Provider<AccountDeletionView> presenterProvider;

    /**
     * Lets the router factory receive this component itself as its builder argument.
     */
    public final Factory selfProvider;

    public final Factory parentComponentProvider;

    /**
     * Returns the builder-supplied listener unchanged; its only consumer is the inner interactor's
     * factory.
     */
    public final Factory listenerProvider;

    /**
     * Returns the builder-supplied params unchanged; like the listener, it is used only by the
     * inner interactor's factory.
     */
    public final Factory paramsProvider;

    /**
     * Cached, so the repository is built at most once; the inner interactor is its only consumer
     * here.
     */
    public final Provider<AccountDeletionRepository> requestServiceProvider;

    /**
     * Inner interactor, cached; interactorMP() returns it and the wrapper interactor is built
     * around the same instance.
     */
    public final Provider<DeleteAccountConfirmationInteractor> interactorMPProvider;

    /**
     * Wrapper interactor, cached and with the presenter already injected; the router is its only
     * consumer in this component.
     */
    public final Provider<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor> interactorProvider;

    /**
     * Goes to RouterFactory in the navigator slot and is built from the view-element and stack
     * factory providers.
     */
    public final RouterControllerFactory itemRouterControllerFactoryProvider;

    /**
     * Kept as a field because the router factory takes it directly as well as through the
     * navigator.
     */
    public final StackFactoryProvider stackFactoryProvider;

    /**
     * Cached BaseViewProvider made from the view and the analytics tracker; it is the router's
     * last argument.
     */
    public final Provider<BaseViewProvider> viewProvider2;

    /**
     * Router created on the first router() call and returned as the same instance afterward.
     */
    public final Provider<DeleteAccountConfirmationRouter> routerProvider;

    /**
     * Assignment order matters: each create() call captures the current value of the fields it is
     * given, so a provider assigned after its consumer would be captured as null and would fail
     * only later, when get() runs.
     */
    @SuppressWarnings("unchecked")
    public DeleteAccountConfirmationComponentImpl(DeleteAccountConfirmationDependency deleteAccountConfirmationDependencyParam, DeleteAccountCallbacks listenerParam, DeleteAccountConfirmationParams paramsParam, DeleteAccountConfirmationView viewParam) {

      this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependencyParam;
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself acts as the presenter.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // Wrapping this before construction ends works because the component is only read when the
      // router is first built.
      this.selfProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(deleteAccountConfirmationDependencyParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The dependency is not asked for the repository until the first get, so building the
      // component does not create it.
      this.requestServiceProvider = DoubleCheck.provider(RequestServiceFactory.create(parentComponentProvider));
      this.interactorMPProvider = DoubleCheck.provider(InteractorMPFactory.create(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider, requestServiceProvider));
      // Both interactors draw on the same cached presenterProvider, so both see the one view
      // instance.
      this.interactorProvider = DoubleCheck.provider(InjectedInteractorFactory.create(interactorMPProvider, presenterProvider));
      // Kept local because only the navigator factory needs it; unlike the cached providers, it
      // asks the dependency again on every get.
      ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(deleteAccountConfirmationDependencyParam);
      this.stackFactoryProvider = new StackFactoryProvider(deleteAccountConfirmationDependencyParam);
      this.itemRouterControllerFactoryProvider = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      // The analytics provider is created inline and not kept; it is read when viewProvider2 is
      // first built.
      this.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(deleteAccountConfirmationDependencyParam)));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, viewProvider, interactorProvider, itemRouterControllerFactoryProvider, stackFactoryProvider, viewProvider2));

    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationInteractor interactor) {
      // Sets the cached view as presenter on whatever wrapper interactor is passed in, which need
      // not be the one held by interactorProvider.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());

    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // checkNotNullFromComponent turns a null from the dependency into a failure here, not later
      // at the place that uses it; the accessors below do the same.
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.appLanguageRepo());
    }
    /**
     * Returns the dependency itself, which must therefore be an app.di4.AppComponent for this line
     * to compile.
     */
    @Override public app.di4.AppComponent passThroughParent() { return deleteAccountConfirmationDependency; }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler(
        ) {
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.interactorCoroutineExceptionHandler());
    }

    @Override
    public DeleteAccountConfirmationInteractor interactorMP() {
      // Returns the same instance on every call, the one the wrapper interactor was built around.
      return interactorMPProvider.get();
    }

    @Override
    public DeleteAccountConfirmationRouter router() {
      // The first call builds the chain behind the router, including the wrapper interactor,
      // navigator and view provider; later calls return the cached router.
      return routerProvider.get();
    }

    @Override
    public StackFactory stackFactory() {
      // Nothing is cached here; each call asks the dependency again.
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.viewElemFactory());
    }

    /**
     * Not cached: each get() repeats the dependency call and the null check.
     */
    @SuppressWarnings("unchecked")
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

      public AnalyticsManagerProvider(DeleteAccountConfirmationDependency deleteAccountConfirmationDependency) {
        this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.analyticsManager());
      }
    }

    /**
     * Serves both the navigator factory and the router directly, with a fresh dependency lookup on
     * each get().
     */
    @SuppressWarnings("unchecked")
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

      public StackFactoryProvider(DeleteAccountConfirmationDependency deleteAccountConfirmationDependency) {
        this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependency;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.stackFactory());
      }
    }

    /**
     * Looked up again on each get(); its only user is the navigator factory.
     */
    @SuppressWarnings("unchecked")
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final DeleteAccountConfirmationDependency deleteAccountConfirmationDependency;

      public ViewElemFactoryProvider(DeleteAccountConfirmationDependency deleteAccountConfirmationDependency) {
        this.deleteAccountConfirmationDependency = deleteAccountConfirmationDependency;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(deleteAccountConfirmationDependency.viewElemFactory());
      }
    }
  }

  // Fields stay null until set; setting one twice keeps the last value, and every setter returns
  // this for chaining.
  public static final class Builder implements DeleteAccountConfirmationBuilder.DeleteAccountConfirmationParentComponent.Builder {
    public DeleteAccountCallbacks listener;

    public DeleteAccountConfirmationParams params;

    public DeleteAccountConfirmationView view;

    public DeleteAccountConfirmationDependency parentComponent;

    @Override
    public Builder listener(DeleteAccountCallbacks listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(DeleteAccountConfirmationParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder view(DeleteAccountConfirmationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(DeleteAccountConfirmationDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DeleteAccountConfirmationParentComponent build() {
      // Checks run in this order, so when several inputs are missing only the first one missing in
      // this sequence is reported.
      Preconditions.checkBuilderRequirement(listener, DeleteAccountCallbacks.class);
      Preconditions.checkBuilderRequirement(params, DeleteAccountConfirmationParams.class);
      Preconditions.checkBuilderRequirement(view, DeleteAccountConfirmationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, DeleteAccountConfirmationDependency.class);
      // The argument order differs from the setter order: the parent comes first and the view
      // last.
      return new DeleteAccountConfirmationComponentImpl(parentComponent, listener, params, view);
    }
  }
}
