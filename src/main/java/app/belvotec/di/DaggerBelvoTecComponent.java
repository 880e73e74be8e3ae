/*
 * Hand-wired dependency graph for the BelvoTec screen. The builder collects the interactor, the
 * view and the parent dependency, and build checks all three before it creates the component,
 * which exposes one router and one presenter injection. Values passed to the builder are wrapped
 * as constant providers. Objects from the parent are fetched lazily through two small adapter
 * providers. The BaseViewProvider, presenter and router are memoized, so each is created at most
 * once per component.
 */
package app.belvotec.di;

import static rib.PresenterInjector.injectPresenter;
import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import app.mivovel.ConsentConfirmationEvents;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2Interactor;
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.confirmdeliverynotev2.BelvoTecV2View;

public final class DaggerBelvoTecComponent {
  /**
   * Each call returns a new, empty builder; builders are not shared.
   */
  public static BelvoTecV2Builder.BelvoTecV2Component.ParentBuilder builder() {
    return new DaggerBelvoTecComponent.ComponentBuilder();
  }

  /**
   * The interface methods delegate to the set methods, which reject null immediately; a value set
   * twice is simply overwritten.
   */
  public static final class ComponentBuilder implements BelvoTecV2Builder.BelvoTecV2Component.ParentBuilder {
    public BelvoTecV2Interactor interactor;

    public BelvoTecV2View view;

    public BelvoTecV2Builder.BelvoTecV2Dependency parentComponent;

    @Override
    public BelvoTecV2Builder.BelvoTecV2Component.ParentBuilder interactor(BelvoTecV2Interactor interactor) {
      return setInteractor(interactor);
    }

    @Override
    public BelvoTecV2Builder.BelvoTecV2Component.ParentBuilder parentComponent(BelvoTecV2Builder.BelvoTecV2Dependency parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public BelvoTecV2Builder.BelvoTecV2Component.ParentBuilder view(BelvoTecV2View view) {
      return setView(view);
    }

    public ComponentBuilder setInteractor(BelvoTecV2Interactor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    public ComponentBuilder setParentComponent(BelvoTecV2Builder.BelvoTecV2Dependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    public ComponentBuilder setView(BelvoTecV2View view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public BelvoTecV2Builder.BelvoTecV2Component build() {
      // Each required input is checked in turn; the first one never set makes build throw, so a
      // component is never created with a missing input.
      checkBuilderRequirement(interactor, BelvoTecV2Interactor.class);
      checkBuilderRequirement(view, BelvoTecV2View.class);
      checkBuilderRequirement(parentComponent, BelvoTecV2Builder.BelvoTecV2Dependency.class);
      // Constructor parameters come in a different order from the builder fields: parent,
      // interactor, then view.
      return new BelvoTecComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class BelvoTecComponentImpl implements BelvoTecV2Builder.BelvoTecV2Component {
    public final Factory viewProvider;

    public final Provider<ConsentConfirmationEvents> presenterProvider;

    public final Factory componentProvider;

    public final Factory interactorProvider;

    public final ViewRouterFactory modalElemFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider2;

    public final Provider<BelvoTecV2Router> routerProvider;

    @SuppressWarnings("unchecked")
    public BelvoTecComponentImpl(BelvoTecV2Builder.BelvoTecV2Dependency parentComponentParam, BelvoTecV2Interactor interactorParam, BelvoTecV2View viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the interactor's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The component provides itself, so the router receives the component that owns it.
      this.componentProvider = InstanceFactory.create((BelvoTecV2Builder.BelvoTecV2Component)(BelvoTecComponentImpl.this));
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The parent's viewElemFactory is not called here; ViewElemFactoryProvider asks the parent
      // only when its get is called.
      this.modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      this.viewProvider2 = DoubleCheck.provider(BelvoTecViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // Must come last: it reads componentProvider, viewProvider, interactorProvider,
      // modalElemFactoryProvider and viewProvider2, which would still be null if this line moved
      // above them.
      this.routerProvider = DoubleCheck.provider(BelvoTecRouterFactory.create(componentProvider, viewProvider, interactorProvider, modalElemFactoryProvider, viewProvider2));
    }

    @Override
    public void inject(final BelvoTecV2Interactor interactor) {
      // presenterProvider is memoized over the view, so every injection hands the interactor the
      // same view instance passed to the builder.
      injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public BelvoTecV2Router router() {
      // The first call builds the router through BelvoTecRouterFactory; later calls return that
      // same router.
      return routerProvider.get();
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final BelvoTecV2Builder.BelvoTecV2Dependency parentComponent;

      public ViewElemFactoryProvider(BelvoTecV2Builder.BelvoTecV2Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // checkNotNullFromComponent throws if the parent returns null, so a missing dependency
        // fails here at resolution rather than later.
        return checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BelvoTecV2Builder.BelvoTecV2Dependency parentComponent;

      public AnalyticsManagerProvider(BelvoTecV2Builder.BelvoTecV2Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
