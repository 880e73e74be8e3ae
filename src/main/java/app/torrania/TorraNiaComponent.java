/*
 * Assembles the dependency graph for the TorraNia screen. Builder collects four inputs
 * (interactor, view, binding and parent component), and build checks them before creating
 * ComponentImpl, which turns them into providers. The view itself serves as the presenter injected
 * into the interactor. The parent component supplies the view-element factory and analytics
 * tracker through small adapters that query it on each get(). The router depends on the component
 * itself, the binding, the interactor, that factory and a base view provider; presenter and router
 * providers are wrapped in DoubleCheck.
 */
package app.torrania;

import app.velvelio.FeedbackViewModel;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.AppResources;
import app.ui.binding2.TorraNiaBinding;

import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.torrania.TorraNiaView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class TorraNiaComponent {
  public static TorraNiaBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements TorraNiaBuilder.Component.ComponentBuilder {
    public TorraNiaInteractor interactorInstance;

    public TorraNiaView viewInstance;

    public TorraNiaBinding bindViewArg;

    public TorraNiaBuilder.ParentComponent parentComponentInstance;

    @java.lang.Override
    public Builder bindView(TorraNiaBinding bindView) {
      // Null is rejected when set, so a later build failure means a setter was never called.
      this.bindViewArg = Preconditions.checkNotNull(bindView);
      return this;
    }

    @java.lang.Override
    public Builder interactor(TorraNiaInteractor interactor) {
      this.interactorInstance = Preconditions.checkNotNull(interactor);
      return this;
    }

    @java.lang.Override
    public Builder parentComponent(TorraNiaBuilder.ParentComponent parentComponent) {
      this.parentComponentInstance = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @java.lang.Override
    public Builder view(TorraNiaView view) {
      this.viewInstance = Preconditions.checkNotNull(view);
      return this;
    }

    @java.lang.Override
    public TorraNiaBuilder.Component build() {
      // Each missing input fails build naming its class, checked in this order: interactor, view,
      // binding, parent component.
      Preconditions.checkBuilderRequirement(interactorInstance, TorraNiaInteractor.class);
      Preconditions.checkBuilderRequirement(viewInstance, TorraNiaView.class);
      Preconditions.checkBuilderRequirement(bindViewArg, TorraNiaBinding.class);
      Preconditions.checkBuilderRequirement(parentComponentInstance, TorraNiaBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponentInstance, interactorInstance, viewInstance, bindViewArg);
    }
  }

  public static final class ComponentImpl implements TorraNiaBuilder.Component {
    public final Factory viewInstanceProvider;

    public final Provider<FeedbackViewModel> injectorProvider;

    public final Factory selfProvider;

    public final Factory bindViewProvider;

    public final Factory interactorProvider;

    public final ViewRouterFactory viewElemFactoryProvider;

    public final Provider<app.resources.BaseViewProvider> presenterProvider;

    public final Provider<TorraNiaRouter> routerProvider;

    public ComponentImpl(TorraNiaBuilder.ParentComponent parentComponent,
        TorraNiaInteractor interactor, TorraNiaView view,
        TorraNiaBinding bindView) {

      this.viewInstanceProvider = InstanceFactory.create(view);
      // The view's raw InstanceFactory is wrapped in DoubleCheck and typed as a FeedbackViewModel
      // provider; inject hands its value to the interactor.
      this.injectorProvider = DoubleCheck.provider(viewInstanceProvider);
      // this escapes the constructor here, but routerProvider only reads it on get(), after every
      // field has been assigned.
      this.selfProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindView);
      this.interactorProvider = InstanceFactory.create(interactor);
      this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      // The tracker is fetched from the parent only when ViewProviderFactory.get runs, not during
      // construction.
      this.presenterProvider = DoubleCheck.provider(ViewProviderFactory.create(viewInstanceProvider, new AnalyticsManagerProvider(parentComponent)));
      // Must come last: the router factory takes every provider built above, so each has to exist
      // first.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(selfProvider, bindViewProvider, interactorProvider, viewElemFactoryProvider, presenterProvider));
    }

    @java.lang.Override
    public void inject(TorraNiaInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, injectorProvider.get());
    }

    @java.lang.Override
    public TorraNiaRouter router() {
      return routerProvider.get();
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final TorraNiaBuilder.ParentComponent parentComponent;

      public ViewElemFactoryProvider(TorraNiaBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public ProvidedStackFactory get() {
        // Queries the parent on every call and fails if it returns null.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final TorraNiaBuilder.ParentComponent parentComponent;

      public AnalyticsManagerProvider(TorraNiaBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @java.lang.Override
      public AnalyticsTracker get() {
        // Likewise asks the parent each time and rejects a null tracker.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
