/*
 * Assembles the trip-details dependency graph. Builder collects the interactor, view, binding and
 * parent dependency, and build() hands them to TripDetailsComponentImpl. The implementation
 * exposes the view as the BottomSheetPresenter and builds the TalteDexRouter lazily from itself,
 * the binding and the interactor. It forwards the other dependency requests to the parent
 * component. inject() must run before the interactor holds its presenter references.
 */
package app.cytefen;

import app.flux.InteractorCoroutineExceptionHandler;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexView;

import app.ui.binding2.TalteDexBinding;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import analytics.AnalyticsEventPublisher;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import app.language4.MutableLocaleSettings;
import app.availability2.BooleanFlowUpdater;
import app.notification.permission.ResolveNotificationPermission;
import app.util3.HttpClientProvider;

public final class TripDetailsComponent {
  public static TalteDexBuilder.TalteDexComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter null-checks its argument and returns the builder, so calls can be chained in any
   * order before build().
   */
  public static final class Builder implements TalteDexBuilder.TalteDexComponent.Builder {
    public TalteDexInteractor interactor;

    public TalteDexView view;

    public TalteDexBinding bindView;

    public TalteDexBuilder.TalteDexDependency parentComponent;

    @Override
    public Builder bindView(TalteDexBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder interactor(TalteDexInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(TalteDexBuilder.TalteDexDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TalteDexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TalteDexBuilder.TalteDexComponent build() {
      // build() passes each of the four values set above to checkBuilderRequirement before the
      // component is created.
      Preconditions.checkBuilderRequirement(interactor, TalteDexInteractor.class);
      Preconditions.checkBuilderRequirement(view, TalteDexView.class);
      Preconditions.checkBuilderRequirement(bindView, TalteDexBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, TalteDexBuilder.TalteDexDependency.class);
      // The interactor is passed on only for the router factory. The component keeps the parent as
      // a field, but not the interactor.
      return new TripDetailsComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  /**
   * Holds scoped providers for the presenter and router. Dependency requests that this subgraph
   * does not own are answered by delegating to parentComponent.
   */
  public static final class TripDetailsComponentImpl implements app.di4.AppComponentPassThrough, TalteDexBuilder.TalteDexComponent {
    public final TalteDexBuilder.TalteDexDependency parentComponent;

    public final Provider<BottomSheetPresenter> bindPresenterProvider;

    public final Factory componentInstanceFactory;

    public final Factory bindViewInstanceFactory;

    public final Provider<TalteDexRouter> routerProvider;

    public TripDetailsComponentImpl(TalteDexBuilder.TalteDexDependency parentComponent,
        TalteDexInteractor interactorParam, TalteDexView viewParam,
        TalteDexBinding bindViewParam) {
      this.parentComponent = parentComponent;
      // The supplied view itself serves as the BottomSheetPresenter. DoubleCheck memoizes it, so
      // every get() yields that same instance.
      this.bindPresenterProvider = DoubleCheck.provider(InstanceFactory.create(viewParam));
      // Wrapping this lets the router factory receive the component as a provider. The router is
      // not built in the constructor, so the component is only read once routerProvider.get() is
      // called.
      this.componentInstanceFactory = InstanceFactory.create(this);
      this.bindViewInstanceFactory = InstanceFactory.create(bindViewParam);
      // This line comes last because the factory captures componentInstanceFactory and
      // bindViewInstanceFactory as they stand at this moment; placed earlier, it would be handed
      // null providers. DoubleCheck means the first talteDexRouter() call builds the router and
      // later calls reuse it.
      this.routerProvider = DoubleCheck.provider(TripDetailsRouterFactory.create(componentInstanceFactory, bindViewInstanceFactory, InstanceFactory.create(interactorParam)));
    }

    @Override
    public void inject(TalteDexInteractor interactor) {
      // Both fields receive the same presenter because bindPresenterProvider is memoized. The
      // second call stores it in the interactor's platformPresenter field.
      PresenterInjector.injectPresenter(interactor, bindPresenterProvider.get());
      TripDetailsPlatformPresenterInjector.injectPlatformPresenter(interactor, bindPresenterProvider.get());
    }

    @Override
    public AnalyticsEventPublisher analyticsEventPublisher() {
      // Parent-owned dependencies are fetched from parentComponent on every call with no caching
      // here. Each result is passed through checkNotNullFromComponent.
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
    public TalteDexRouter talteDexRouter() {
      // Unlike the parent-backed methods, the router comes from this component's own scoped
      // provider.
      return routerProvider.get();
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public MutableLocaleSettings mutableAppLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableAppLanguageRepo());
    }

    @Override
    public BooleanFlowUpdater mutableNotificationPermissionStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableNotificationPermissionStream());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public ResolveNotificationPermission resolveNotificationPermission() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolveNotificationPermission());
    }
  }
}
