/*
 * Wires the web view screen. The builder collects the interactor, view and parent dependency,
 * checks each on build and creates the component implementation. The implementation builds
 * providers for the view, router, session ids, device id and common attributes, and reaches the
 * parent only through small adapters that each call one parent method. Unlike the home error
 * container, the presenter here comes from a module provider with no inputs rather than from the
 * view. Callers get the router and the common attributes through two accessors, and inject hands
 * the presenter to the interactor.
 */
package app.webview.di;

import analytics2.AnalyticsTracker;

import app.common4.CommonAttributes;

import app.state.MutableCityRepo;

import app.country3.CountryRepo;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import device.info.StringProvider;

import rib.Presenter;
import rib.PresenterInjector;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import ids.MutableSessionIds;
import ids.SessionIds;

import app.resources.BaseViewProvider;

import app.webview.di.PorterWebViewBuilder.PorterWebViewComponent;
import app.webview.di.PorterWebViewBuilder.PorterWebViewComponent.PorterWebViewComponentBuilder;
import app.webview.di.PorterWebViewBuilder.PorterWebViewDependency;

import android.content.Context;

import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewInteractor;
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class DaggerPorterWebViewComponent {
  // Returns a fresh builder on each call.
  public static PorterWebViewComponentBuilder builder() {
    return new PorterWebViewComponentBuilderImpl();
  }

  // Setters reject null and return this for chaining. build checks view, interactor and parent in
  // that order, then passes them to the constructor as parent, view, interactor.
  public static final class PorterWebViewComponentBuilderImpl implements PorterWebViewComponentBuilder {
    public PorterWebViewInteractor interactor;

    public PorterWebViewView view;

    public PorterWebViewDependency parentComponent;

    @Override
    public PorterWebViewComponentBuilderImpl interactor(PorterWebViewInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public PorterWebViewComponentBuilderImpl view(PorterWebViewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PorterWebViewComponentBuilderImpl parentComponent(PorterWebViewDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PorterWebViewComponent build() {
      Preconditions.checkBuilderRequirement(view, PorterWebViewView.class);
      Preconditions.checkBuilderRequirement(interactor, PorterWebViewInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, PorterWebViewDependency.class);
      return new PorterWebViewComponentImpl(parentComponent, view, interactor);
    }
  }

  public static final class PorterWebViewComponentImpl implements PorterWebViewComponent {
    /**
     * Initialised in the field declaration, so it is ready before the constructor body runs. It
     * needs no input because it draws on PresenterProvider's shared instance.
     */
    public final Provider<Presenter> presenterProvider = DoubleCheck.provider(PresenterProvider.create());

    public final Factory viewProvider;

    public final Factory interactorProvider;

    public final Factory componentInstanceProvider;

    public final ScreenFactory screenFactory;

    public final Provider<BaseViewProvider> baseViewProvider;

    public final Provider<PorterWebViewRouter> porterWebViewRouterProvider;

    public final Provider<SessionIds> idsRepoProvider;

    public final Provider<StringProvider> deviceIdProvider;

    public final Provider<CommonAttributes> commonAttributesProvider;

    /**
     * The dependency is not stored in a field. Each adapter created below keeps its own reference,
     * so every parent access goes through one of them.
     */
    public PorterWebViewComponentImpl(PorterWebViewDependency parentComponentParam,
        PorterWebViewView viewParam, PorterWebViewInteractor interactorParam) {
      // Later lines read these fields, so assignment follows dependencies: view and interactor
      // first, then the component itself, the screen factory and the base view provider, then the
      // router.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.componentInstanceProvider = InstanceFactory.create(this);
      this.screenFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      this.baseViewProvider = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // The router factory takes view, interactor, component, screen factory and base view
      // provider in that order, which differs from the home error router's parameter order.
      this.porterWebViewRouterProvider = DoubleCheck.provider(PorterWebViewRouterFactory.create(viewProvider, interactorProvider, componentInstanceProvider, screenFactory, baseViewProvider));
      // Session ids are derived from the parent's mutable session ids, and the device id source
      // from the parent's Android Context.
      this.idsRepoProvider = DoubleCheck.provider(IdsRepoProvider.create(new MutableIdsRepoProvider(parentComponentParam)));
      this.deviceIdProvider = DoubleCheck.provider(DeviceIdProvider.create(new ContextProvider(parentComponentParam)));
      // Common attributes reuse the two wrapped providers just built, so idsRepoProvider and
      // deviceIdProvider must be assigned before this line.
      this.commonAttributesProvider = DoubleCheck.provider(CommonAttributesProvider.create(idsRepoProvider, deviceIdProvider, new CountryRepoProvider(parentComponentParam), new MutableCityRepoProvider(parentComponentParam), interactorProvider));
    }

    @Override
    public void inject(PorterWebViewInteractor interactor) {
      // Gets the module's presenter and hands it to the interactor through PresenterInjector.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Each adapter below calls one parent method inside get and rejects a null answer, so nothing
     * is asked of the parent until a provider is resolved.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final PorterWebViewDependency parentComponent;

      public ViewElemFactoryProvider(PorterWebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final PorterWebViewDependency parentComponent;

      public AnalyticsManagerProvider(PorterWebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Supplies the mutable session ids that IdsRepoProvider turns into SessionIds.
     */
    public static final class MutableIdsRepoProvider implements Provider<MutableSessionIds> {
      public final PorterWebViewDependency parentComponent;

      public MutableIdsRepoProvider(PorterWebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MutableSessionIds get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mutableIdsRepo());
      }
    }

    /**
     * Supplies the Context that DeviceIdProvider needs for the device id source.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final PorterWebViewDependency parentComponent;

      public ContextProvider(PorterWebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    public static final class CountryRepoProvider implements Provider<CountryRepo> {
      public final PorterWebViewDependency parentComponent;

      public CountryRepoProvider(PorterWebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    public static final class MutableCityRepoProvider implements Provider<MutableCityRepo> {
      public final PorterWebViewDependency parentComponent;

      public MutableCityRepoProvider(PorterWebViewDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MutableCityRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mutableCityRepo());
      }
    }

    @Override
    public PorterWebViewRouter porterWebViewRouter() {
      // Resolves the router through its wrapper, which first resolves the view, interactor,
      // component, screen factory and base view provider.
      return porterWebViewRouterProvider.get();
    }

    @Override
    public CommonAttributes getCommonAttributes() {
      // Resolves the common attributes, which in turn resolve the session ids, device id source,
      // country repository, city repository and interactor.
      return commonAttributesProvider.get();
    }
  }
}
