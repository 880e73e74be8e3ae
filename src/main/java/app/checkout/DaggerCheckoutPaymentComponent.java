/*
 * Wires the checkout payment screen together. builder hands out a builder that collects a context,
 * a view, the checkout dependency and a parent component, and build turns them into a component.
 * The component holds one lazily made vendor interactor. Each router request builds a new checkout
 * interactor around that shared vendor interactor, injects the view into it, and wraps it in a
 * router with the view and the component.
 */
package app.checkout;

import android.content.Context;

import in.porter.kmputils.payments.checkout.CheckoutPaymentView;
import in.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor;
import app.checkout.CheckoutPaymentViewBuilder.CheckoutPaymentDependencies;
import app.checkout.CheckoutPaymentViewBuilder.CheckoutPaymentInteractorHolder;

import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import checkout.CheckoutPaymentDependency;

public final class DaggerCheckoutPaymentComponent {
  public static CheckoutPaymentInteractorHolder.CheckoutPaymentBuilder builder() {
    return new CheckoutPaymentComponentBuilder();
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining; calling a setter twice
   * keeps the last value.
   */
  public static final class CheckoutPaymentComponentBuilder implements CheckoutPaymentInteractorHolder.CheckoutPaymentBuilder {
    public Context context;

    public CheckoutPaymentDependency dependency;

    public CheckoutPaymentView view;

    public CheckoutPaymentDependencies parentComponent;

    @Override
    public CheckoutPaymentComponentBuilder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public CheckoutPaymentComponentBuilder view(CheckoutPaymentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CheckoutPaymentComponentBuilder checkoutPaymentDependency(
        CheckoutPaymentDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public CheckoutPaymentComponentBuilder parentComponent(
        CheckoutPaymentDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CheckoutPaymentInteractorHolder build() {
      // All four inputs are required, and build fails on the first unset one, checked in this
      // order: view, dependency, context, parent component.
      Preconditions.checkBuilderRequirement(view, CheckoutPaymentView.class);
      Preconditions.checkBuilderRequirement(dependency, CheckoutPaymentDependency.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(parentComponent, CheckoutPaymentDependencies.class);
      return new CheckoutPaymentComponentImpl(parentComponent, view, dependency, context);
    }
  }

  public static final class CheckoutPaymentComponentImpl implements CheckoutPaymentInteractorHolder {
    public final CheckoutPaymentView view;

    public final Context context;

    public final CheckoutPaymentDependency dependency;

    public final Factory parentComponentProvider;

    public final Factory viewProvider;

    public final Provider<CheckoutPaymentInteractor> vendorInstanceProvider;

    public CheckoutPaymentComponentImpl(CheckoutPaymentDependencies parentComponentParam,
        CheckoutPaymentView viewParam, CheckoutPaymentDependency dependencyParam,
        android.content.Context contextParam) {
      this.view = viewParam;
      this.context = contextParam;
      this.dependency = dependencyParam;
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck makes the vendor interactor lazy and single per component: the first get
      // builds it, and later gets return the same object. The view's factory fills the renderer
      // slot here, so the view also serves as the vendor interactor's renderer.
      this.vendorInstanceProvider = DoubleCheck.provider(VendorCheckoutPaymentInteractorFactory.create(parentComponentProvider, viewProvider, InstanceFactory.create(dependencyParam)));
    }

    /**
     * Each call builds a new interactor and a new router, but all of them share the one vendor
     * interactor this component holds.
     */
    public CheckoutPaymentRouter checkoutPaymentRouter() {
      in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor instance = CheckoutPaymentInteractorFactory.newInstance(vendorInstanceProvider.get(), context, dependency);
      injectCheckoutPaymentInteractor(instance);
      return new CheckoutPaymentRouter(view, instance, this);
    }

    private in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor injectCheckoutPaymentInteractor(
        in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor instance) {
      // The same view object goes to two injectors; the second one sets the interactor's presenter
      // field.
      PresenterInjector.injectPresenter(instance, view);
      CheckoutPaymentInteractorInjector.injectPresenter(instance, view);
      return instance;
    }

    /**
     * Applies the same view injection to an interactor that was created outside this component.
     */
    @Override
    public void inject(in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor interactor) {
      injectCheckoutPaymentInteractor(interactor);
    }
  }
}
