/*
 * Assembles the ZaldaNia component from three inputs: a parent dependency, the interactor and the
 * view. The Builder collects them and build passes them to ComponentImpl. Its constructor wires
 * every provider at once, each from ones assigned before it. inject gives an interactor its
 * presenter, and zaldaNiaRouter returns the router built from these providers.
 */
package zaldania;

import analytics2.AnalyticsTracker;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaInteractor;
import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import app.bottomsheet2.ZaldaNiaPresenter;

public final class DaggerZaldaNiaComponent {
  public static ZaldaNiaBuilder.ZaldaNiaComponent.Builder builder(
      ) {
    return new Builder();
  }

  /**
   * Holds the inputs until build. Each setter stores its argument after Preconditions.checkNotNull
   * and returns this, so calls can be chained in any order and a repeated call replaces the
   * earlier value.
   */
  public static final class Builder implements ZaldaNiaBuilder.ZaldaNiaComponent.Builder {
    public ZaldaNiaBuilder.ZaldaNiaDependency parentComponent;

    public ZaldaNiaInteractor interactor;

    public ZaldaNiaView view;

    @Override
    public Builder interactor(ZaldaNiaInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ZaldaNiaBuilder.ZaldaNiaDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ZaldaNiaView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZaldaNiaBuilder.ZaldaNiaComponent build() {
      // All three inputs are checked here, interactor first, then view, then parent, before the
      // component is created.
      Preconditions.checkBuilderRequirement(interactor, ZaldaNiaInteractor.class);
      Preconditions.checkBuilderRequirement(view, ZaldaNiaView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ZaldaNiaBuilder.ZaldaNiaDependency.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements ZaldaNiaBuilder.ZaldaNiaComponent {
    public final Factory viewInstance;

    public final Provider<ZaldaNiaPresenter> providePresenterProvider;

    public final Factory componentInstance;

    public final ScreenFactory elemFactory;

    public final Provider<BaseViewProvider> provideViewProvider;

    public final Provider<ZaldaNiaRouter> routerProvider;

    public ComponentImpl(ZaldaNiaBuilder.ZaldaNiaDependency parentComponent,
        ZaldaNiaInteractor interactorParam, ZaldaNiaView viewParam) {
      viewInstance = InstanceFactory.create(viewParam);
      // The view instance also serves as the presenter.
      this.providePresenterProvider = DoubleCheck.provider(viewInstance);
      // Wraps this component so the router can be given the component it belongs to; it must be
      // assigned before routerProvider, which uses it.
      componentInstance = InstanceFactory.create(this);
      this.elemFactory = ScreenFactory.create(new ElemFactoryProvider(parentComponent));
      // The view provider combines the view with the analytics tracker read from the parent
      // dependency.
      this.provideViewProvider = DoubleCheck.provider(ZaldaNiaViewFactory.create(viewInstance, new AnalyticsManagerProvider(parentComponent)));
      // Router arguments are component, view, screen factory, view provider and interactor,
      // matching ZaldaNiaRouterFactory.
      this.routerProvider = DoubleCheck.provider(ZaldaNiaRouterFactory.create(componentInstance, viewInstance, elemFactory, provideViewProvider, InstanceFactory.create(interactorParam)));
    }

    @Override
    public void inject(ZaldaNiaInteractor interactor) {
      // Each call asks providePresenterProvider for the presenter and injects it into the
      // interactor passed in, which need not be the one given to the builder.
      PresenterInjector.injectPresenter(interactor, providePresenterProvider.get());
    }

    @Override
    public ZaldaNiaRouter zaldaNiaRouter() {
      return routerProvider.get();
    }

    /**
     * Reads the stack factory from the parent dependency on every get and passes it through
     * Preconditions.checkNotNullFromComponent; ScreenFactory is built on top of this provider.
     */
    public static final class ElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final ZaldaNiaBuilder.ZaldaNiaDependency parentComponent;

      public ElemFactoryProvider(ZaldaNiaBuilder.ZaldaNiaDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Reads the analytics tracker from the parent dependency on every get; the view provider is
     * built on top of it.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final ZaldaNiaBuilder.ZaldaNiaDependency parentComponent;

      public AnalyticsManagerProvider(ZaldaNiaBuilder.ZaldaNiaDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
