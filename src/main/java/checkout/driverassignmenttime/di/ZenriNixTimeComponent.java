/*
 * Assembles the driver assignment time screen's object graph from three inputs set on a builder:
 * the interactor, the view and a parent dependency. The builder holds each input until build
 * checks that all three are set, then passes them to the implementation. The implementation's
 * constructor links providers so that the one view object serves as the presenter, as the input to
 * the view provider and as an input to the router. Nothing is fetched from the parent during
 * construction, because the small nested providers call the parent only when their get runs.
 * Callers use inject to give the interactor its presenter and zenriNixTimeRouter to obtain the
 * router.
 */
package checkout.driverassignmenttime.di;

import analytics2.AnalyticsTracker;
import zenrinix.AssignmentPresenter;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeView;

/**
 * Builds the driver assignment time component from its interactor, view and parent dependency.
 */
public final class ZenriNixTimeComponent {
  /**
   * Returns a new builder on each call, so inputs set on one builder never reach another
   * component.
   */
  public static ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent.Builder builder() {
    return new ZenriNixTimeComponentBuilder();
  }

  /**
   * Setters can be called in any order and each returns the same builder for chaining; build is
   * the only step that checks whether every input is present.
   */
  public static final class ZenriNixTimeComponentBuilder implements ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent.Builder {
    public ZenriNixTimeInteractor interactor;

    public ZenriNixTimeView view;

    public ZenriNixTimeBuilder.ZenriNixTimeDependency parentComponent;

    @Override
    public ZenriNixTimeComponentBuilder interactor(ZenriNixTimeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public ZenriNixTimeComponentBuilder parentComponent(
        ZenriNixTimeBuilder.ZenriNixTimeDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ZenriNixTimeComponentBuilder view(ZenriNixTimeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent build() {
      // All three inputs pass through checkBuilderRequirement before the implementation is
      // constructed, so none of the providers below is wired until the builder has been checked.
      Preconditions.checkBuilderRequirement(interactor, ZenriNixTimeInteractor.class);
      Preconditions.checkBuilderRequirement(view, ZenriNixTimeView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ZenriNixTimeBuilder.ZenriNixTimeDependency.class);
      return new ZenriNixTimeComponentImpl(parentComponent, interactor, view);
    }
  }

  /**
   * Constructor order matters: viewInstanceFactory must exist before presenterProvider,
   * viewProvider and routerProvider, which all read it, and viewProvider must exist before
   * routerProvider takes it as an input.
   */
  public static final class ZenriNixTimeComponentImpl implements ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent {
    public final Factory viewInstanceFactory;

    public final Provider<AssignmentPresenter> presenterProvider;

    public final Factory componentInstanceProvider;

    public final ScreenFactory screenFactory;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<ZenriNixTimeRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public ZenriNixTimeComponentImpl(
        ZenriNixTimeBuilder.ZenriNixTimeDependency parentComponent,
        ZenriNixTimeInteractor interactor, ZenriNixTimeView view) {
      // The view doubles as the presenter, so both share one instance factory.
      this.viewInstanceFactory = InstanceFactory.create(view);
      this.presenterProvider = DoubleCheck.provider(viewInstanceFactory);
      // Wraps this component while it is still being constructed; ZenriNixTimeRouterFactory.create
      // only stores its providers, so the partly built component is not read until the router is
      // requested.
      this.componentInstanceProvider = InstanceFactory.create(this);
      // screenFactory reaches the parent's viewElemFactory through ViewElemFactoryProvider and is
      // passed to the router factory as its parentRouterProvider input.
      this.screenFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(ZenriNixTimeViewProviderFactory.create(viewInstanceFactory, new AnalyticsManagerProvider(parentComponent)));
      // The interactor is wrapped here and held only by the router factory; no field of this
      // component keeps it.
      this.routerProvider = DoubleCheck.provider(ZenriNixTimeRouterFactory.create(componentInstanceProvider, viewInstanceFactory, screenFactory, viewProvider, InstanceFactory.create(interactor)));
    }

    @Override
    public void inject(ZenriNixTimeInteractor interactor) {
      // The presenter handed to the interactor is, by the wiring above, the same view object that
      // was given to the builder.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public ZenriNixTimeRouter zenriNixTimeRouter() {
      // Delegates to routerProvider, whose factory builds the router from this component, the
      // view, screenFactory, viewProvider and the interactor.
      return routerProvider.get();
    }

    /**
     * Reads the parent's viewElemFactory on every get instead of once at construction, and passes
     * the parent's answer through checkNotNullFromComponent.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ZenriNixTimeBuilder.ZenriNixTimeDependency parentComponent;

      public ViewElemFactoryProvider(
          ZenriNixTimeBuilder.ZenriNixTimeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Like ViewElemFactoryProvider, this defers the parent's analyticsManager call until the view
     * provider is first resolved.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ZenriNixTimeBuilder.ZenriNixTimeDependency parentComponent;

      public AnalyticsManagerProvider(
          ZenriNixTimeBuilder.ZenriNixTimeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
