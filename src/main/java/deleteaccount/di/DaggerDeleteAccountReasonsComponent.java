/*
 * Assembles the object graph for the delete-account-reasons screen from four inputs: a parent
 * component, screen params, a listener and the view. The builder collects and checks those inputs.
 * ComponentImpl then wires per-screen factories in its constructor, so the shared interactor, the
 * UI interactor, the view-model and the router are each created on first request and then reused.
 * App-wide services such as language settings, analytics, the HTTP client, the stack factories and
 * the coroutine exception handler are read from the parent on every call. The same view object is
 * the presenter for both interactors and an input to the view-model and the router.
 */
package deleteaccount.di;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor;

import app.deleteaccount.ui.DeleteAccountReasonsParams;
import app.deleteaccount.ui.DeleteAccountReasonListener;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.util3.HttpClientProvider;
import app.resources.BaseViewProvider;
import app.feedback3.FeedbackView2;
import app.ui.controls.UiController;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
"unchecked",
"rawtypes",
"nullness"
})
public final class DaggerDeleteAccountReasonsComponent {
  // Entry point: callers chain the four setters on the returned builder and then call build().
  public static DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent.Builder builder() {
    return new Builder();
  }

  // Holds the four inputs until build(). Each setter rejects null at once, so a null field at
  // build time can only mean its setter was never called.
  public static final class Builder implements DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent.Builder {
    public DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public DeleteAccountReasonsParams params;

    public DeleteAccountReasonListener listener;

    public DeleteAccountReasonsView view;

    @Override
    public Builder parentComponent(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder params(DeleteAccountReasonsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(DeleteAccountReasonListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(DeleteAccountReasonsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent build() {
      // Each check fails the build if its input was never set, so no component can exist without
      // params, listener, view and parent.
      Preconditions.checkBuilderRequirement(params, DeleteAccountReasonsParams.class);
      Preconditions.checkBuilderRequirement(listener, DeleteAccountReasonListener.class);
      Preconditions.checkBuilderRequirement(view, DeleteAccountReasonsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, DeleteAccountReasonsBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, params, listener, view);
    }
  }

  // Exposes the parent's viewElemFactory() as a provider. It asks the parent on every get(), keeps
  // no copy, and fails if the parent returns null.
  public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public ViewElemFactoryProvider(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ProvidedStackFactory get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }
  }

  // Same pattern as ViewElemFactoryProvider, for the parent's stackFactory(). It is uncached and
  // fails on null.
  public static final class StackFactoryProvider implements Provider<StackFactory> {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public StackFactoryProvider(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public StackFactory get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }
  }

  // Same pattern, for the parent's analyticsManager(). The view-model factory is its only
  // consumer.
  public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public AnalyticsManagerProvider(DeleteAccountReasonsBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }
  }

  // Per-screen component. It holds the wired providers and answers the parent-facing accessors by
  // forwarding to the parent component.
  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, DeleteAccountReasonsBuilder.DeleteAccountReasonsParentComponent {
    public final DeleteAccountReasonsBuilder.ParentComponent parentComponent;

    public final Provider<DeleteAccountReasonsInteractor> interactorProvider;

    public final Provider<com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor> interactorMPProvider;

    /**
     * Raw instance factory for the view. RouterFactory and ViewFactory receive this factory
     * directly, while viewProvider wraps it. Both hand out the same view object.
     */
    public final Factory viewFactory;

    public final Provider<FeedbackView2> viewProvider;

    public final Provider<BaseViewProvider> viewModelProvider;

    /**
     * Wraps this component itself so the router can be given the component that created it.
     */
    public final Factory componentFactory;

    public final Factory parentComponentFactory;

    public final Factory paramsFactory;

    public final StackFactoryProvider stackFactoryProvider;

    public final RouterControllerFactory routerHelper;

    public final Provider<DeleteAccountReasonsRouter> routerProvider;

    public ComponentImpl(DeleteAccountReasonsBuilder.ParentComponent parentComponent, DeleteAccountReasonsParams paramsParam,
        DeleteAccountReasonListener listenerParam, DeleteAccountReasonsView viewParam) {
      this.parentComponent = parentComponent;
      this.viewFactory = InstanceFactory.create(viewParam);
      this.viewProvider = DoubleCheck.provider(viewFactory);
      // This captures `this` before the constructor has finished. The component is read only when
      // routerProvider.get() runs, which happens after construction.
      this.componentFactory = InstanceFactory.create(this);
      this.parentComponentFactory = InstanceFactory.create(parentComponent);
      this.paramsFactory = InstanceFactory.create(paramsParam);
      // The shared interactor is built from the parent, the view (as presenter), the params and
      // the listener. It must exist before the UI interactor provider below, which consumes it.
      this.interactorProvider = DoubleCheck.provider(ProvideInteractorFactory.create(parentComponentFactory, viewProvider, paramsFactory, InstanceFactory.create(listenerParam)));
      // The UI interactor wraps the cached shared interactor and receives the same view as its
      // presenter.
      this.interactorMPProvider = DoubleCheck.provider(DeleteAccountReasonsInteractorFactory.create(interactorProvider, viewProvider));
      ViewElemFactoryProvider viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponent);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponent);
      // Combines the parent's view-element factory and stack factory. The result goes to the
      // router as its ScreenStackFactory dependency.
      this.routerHelper = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      this.viewModelProvider = DoubleCheck.provider(ViewFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // Built last because it depends on the component, the view, the UI interactor, routerHelper,
      // the stack factory and the view-model, all set up above. The first router() call therefore
      // triggers creation of the UI interactor, the shared interactor and the view-model.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentFactory, viewFactory, interactorMPProvider, routerHelper, stackFactoryProvider, viewModelProvider));
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsInteractor uiInteractor) {
      // Gives a UI interactor created elsewhere the same cached view as its presenter. This
      // matches what DeleteAccountReasonsInteractorFactory does for the instances it builds.
      PresenterInjector.injectPresenter(uiInteractor, viewProvider.get());
    }

    @Override
    public DeleteAccountReasonsInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public DeleteAccountReasonsRouter router() {
      return routerProvider.get();
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      // This accessor and those below forward to the parent on every call without caching. Each
      // fails if the parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }
  }
}
