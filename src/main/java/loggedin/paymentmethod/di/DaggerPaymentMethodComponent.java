/*
 * Assembles the dependencies of the payment method screen. Builder collects the interactor, the
 * view and a parent dependency; build checks all three and creates ComponentImpl. The constructor
 * wires providers in which the view serves as the presenter. A view provider is made from the view
 * and the parent's analytics tracker, and the router from the component, view, interactor, the
 * parent's view element factory and that view provider. inject hands the interactor its presenter,
 * and paymentMethodRouter returns the router, created on first request.
 */
package loggedin.paymentmethod.di;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import app.payment6.PaymentSelectionEvents;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodInteractor;
import com.zenrevan.android.customerapp.loggedin.velletra.paymentmethod.PaymentMethodView;

public final class DaggerPaymentMethodComponent {
  public static PaymentMethodBuilder.PaymentMethodComponent.ComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentMethodBuilder.PaymentMethodComponent.ComponentBuilder {
    /**
     * Each builder field stays null until its setter runs; build checks all three before any
     * wiring.
     */
    public PaymentMethodInteractor interactor;

    public PaymentMethodView view;

    public PaymentMethodBuilder.PaymentMethodDependency parentComponent;

    @Override
    public Builder interactor(PaymentMethodInteractor interactor) {
      // A null argument is rejected at the setter call, not later in build; calling a setter again
      // replaces the earlier value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PaymentMethodBuilder.PaymentMethodDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PaymentMethodView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentMethodBuilder.PaymentMethodComponent build() {
      // All three setters must have run, in any order, or build fails naming the missing type.
      Preconditions.checkBuilderRequirement(interactor, PaymentMethodInteractor.class);
      Preconditions.checkBuilderRequirement(view, PaymentMethodView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentMethodBuilder.PaymentMethodDependency.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements PaymentMethodBuilder.PaymentMethodComponent {
    public final Factory interactorFactory;

    public final ScreenFactory viewElemFactory;

    public final Factory componentFactory;

    public final Factory viewFactory;

    public final Provider<PaymentMethodRouter> paymentMethodRouterProvider;

    public final Provider<PaymentSelectionEvents> presenterProvider;

    public final Provider<BaseViewProvider> viewComponentProvider;

    public ComponentImpl(PaymentMethodBuilder.PaymentMethodDependency parentComponent,
        PaymentMethodInteractor interactorParam, PaymentMethodView viewParam) {

      // This one view object feeds the presenter, the view provider and the router.
      this.viewFactory = InstanceFactory.create(viewParam);
      // The presenter is the very view passed to the builder, wrapped in DoubleCheck so inject
      // hands out one instance.
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      // Wrapping this lets the router receive the component itself while the constructor is still
      // running. It works because the router is built only when paymentMethodRouter is first
      // called.
      this.componentFactory = InstanceFactory.create(this);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      this.viewElemFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // The analytics tracker is read from the parent only when the view provider is first needed,
      // and the result is reused afterwards.
      this.viewComponentProvider = DoubleCheck.provider(ViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponent)));
      // Combines the five providers so the router is built once per component and shared by every
      // paymentMethodRouter call.
      this.paymentMethodRouterProvider = DoubleCheck.provider(RouterFactory.create(componentFactory, viewFactory, interactorFactory, viewElemFactory, viewComponentProvider));
    }

    @Override
    public void inject(PaymentMethodInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public PaymentMethodRouter paymentMethodRouter() {
      return paymentMethodRouterProvider.get();
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final PaymentMethodBuilder.PaymentMethodDependency parentComponent;

      public AnalyticsManagerProvider(PaymentMethodBuilder.PaymentMethodDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // A null tracker from the parent fails here, at the point of use, rather than deeper in
        // the view provider.
        return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final PaymentMethodBuilder.PaymentMethodDependency parentComponent;

      public ViewElemFactoryProvider(PaymentMethodBuilder.PaymentMethodDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
      }
    }
  }
}
