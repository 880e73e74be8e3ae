/*
 * Wires the coupons screen from three inputs: an interactor, a view and a parent component.
 * builder() collects these inputs and rejects nulls, then build() creates CouponsComponentImpl.
 * That class links providers so the router factory receives this component, the view, the
 * interactor, a router controller built from parent factories, and a view provider fed by the
 * parent's analytics tracker. The nested provider classes ask the parent only inside their own
 * get(), not when they are constructed.
 */
package coupons4;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import analytics2.AnalyticsTracker;

import app.coupons.CouponsView2;

import rib.PresenterInjector;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsInteractor;
import com.zenrevan.android.customerapp.loggedin.review.coupons.CouponsView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class CouponsDaggerComponent {
  public static CouponsBuilder.CouponsComponent.Builder builder() {
    return new CouponsComponentBuilder();
  }

  public static final class CouponsComponentBuilder implements CouponsBuilder.CouponsComponent.Builder {
    public CouponsView view;

    public CouponsInteractor interactor;

    public CouponsBuilder.CouponsParentComponent parentComponent;

    @Override
    public CouponsComponentBuilder interactor(CouponsInteractor interactor) {
      // Rejects null here, so build() only has to catch inputs that were never set; calling this
      // setter again replaces the earlier value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public CouponsComponentBuilder parentComponent(CouponsBuilder.CouponsParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CouponsComponentBuilder view(CouponsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CouponsBuilder.CouponsComponent build() {
      // Inputs are checked in the order interactor, view, parent, so when several are unset the
      // interactor check comes first.
      Preconditions.checkBuilderRequirement(interactor, CouponsInteractor.class);
      Preconditions.checkBuilderRequirement(view, CouponsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CouponsBuilder.CouponsParentComponent.class);
      return new CouponsComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class CouponsComponentImpl implements CouponsBuilder.CouponsComponent {
    public final Provider<CouponsRouter> couponsRouterProvider;

    public final Provider<CouponsView2> presenterProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final Factory viewFactory;

    public final RouterControllerFactory viewRouterFactory;

    public final Factory componentProvider;

    public final Factory interactorProvider;

    public CouponsComponentImpl(CouponsBuilder.CouponsParentComponent parentComponent,
        CouponsInteractor interactorParam, CouponsView viewParam) {
      // The view is wrapped first because presenterProvider, viewProvider and the router factory
      // all read it, so the presenter comes from the same view object given to the builder.
      this.viewFactory = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Both parent lookups sit in provider objects that query the parent only inside their own
      // get(), so creating those objects makes no parent call.
      this.viewRouterFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(CouponsViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // Arguments must follow CouponsRouterFactory.create's order: component, view, interactor,
      // screen stack factory, view provider; the raw Factory fields would let a swap compile.
      this.couponsRouterProvider = DoubleCheck.provider(CouponsRouterFactory.create(componentProvider, viewFactory, interactorProvider, viewRouterFactory, viewProvider));
    }

    @Override
    public void inject(CouponsInteractor interactor) {
      // Fills the presenter of whichever interactor is passed, which need not be the one given to
      // the builder; that one only feeds the router.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public CouponsRouter couponsRouter() {
      return couponsRouterProvider.get();
    }

    /**
     * Each get() calls the parent's viewElemFactory() again and rejects a null answer instead of
     * passing it on.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final CouponsBuilder.CouponsParentComponent parentComponent;

      public ViewElemFactoryProvider(CouponsBuilder.CouponsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final CouponsBuilder.CouponsParentComponent parentComponent;

      public StackFactoryProvider(CouponsBuilder.CouponsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final CouponsBuilder.CouponsParentComponent parentComponent;

      public AnalyticsManagerProvider(CouponsBuilder.CouponsParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
