/*
 * Assembles the object graph for the FendaTec screen from a parent component plus three per-screen
 * inputs. The Builder collects the parent component, params, back-tap listener and view, and build
 * hands them to FendaTecComponentImpl. Its constructor chains providers: the view doubles as the
 * presenter, the shared interactor is built from parent services and those inputs, a platform
 * interactor wraps it, and the router takes that wrapper, the view, a router controller and a view
 * provider. Other accessors forward to the parent through checkNotNullFromComponent, and the
 * nested Provider classes do the same for factories that need parent services at get time.
 */
package fendatec;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecView;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import in.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor;

import app.telvelio.BackTapListener;
import app.telvelio.FendaTecParams;
import app.orders.OrdersListView;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.resources.BaseViewProvider;
import app.util3.HttpClientProvider;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerFendaTecComponent {

  /**
   * Returns a new, empty Builder; all four setters must be called before build.
   */
  public static FendaTecBuilder.RouterComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements FendaTecBuilder.RouterComponent.Builder {
    /**
     * These fields stay null until their setter runs, and build reads all four.
     */
    public FendaTecBuilder.ParentComponent parentComponent;

    public FendaTecParams params;

    public BackTapListener listener;

    public FendaTecView view;

    @Override
    public Builder listener(BackTapListener listener) {
      // Each setter passes its argument through checkNotNull and returns the builder, so the calls
      // can be chained in any order.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(FendaTecParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(FendaTecBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(FendaTecView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FendaTecBuilder.RouterComponent build() {
      // All four requirement checks run before anything is constructed, so a builder with a setter
      // left uncalled stops here and not later inside a provider.
      Preconditions.checkBuilderRequirement(params, FendaTecParams.class);
      Preconditions.checkBuilderRequirement(listener, BackTapListener.class);
      Preconditions.checkBuilderRequirement(view, FendaTecView.class);
      Preconditions.checkBuilderRequirement(parentComponent, FendaTecBuilder.ParentComponent.class);
      return new FendaTecComponentImpl(parentComponent, params, listener, view);
    }
  }

  public static final class FendaTecComponentImpl implements app.di4.AppComponentPassThrough, FendaTecBuilder.RouterComponent {
    public final FendaTecBuilder.ParentComponent parentComponent;

    public final Factory<FendaTecView> viewProvider;

    public final Provider<OrdersListView> presenterProvider;

    public final Factory<FendaTecBuilder.RouterComponent> componentProvider;

    public final Factory<FendaTecBuilder.ParentComponent> parentComponentProvider;

    public final Factory<FendaTecParams> paramsProvider;

    public final Provider<FendaTecInteractor> interactorProvider;

    public final Provider<com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecInteractor> interactorMPProvider;

    public final RouterControllerFactory routerControllerFactory;

    public final Provider<BaseViewProvider> viewComponentProvider;

    public final Provider<FendaTecRouter> routerProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FendaTecComponentImpl(FendaTecBuilder.ParentComponent parentComponent,
        FendaTecParams paramsArg, BackTapListener listenerArg, FendaTecView viewArg) {
      this.parentComponent = parentComponent;
      // The supplied view feeds the presenter, the BaseViewProvider and the router, so all three
      // see the same view object.
      this.viewProvider = InstanceFactory.create(viewArg);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Hands out this before the constructor finishes; RouterFactory only reads it when
      // routerProvider.get runs, and by then every field below is assigned.
      this.componentProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsArg);
      // Order matters here: each create call captures the provider objects as they are at that
      // moment, so presenterProvider and paramsProvider must already be assigned, and this line
      // must come before interactorMPProvider and routerProvider; moving it later would hand them
      // a null field. The listener and HTTP client are not kept as fields, and the HTTP client is
      // read from the parent only when the factory's get runs.
      this.interactorProvider = DoubleCheck.provider(FendaTecInteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider, InstanceFactory.create(listenerArg), new HttpClientProviderFactory(parentComponent)));
      // Wraps the shared interactor from interactorProvider and injects the presenter into the
      // wrapper; the router receives this wrapper, not the shared interactor.
      this.interactorMPProvider = DoubleCheck.provider(InteractorMPFactory.create(interactorProvider, presenterProvider));
      // Unlike its neighbours this one is not wrapped in DoubleCheck; it goes to RouterFactory as
      // the ScreenStackFactory source and draws the view element and stack factories from the
      // parent through the nested providers.
      this.routerControllerFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.viewComponentProvider = DoubleCheck.provider(ViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, interactorMPProvider, routerControllerFactory, viewComponentProvider));
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecInteractor interactor) {
      // Injects the view-as-presenter into a wrapper interactor created outside this component,
      // the same step InteractorMPFactory performs for the wrapper it builds.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      // Each parent-forwarding accessor asks the parent again on every call and passes the result
      // through checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent itself, which compiles only because FendaTecBuilder.ParentComponent is
     * assignable to app.di4.AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public CustomerWrapper customerWrapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.customerWrapper());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public FendaTecInteractor interactorMP() {
      // Returns the shared interactor from interactorProvider, not the wrapper that the router
      // holds.
      return interactorProvider.get();
    }

    @Override
    public FendaTecRouter router() {
      return routerProvider.get();
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    /**
     * Each nested provider keeps only the parent reference and queries it on every get, so a
     * parent value is read when a factory needs it, not when the component is built.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final FendaTecBuilder.ParentComponent parentComponent;

      public ViewElemFactoryProvider(FendaTecBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final FendaTecBuilder.ParentComponent parentComponent;

      public AnalyticsManagerProvider(FendaTecBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final FendaTecBuilder.ParentComponent parentComponent;

      public StackFactoryProvider(FendaTecBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class HttpClientProviderFactory implements Provider<HttpClientProvider> {
      public final FendaTecBuilder.ParentComponent parentComponent;

      public HttpClientProviderFactory(FendaTecBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClientProvider get() {
        // Supplies the parent's gateway HTTP client, which FendaTecInteractorFactory hands to the
        // module as the interactor's HTTP client provider.
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
      }
    }
  }
}
