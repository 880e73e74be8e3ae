/*
 * Hand-wired dependency graph for the EvdeMexTrip screen. The builder collects the interactor, the
 * view, an EvdeMexTripBinding and the parent dependency, and build checks all four before it
 * creates the component. Builder inputs become constant providers, and the parent's view element
 * factory and analytics tracker are fetched lazily through two adapter providers. The presenter,
 * BaseViewProvider and router are memoized once per component. The router is built from the
 * binding rather than the view, so the view reaches it only through the BaseViewProvider.
 */
package app.reschedule.di;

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
import evdemex.EvdeMexTripScreen;
import app.ui.binding2.EvdeMexTripBinding;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripView;

public final class DaggerEvdeMexTripComponent {
  /**
   * Each call starts a new, empty builder.
   */
  public static EvdeMexTripBuilder.EvdeMexTripComponent.ComponentBuilder builder() {
    return new DaggerEvdeMexTripComponent.ComponentBuilder();
  }

  /**
   * The interface methods forward to the set methods, which reject null at once; setting a value
   * twice keeps the last one.
   */
  public static final class ComponentBuilder implements EvdeMexTripBuilder.EvdeMexTripComponent.ComponentBuilder {
    public EvdeMexTripInteractor interactor;

    public EvdeMexTripView view;

    public EvdeMexTripBinding bindViewHolder;

    public EvdeMexTripBuilder.EvdeMexTripDependency parentComponent;

    @Override
    public EvdeMexTripBuilder.EvdeMexTripComponent.ComponentBuilder bindView(EvdeMexTripBinding bindView) {
      return setBindViewHolder(bindView);
    }

    @Override
    public EvdeMexTripBuilder.EvdeMexTripComponent.ComponentBuilder interactor(EvdeMexTripInteractor interactor) {
      return setInteractor(interactor);
    }

    @Override
    public EvdeMexTripBuilder.EvdeMexTripComponent.ComponentBuilder parentComponent(EvdeMexTripBuilder.EvdeMexTripDependency parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public EvdeMexTripBuilder.EvdeMexTripComponent.ComponentBuilder view(EvdeMexTripView view) {
      return setView(view);
    }

    public ComponentBuilder setBindViewHolder(EvdeMexTripBinding bindViewHolder) {
      this.bindViewHolder = checkNotNull(bindViewHolder);
      return this;
    }

    public ComponentBuilder setInteractor(EvdeMexTripInteractor interactor) {
      this.interactor = checkNotNull(interactor);
      return this;
    }

    public ComponentBuilder setParentComponent(EvdeMexTripBuilder.EvdeMexTripDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    public ComponentBuilder setView(EvdeMexTripView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public EvdeMexTripBuilder.EvdeMexTripComponent build() {
      // Inputs are checked in the order interactor, view, binding, parent; the first unset input
      // makes build throw.
      checkBuilderRequirement(interactor, EvdeMexTripInteractor.class);
      checkBuilderRequirement(view, EvdeMexTripView.class);
      checkBuilderRequirement(bindViewHolder, EvdeMexTripBinding.class);
      checkBuilderRequirement(parentComponent, EvdeMexTripBuilder.EvdeMexTripDependency.class);
      // Constructor order is parent, interactor, view, binding, unlike the field order above.
      return new EvdeMexTripComponentImpl(parentComponent, interactor, view, bindViewHolder);
    }
  }

  public static final class EvdeMexTripComponentImpl implements EvdeMexTripBuilder.EvdeMexTripComponent {
    public final Factory viewProvider;

    public final Provider<EvdeMexTripScreen> presenterProvider;

    public final Factory componentProvider;

    public final Factory bindViewHolderProvider;

    public final Factory interactorProvider;

    public final ViewRouterFactory modalElemFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider2;

    public final Provider<EvdeMexTripRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public EvdeMexTripComponentImpl(EvdeMexTripBuilder.EvdeMexTripDependency parentComponentParam, EvdeMexTripInteractor interactorParam, EvdeMexTripView viewParam, EvdeMexTripBinding bindViewHolderParam) {
      // Wrapped once here and reused below by both the presenter and the view factory, so they see
      // the same view object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the interactor's presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Lets the router receive the component that owns it.
      this.componentProvider = InstanceFactory.create((EvdeMexTripBuilder.EvdeMexTripComponent)(EvdeMexTripComponentImpl.this));
      // Only the router consumes the binding; nothing else in this graph reads it.
      this.bindViewHolderProvider = InstanceFactory.create(bindViewHolderParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      // Memoized, so the router and any other user share a single BaseViewProvider built from the
      // view and the parent's tracker.
      this.viewProvider2 = DoubleCheck.provider(EvdeMexTripViewFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // Must follow every assignment it reads, or it would capture null providers. The binding
      // provider sits in the slot that EvdeMexTripRouterFactory names bindViewProvider.
      this.routerProvider = DoubleCheck.provider(EvdeMexTripRouterFactory.create(componentProvider, bindViewHolderProvider, interactorProvider, modalElemFactoryProvider, viewProvider2));
    }

    @Override
    public void inject(final EvdeMexTripInteractor interactor) {
      // Every injection gives the interactor the same memoized view instance as its presenter.
      injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public EvdeMexTripRouter router() {
      // The router is created on the first call, and the same one is returned afterwards.
      return routerProvider.get();
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final EvdeMexTripBuilder.EvdeMexTripDependency parentComponent;

      public ViewElemFactoryProvider(EvdeMexTripBuilder.EvdeMexTripDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // Throws through checkNotNullFromComponent if the parent returns null.
        return checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final EvdeMexTripBuilder.EvdeMexTripDependency parentComponent;

      public AnalyticsManagerProvider(EvdeMexTripBuilder.EvdeMexTripDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // Asks the parent on each get; the tracker is reused only because the view factory that
        // calls this is memoized.
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
