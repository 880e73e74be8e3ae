/*
 * Wires the RenteRen screen from an interactor, a view and a parent dependency. The builder
 * collects the three inputs, build() checks them, and RenteRenComponentImpl chains providers whose
 * values are produced only when router() is called. Unlike the rate-order component, this one
 * exposes no pass-through accessors and keeps no reference to the parent itself. The parent is
 * reached only through the three nested providers, and inject() gives the interactor the stored
 * view directly as its presenter.
 */
package app.renteren;

import analytics2.AnalyticsTracker;
import rib.PresenterInjector;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.ControllerFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenInteractor;
import com.zenrevan.android.customerapp.loggedin.review.renteren.RenteRenView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

/**
 * Factory implementation for {@link RenteRenBuilder.Component}
 */
public final class RenteRenComponentFactory {
  /**
   * Returns a new builder typed as Component.ParentComponent, the builder interface this
   * implementation fills.
   */
  public static RenteRenBuilder.Component.ParentComponent builder() {
    return new RenteRenComponentBuilderImpl();
  }

  /**
   * Setters chain and may be called in any order. Repeating a setter overwrites the earlier value.
   */
  public static final class RenteRenComponentBuilderImpl implements
      RenteRenBuilder.Component.ParentComponent {
    public RenteRenInteractor interactor;

    public RenteRenView view;

    public RenteRenBuilder.Dependency parentComponent;

    @Override
    public RenteRenComponentBuilderImpl interactor(
        RenteRenInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public RenteRenComponentBuilderImpl parentComponent(
        RenteRenBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public RenteRenComponentBuilderImpl view(RenteRenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RenteRenBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, RenteRenInteractor.class);
      Preconditions.checkBuilderRequirement(view, RenteRenView.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          RenteRenBuilder.Dependency.class);
      // The constructor takes the inputs in the order parent, interactor, view.
      return new RenteRenComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class RenteRenComponentImpl implements
      RenteRenBuilder.Component {
    /**
     * Kept as a plain field so inject() can use the view without going through a provider.
     */
    public final RenteRenView redeemView;

    public final Factory selfProvider;

    /**
     * Yields the builder's view. It serves both as the router's view and as the input to
     * RenteRenViewFactory, so both see one view object.
     */
    public final Factory viewProvider;

    public final Factory interactorProvider;

    /**
     * A ControllerFactory over the parent's viewElemFactory and stackFactory, passed to the router
     * factory as its NavigatorFactory provider.
     */
    public final ControllerFactory routerDependencyProvider;

    /**
     * The view's BaseViewProvider, wrapped in DoubleCheck. The router receives it as its view
     * model.
     */
    public final Provider<BaseViewProvider> viewModelProvider;

    public final Provider<RenteRenRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public RenteRenComponentImpl(RenteRenBuilder.Dependency parentComponent,
        RenteRenInteractor interactorArg, RenteRenView redeemViewArg) {
      this.redeemView = redeemViewArg;
      this.selfProvider = InstanceFactory.create(this);
      this.viewProvider = InstanceFactory.create(redeemViewArg);
      this.interactorProvider = InstanceFactory.create(interactorArg);
      this.routerDependencyProvider = ControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.viewModelProvider = DoubleCheck.provider(RenteRenViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      // Set last because it captures the five providers above. Construction calls no get(), so the
      // this held by selfProvider is not read before the constructor ends.
      this.routerProvider = DoubleCheck.provider(RenteRenRouterFactory.create(selfProvider, viewProvider, interactorProvider, routerDependencyProvider, viewModelProvider));
    }

    @Override
    public RenteRenRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(RenteRenInteractor instance) {
      // The instance passed in receives redeemView as its presenter, and it need not be the
      // builder's interactor.
      PresenterInjector.injectPresenter(instance, redeemView);
    }

    /**
     * Reads viewElemFactory from the parent on each get().
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RenteRenBuilder.Dependency parentComponent;

      public ViewElemFactoryProvider(RenteRenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Reads stackFactory from the parent on each get().
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final RenteRenBuilder.Dependency parentComponent;

      public StackFactoryProvider(RenteRenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Reads the analytics tracker from the parent on each get(). Only RenteRenViewFactory uses it.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RenteRenBuilder.Dependency parentComponent;

      public AnalyticsManagerProvider(RenteRenBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
