/*
 * Assembles the cash-on-delivery component. The Builder collects an interactor, a view and a
 * parent component, and build() checks that all three were given. The resulting
 * CashOnDeliveryComponentImpl wires providers for the view, the presenter, itself and the router.
 * router() hands out the router built by CashOnDeliveryRouterFactory from those providers, and
 * inject() gives an interactor its presenter, which is the same view object passed to the builder.
 * Setters may be called in any order, but build() must come last.
 */
package cashondelivery2;

import cashondelivery2.CashOnDeliveryBuilder.CashOnDeliveryComponent;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryInteractor;
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryView;
import inject.Factory;
import inject.InstanceFactory;
import inject.DoubleCheck;
import inject.Preconditions;
import inject.Provider;
import app.amount2.AmountEditEvents;
import rib.PresenterInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCashOnDeliveryComponent {
  public static CashOnDeliveryComponent.ChildBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements CashOnDeliveryComponent.ChildBuilder {
    public CashOnDeliveryInteractor interactor;

    public CashOnDeliveryView view;

    public CashOnDeliveryBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(CashOnDeliveryInteractor interactor) {
      // A null argument fails here at the setter; a setter that was never called is caught later
      // in build() instead.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(
        CashOnDeliveryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CashOnDeliveryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CashOnDeliveryComponent build() {
      // These checks run before the impl is constructed, so no component is created with an unset
      // interactor, view or parent.
      Preconditions.checkBuilderRequirement(interactor, CashOnDeliveryInteractor.class);
      Preconditions.checkBuilderRequirement(view, CashOnDeliveryView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CashOnDeliveryBuilder.ParentComponent.class);
      return new CashOnDeliveryComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class CashOnDeliveryComponentImpl implements CashOnDeliveryComponent {
    public Factory viewProvider;

    public Provider<AmountEditEvents> presenterProvider;

    public Factory selfProvider;

    public Provider<CashOnDeliveryRouter> routerProvider;

    public CashOnDeliveryComponentImpl(CashOnDeliveryBuilder.ParentComponent parentComponent,
        CashOnDeliveryInteractor interactor, CashOnDeliveryView viewArg) {

      initialize(parentComponent, interactor, viewArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CashOnDeliveryBuilder.ParentComponent parentComponent,
        final CashOnDeliveryInteractor interactor, final CashOnDeliveryView viewArg) {
      // Fields are assigned in dependency order: the view provider comes first because the
      // presenter and router providers are built from it, and the router comes last, after every
      // provider it takes.
      this.viewProvider = InstanceFactory.create(viewArg);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Wrapping this lets the router factory receive the component itself as its
      // CashOnDeliveryComponent argument.
      this.selfProvider = InstanceFactory.create(this);
      Factory interactorProvider = InstanceFactory.create(interactor);
      this.routerProvider = DoubleCheck.provider(CashOnDeliveryRouterFactory.create(selfProvider, viewProvider, interactorProvider));
    }

    @Override
    public CashOnDeliveryRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(CashOnDeliveryInteractor interactor) {
      injectMInteractor(interactor);
    }

    private CashOnDeliveryInteractor injectMInteractor(
        CashOnDeliveryInteractor instance) {
      // The presenter passed in is whatever presenterProvider yields, which is the view given to
      // the builder.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }
}
