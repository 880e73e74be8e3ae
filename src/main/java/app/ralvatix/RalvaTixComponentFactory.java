/*
 * Assembles the dependency graph for the RalvaTix item details screen. builder() hands out a
 * RalvaTixBuilderImpl whose setters collect the view, binding, interactor, parent component and
 * shared AssistItemDetails. build() checks those values, then wires providers into a
 * RalvaTixComponentImpl field by field. router() resolves the router through a provider chain that
 * starts at the stored instances and reaches the parent component for the view element factory and
 * analytics tracker. inject() hands the interactor its presenter, which is served by the same
 * instance provider that holds the view.
 */
package app.ralvatix;

import analytics2.AnalyticsTracker;
import app.assist.AssistItemDetails;
import app.ui.binding2.RalvaTixItemDetailsBinding;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.loadassistitemdetails.RalvaTixItemDetailsView;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.ralvatix.vm.RalvaTixPresenter;

public final class RalvaTixComponentFactory {
  /**
   * Each call returns a fresh builder with every field null, so values set on one builder never
   * leak into another component.
   */
  public static RalvaTixItemDetailsBuilder.Component.ComponentBuilder builder() {
    return new RalvaTixBuilderImpl();
  }

  /**
   * Fields are filled by RalvaTixBuilderImpl.build() rather than a constructor. An instance made
   * any other way has null providers, so router() or inject() throw NullPointerException until
   * every field is set.
   */
  public static final class RalvaTixComponentImpl implements RalvaTixItemDetailsBuilder.Component {
    public Factory viewProvider;

    public Provider<RalvaTixPresenter> presenterProvider;

    /**
     * Holds this component itself, so the router factory receives the component as its first
     * argument.
     */
    public Factory selfProvider;

    public Factory viewHostProvider;

    public Factory interactorProvider;

    /**
     * Kept as a field because build() feeds this one parent lookup to both viewElemFactory and the
     * ScreenFactory used by the router.
     */
    public ViewElemFactoryProvider viewElemFactoryProvider;

    public ViewRouterFactory viewElemFactory;

    public Provider<BaseViewProvider> viewProviderProvider;

    public Provider<RalvaTixItemDetailsRouter> routerProvider;

    @Override
    public RalvaTixItemDetailsRouter router() {
      // The first call pulls the whole chain: selfProvider, the binding, the interactor, the view
      // element factory, the view provider and the screen factory.
      return routerProvider.get();
    }

    @Override
    public void inject(RalvaTixItemDetailsInteractor interactor) {
      // The presenter handed over here is the view given to view(...), served through
      // presenterProvider.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RalvaTixItemDetailsBuilder.ParentComponent parentComponent;

      public ViewElemFactoryProvider(RalvaTixItemDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // Asks the parent on every get() and caches nothing here; a null from the parent fails in
        // checkNotNullFromComponent instead of reaching the router.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RalvaTixItemDetailsBuilder.ParentComponent parentComponent;

      public AnalyticsManagerProvider(RalvaTixItemDetailsBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Same pattern for the analytics tracker; build() gives it only to
        // RalvaTixViewProviderFactory.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }

  public static final class RalvaTixBuilderImpl implements RalvaTixItemDetailsBuilder.Component.ComponentBuilder {
    public RalvaTixItemDetailsBuilder.ParentComponent parentComponent;

    public AssistItemDetails sharedDependency;

    public RalvaTixItemDetailsView view;

    public RalvaTixItemDetailsBinding viewHost;

    public RalvaTixItemDetailsInteractor interactor;

    @Override
    public RalvaTixItemDetailsBuilder.Component.ComponentBuilder parentComponent(RalvaTixItemDetailsBuilder.ParentComponent parentComponent) {
      // A null argument is rejected here, so build() only sees null for a setter that was never
      // called.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public RalvaTixItemDetailsBuilder.Component.ComponentBuilder sharedDependency(AssistItemDetails sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public RalvaTixItemDetailsBuilder.Component.ComponentBuilder view(RalvaTixItemDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RalvaTixItemDetailsBuilder.Component.ComponentBuilder bindView(RalvaTixItemDetailsBinding viewHost) {
      this.viewHost = Preconditions.checkNotNull(viewHost);
      return this;
    }

    @Override
    public RalvaTixItemDetailsBuilder.Component.ComponentBuilder interactor(RalvaTixItemDetailsInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public RalvaTixItemDetailsBuilder.Component build() {
      // Each of the five setters must have run; the first missing one stops build() before any
      // provider is made.
      Preconditions.checkBuilderRequirement(sharedDependency, AssistItemDetails.class);
      Preconditions.checkBuilderRequirement(view, RalvaTixItemDetailsView.class);
      Preconditions.checkBuilderRequirement(viewHost, RalvaTixItemDetailsBinding.class);
      Preconditions.checkBuilderRequirement(interactor, RalvaTixItemDetailsInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, RalvaTixItemDetailsBuilder.ParentComponent.class);
      RalvaTixComponentImpl component = new RalvaTixComponentImpl();
      component.viewProvider = InstanceFactory.create(view);
      // Wraps the view's instance provider, so the presenter that inject() passes on is that same
      // view, typed as RalvaTixPresenter.
      component.presenterProvider = DoubleCheck.provider(component.viewProvider);
      // The component registers itself before routerProvider exists; this works because nothing
      // resolves selfProvider until router() is called.
      component.selfProvider = InstanceFactory.create(component);
      component.viewHostProvider = InstanceFactory.create(viewHost);
      component.interactorProvider = InstanceFactory.create(interactor);
      component.viewElemFactoryProvider = new RalvaTixComponentImpl.ViewElemFactoryProvider(parentComponent);
      // ViewRouterFactory here and ScreenFactory below both draw from the same parent lookup in
      // viewElemFactoryProvider.
      component.viewElemFactory = ViewRouterFactory.create(component.viewElemFactoryProvider);
      RalvaTixComponentImpl.AnalyticsManagerProvider analyticsManagerProvider = new RalvaTixComponentImpl.AnalyticsManagerProvider(parentComponent);
      // The DoubleCheck wrapper means the view and the analytics tracker are combined once per
      // component, not once per router lookup.
      component.viewProviderProvider = DoubleCheck.provider(RalvaTixViewProviderFactory.create(component.viewProvider, analyticsManagerProvider));
      // A local rather than a field, because only the router factory below needs it.
      ScreenFactory screenFactory = ScreenFactory.create(component.viewElemFactoryProvider);
      // Argument order must match RalvaTixRouterFactory.create, with screenFactory filling the
      // sixth slot.
      component.routerProvider = DoubleCheck.provider(RalvaTixRouterFactory.create(component.selfProvider, component.viewHostProvider, component.interactorProvider, component.viewElemFactory, component.viewProviderProvider, screenFactory));
      return component;
    }
  }
}
