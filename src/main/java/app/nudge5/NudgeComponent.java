/*
 * Wires the customer app nudge feature from a parent dependency, an existing interactor, a view
 * and an alert binding, and exposes its router and an inject method. Builder collects the four
 * inputs; NudgeComponentImpl wraps each in an instance factory and chains them into a view
 * provider and a router provider, both wrapped in DoubleCheck. The router factory receives the
 * component itself, the binding, the interactor, a modal element factory built from the parent's
 * view element factory, and the view provider. inject() hands the view to an interactor as its
 * presenter.
 */
package app.nudge5;

import app.provider.ViewRouterFactory;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import rib.PresenterInjector;

import analytics2.AnalyticsTracker;
import app.alerts.AlertActions;
import app.provider.ProvidedStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.NudgeAlertBinding;

import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.porternudge.CustomerAppNudgeView;

public final class NudgeComponent {
  public static CustomerAppNudgeBuilder.CustomerAppNudgeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order; each rejects null through checkNotNull, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder implements CustomerAppNudgeBuilder.CustomerAppNudgeComponent.Builder {
    public CustomerAppNudgeBuilder.CustomerAppNudgeDependency parentComponent;

    public CustomerAppNudgeInteractor interactor;

    public CustomerAppNudgeView view;

    public NudgeAlertBinding bindView;

    @Override
    public Builder parentComponent(CustomerAppNudgeBuilder.CustomerAppNudgeDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(CustomerAppNudgeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(CustomerAppNudgeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(NudgeAlertBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public CustomerAppNudgeBuilder.CustomerAppNudgeComponent build() {
      // The checks run interactor, view, bindView, parent, while the constructor takes the parent
      // first.
      Preconditions.checkBuilderRequirement(interactor, CustomerAppNudgeInteractor.class);
      Preconditions.checkBuilderRequirement(view, CustomerAppNudgeView.class);
      Preconditions.checkBuilderRequirement(bindView, NudgeAlertBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, CustomerAppNudgeBuilder.CustomerAppNudgeDependency.class);
      return new NudgeComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  /**
   * Keeps no parentComponent field; the parent is reached only through the two nested providers
   * created in the constructor.
   */
  public static final class NudgeComponentImpl implements CustomerAppNudgeBuilder.CustomerAppNudgeComponent {
    public final Factory viewInstanceFactory;

    /**
     * Typed as AlertActions but built over the view instance; inject() reads it to set the
     * interactor's presenter.
     */
    public final Provider<AlertActions> viewProvider;

    public final Factory componentInstanceFactory;

    public final Factory bindViewInstanceFactory;

    public final Factory interactorInstanceFactory;

    /**
     * Passed to the router factory, where it fills the ModalElemFactory slot.
     */
    public final ViewRouterFactory modalElemFactoryProvider;

    public final Provider<BaseViewProvider> nudgeViewProvider;

    public final Provider<CustomerAppNudgeRouter> nudgeRouterProvider;

    @SuppressWarnings("unchecked")
    public NudgeComponentImpl(CustomerAppNudgeBuilder.CustomerAppNudgeDependency parentComponent, CustomerAppNudgeInteractor interactorParam, CustomerAppNudgeView viewParam, NudgeAlertBinding bindViewParam) {
      this.viewInstanceFactory = InstanceFactory.create(viewParam);
      this.viewProvider = DoubleCheck.provider(viewInstanceFactory);
      // Hands out this component while the constructor is still running; the router factory only
      // stores it and reads it in its own get().
      this.componentInstanceFactory = InstanceFactory.create(this);
      this.bindViewInstanceFactory = InstanceFactory.create(bindViewParam);
      this.interactorInstanceFactory = InstanceFactory.create(interactorParam);
      this.modalElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.nudgeViewProvider = DoubleCheck.provider(NudgeViewProviderFactory.create(viewInstanceFactory, new AnalyticsManagerProvider(parentComponent)));
      // Assigned last because it takes modalElemFactoryProvider and nudgeViewProvider, both built
      // just above.
      this.nudgeRouterProvider = DoubleCheck.provider(NudgeRouterFactory.create(componentInstanceFactory, bindViewInstanceFactory, interactorInstanceFactory, modalElemFactoryProvider, nudgeViewProvider));
    }

    @Override
    public CustomerAppNudgeRouter customerAppNudgeRouter() {
      return nudgeRouterProvider.get();
    }

    @Override
    public void inject(CustomerAppNudgeInteractor interactor) {
      // Each call injects the view from viewProvider into whichever interactor is passed in.
      PresenterInjector.injectPresenter(interactor, viewProvider.get());
    }

    /**
     * Reads analyticsManager() from the parent and null-checks it on every get(); it feeds only
     * nudgeViewProvider.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final CustomerAppNudgeBuilder.CustomerAppNudgeDependency parentComponent;

      public AnalyticsManagerProvider(CustomerAppNudgeBuilder.CustomerAppNudgeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Reads viewElemFactory() from the parent on every get(); used only to build
     * modalElemFactoryProvider.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final CustomerAppNudgeBuilder.CustomerAppNudgeDependency parentComponent;

      public ViewElemFactoryProvider(CustomerAppNudgeBuilder.CustomerAppNudgeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}
