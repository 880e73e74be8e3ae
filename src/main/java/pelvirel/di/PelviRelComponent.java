/*
 * Assembles the PelviRel checkout component. The Builder collects five required inputs, build()
 * verifies each was set, and PelviRelComponentImpl wires them into a provider graph that ends at
 * the router. The view instance backs both the view and presenter bindings. The shared interactor,
 * the base view provider and the router are each memoized with DoubleCheck, so router() returns
 * one router for the component's lifetime. Analytics and the view element factory are fetched from
 * the parent dependency through two small adapter providers.
 */
package pelvirel.di;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import addons.AddOnsSheetView;
import analytics2.AnalyticsTracker;
import app.calvalio.di.PelviRelParams;
import app.calvalio.di.UpsellCallbacks;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.PelviRelBinding;
import pelvirel.di.PelviRelBuilder.CalvaLioComponent;
import pelvirel.di.PelviRelBuilder.CalvaLioDependency;

import com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.view.PelviRelView;

import in.porter.customerapp.shared.review.checkout.pelvirel.PelviRelInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PelviRelComponent {
  public static CalvaLioComponent.CalvaLioComponentBuilder builder() {
    return new Builder();
  }

  // Each setter rejects null at once via checkNotNull and returns this for chaining. Setters may
  // be called in any order, and calling one again overwrites the earlier value.
  public static final class Builder implements CalvaLioComponent.CalvaLioComponentBuilder {
    public PelviRelParams params;

    public UpsellCallbacks listener;

    public PelviRelView view;

    public PelviRelBinding dependencies;

    public CalvaLioDependency parentComponent;

    @Override
    public Builder params(PelviRelParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(UpsellCallbacks listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(PelviRelView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(PelviRelBinding dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder parentComponent(CalvaLioDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CalvaLioComponent build() {
      // Any input never set is still null and fails here with its class named. For example,
      // omitting bindView() passes the first three checks and fails on PelviRelBinding.
      Preconditions.checkBuilderRequirement(params, PelviRelParams.class);
      Preconditions.checkBuilderRequirement(listener, UpsellCallbacks.class);
      Preconditions.checkBuilderRequirement(view, PelviRelView.class);
      Preconditions.checkBuilderRequirement(dependencies, PelviRelBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, CalvaLioDependency.class);
      return new PelviRelComponentImpl(parentComponent, params, listener, view, dependencies);
    }
  }

  public static final class PelviRelComponentImpl implements CalvaLioComponent {
    public Provider<CalvaLioRouter> routerProvider;

    public Provider<PelviRelInteractor> interactorProvider;

    public Factory viewProvider;

    public Provider<AddOnsSheetView> presenterProvider;

    public ViewRouterFactory viewRouterFactory;

    public Factory calvaLioComponentProvider;

    public Factory bindingProvider;

    public InteractorFactory interactorFactory;

    public Provider<BaseViewProvider> viewProvider2;

    public Factory parentComponentProvider;

    public Factory paramsProvider;

    public PelviRelComponentImpl(CalvaLioDependency parentComponentParam,
        PelviRelParams paramsParam, UpsellCallbacks listenerParam,
        PelviRelView viewParam, PelviRelBinding dependenciesParam) {

      initialize(parentComponentParam, paramsParam, listenerParam, viewParam, dependenciesParam);

    }

    private void initialize(final CalvaLioDependency parentComponentParam,
        final PelviRelParams paramsParam, final UpsellCallbacks listenerParam,
        final PelviRelView viewParam,
        final PelviRelBinding dependenciesParam) {

      // This raw Factory is passed both where a PelviRelView provider and an
      // AddOnsSheetView provider are expected. Nothing here checks that the view is both types.
      this.viewProvider = InstanceFactory.create(viewParam);

      // The view itself serves as the presenter.
      final Provider<AddOnsSheetView> presenterProviderInput = DoubleCheck.provider(this.viewProvider);

      this.presenterProvider = presenterProviderInput;

      // Hands this component to the router module; the provider is created before initialize
      // finishes, but its value is read only when routerProvider builds the router.
      this.calvaLioComponentProvider = InstanceFactory.create(this);

      this.bindingProvider = InstanceFactory.create(dependenciesParam);

      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);

      this.paramsProvider = InstanceFactory.create(paramsParam);

      // Memoized so the shared interactor is created once per component; the listener gets an
      // inline InstanceFactory because no other binding here uses it.
      this.interactorProvider = DoubleCheck.provider(InteractorProvider.create(this.parentComponentProvider, this.viewProvider, this.paramsProvider, InstanceFactory.create(listenerParam)));

      // Not memoized, so each get() builds a new wrapper; because routerProvider is memoized, it
      // is read once per router build.
      this.interactorFactory = InteractorFactory.create(this.interactorProvider, this.presenterProvider);

      // ViewElemFactoryProvider calls viewElemFactory() on the parent only when its own get()
      // runs.
      this.viewRouterFactory = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponentParam));

      this.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(this.viewProvider, new AnalyticsManagerProvider(parentComponentParam)));

      // Assigned last because it consumes every provider set above; DoubleCheck makes the first
      // router() call build the router and later calls return that same router.
      this.routerProvider = DoubleCheck.provider(RouterProvider.create(this.calvaLioComponentProvider, this.bindingProvider, this.interactorFactory, this.viewRouterFactory, this.viewProvider2));

    }

    @Override
    public CalvaLioRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.review.checkout.pelvirel.PelviRelInteractor interactor) {
      // presenterProvider memoizes a fixed instance, so an interactor injected here and one built
      // by InteractorFactory get the same presenter object.
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Adapts the parent's analyticsManager() to a Provider. Each get() asks the parent again, and
     * a null result fails via checkNotNullFromComponent.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final CalvaLioDependency calvaLioDependency;

      public AnalyticsManagerProvider(CalvaLioDependency calvaLioDependency) {
        this.calvaLioDependency = calvaLioDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(calvaLioDependency.analyticsManager());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final CalvaLioDependency calvaLioDependency;

      public ViewElemFactoryProvider(CalvaLioDependency calvaLioDependency) {
        this.calvaLioDependency = calvaLioDependency;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(calvaLioDependency.viewElemFactory());
      }
    }
  }
}
