/*
 * Wires the dependency graph for one bottom sheet screen. A builder requires an interactor, the
 * bottom sheet view and the parent dependencies before building a component. The constructor turns
 * the parent's view element factory and stack factory into lazy providers, feeds them into a
 * screen factory and a router controller factory, and passes all of these, together with the
 * component, view, interactor and a memoized view provider, to the router factory. Callers get the
 * router through zalviRiaRouter() and call inject() so that the interactor receives the view as
 * its presenter. Only the view provider and the router are memoized through DoubleCheck.
 */
package app.zalviria;

import analytics2.AnalyticsTracker;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import app.pelritix.FrequencyPickerView;
import app.zalviria.ZalviRiaBuilder.Dependencies;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.ScreenFactory;
import app.provider.StackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaBottomSheetView;
import com.zenrevan.android.customerapp.loggedout.register.zalviria.ZalviRiaInteractor;

public final class DaggerZalviRiaComponent {
  public static ZalviRiaBuilder.Component.Parent builder() {
    return new ZalviRiaComponentBuilder();
  }

  public static final class ZalviRiaComponentImpl implements ZalviRiaBuilder.Component {
    /**
     * A single instance wrapper shared by the presenter, the view provider and the router, so all
     * three see the same view.
     */
    public final Factory viewFactory;

    // The bottom sheet view also serves as the presenter.
    public final Provider<FrequencyPickerView> presenterProvider;

    public final Factory componentFactory;

    public final Factory interactorFactory;

    /**
     * One instance of this provider is shared by screenFactory and routerControllerFactory; each
     * get still reads from the parent.
     */
    public final ViewElemFactoryProvider viewElemFactoryProvider;

    public final ScreenFactory screenFactory;

    /**
     * Passed both to routerControllerFactory and directly to the router factory, so the router and
     * the controller factory read the same parent stack factory.
     */
    public final StackFactoryProvider stackFactoryProvider;

    public final RouterControllerFactory routerControllerFactory;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<ZalviRiaRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public ZalviRiaComponentImpl(Dependencies parentComponent,
        ZalviRiaInteractor interactorParam,
        ZalviRiaBottomSheetView viewParam) {
      this.viewFactory = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // This wraps the component before construction finishes; routerProvider only resolves it
      // when zalviRiaRouter() is first called.
      this.componentFactory = InstanceFactory.create(this);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      this.viewElemFactoryProvider = new ViewElemFactoryProvider(parentComponent);
      // viewElemFactoryProvider must be assigned before this line and before
      // routerControllerFactory, because both read it.
      this.screenFactory = ScreenFactory.create(viewElemFactoryProvider);
      this.stackFactoryProvider = new StackFactoryProvider(parentComponent);
      this.routerControllerFactory = RouterControllerFactory.create(viewElemFactoryProvider, stackFactoryProvider);
      // The tracker provider is created inline and is referenced only by this view provider.
      this.viewProvider = DoubleCheck.provider(ZalviRiaViewProvider.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // The argument order must match ZalviRiaRouterFactory.create: screenFactory fills the
      // viewElemFactory slot and routerControllerFactory fills the stackManager slot.
      this.routerProvider = DoubleCheck.provider(ZalviRiaRouterFactory.create(componentFactory, viewFactory, interactorFactory, screenFactory, stackFactoryProvider, routerControllerFactory, viewProvider));
    }

    @Override
    public ZalviRiaRouter zalviRiaRouter() {
      // The first call builds and caches the router; later calls return that same instance.
      return routerProvider.get();
    }

    @Override
    public void inject(ZalviRiaInteractor interactor) {
      // The presenter injected here is the memoized view, the same object the router receives.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    /**
     * Each get calls the parent again; a null result is rejected by checkNotNullFromComponent.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final Dependencies parentComponent;

      public AnalyticsManagerProvider(Dependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final Dependencies parentComponent;

      public ViewElemFactoryProvider(Dependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Each get asks the parent for its stack factory again, and a null result is rejected as in
     * the other parent-backed providers.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final Dependencies parentComponent;

      public StackFactoryProvider(Dependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }

  public static final class ZalviRiaComponentBuilder implements ZalviRiaBuilder.Component.Parent {
    public ZalviRiaInteractor interactor;

    public Dependencies parentComponent;

    public ZalviRiaBottomSheetView view;

    @Override
    public ZalviRiaComponentBuilder interactor(ZalviRiaInteractor interactor) {
      // Null is rejected as soon as it is set; calling a setter again overwrites the earlier
      // value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public ZalviRiaComponentBuilder parentComponent(Dependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ZalviRiaComponentBuilder view(ZalviRiaBottomSheetView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZalviRiaBuilder.Component build() {
      // The requirements are checked in the order interactor, view, parent, and the first unset
      // one is reported; each build creates a new component.
      Preconditions.checkBuilderRequirement(interactor, ZalviRiaInteractor.class);
      Preconditions.checkBuilderRequirement(view, ZalviRiaBottomSheetView.class);
      Preconditions.checkBuilderRequirement(parentComponent, Dependencies.class);
      return new ZalviRiaComponentImpl(parentComponent, interactor, view);
    }
  }
}
