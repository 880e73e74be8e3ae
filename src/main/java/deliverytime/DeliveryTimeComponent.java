/*
 * Builds the delivery time bottom sheet's dependencies from an interactor, a view and the parent
 * dependencies. The builder rejects null in each setter and requires all three inputs in build().
 * The implementation keeps no reference to the parent; it reaches the parent only through two
 * small providers, one for the view element factory and one for the analytics tracker. The view
 * provider feeds three consumers: the presenter handed to the interactor in inject(), the
 * BaseViewProvider factory and the router factory.
 */
package deliverytime;

import analytics2.AnalyticsTracker;
import app.booking5.BookingEvents;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryTimeComponent {
  // Returns a new builder on each call.
  public static DeliveryTimeBuilder.DeliveryTimeComponent.DeliveryTimeComponentBuilder builder() {
    return new DeliveryTimeComponentBuilder();
  }

  public static final class DeliveryTimeComponentBuilder implements DeliveryTimeBuilder.DeliveryTimeComponent.DeliveryTimeComponentBuilder {
    public DeliveryTimeInteractor interactor;

    public DeliveryTimeView view;

    /**
     * Used only while build() constructs the implementation, which does not store it.
     */
    public DeliveryTimeBuilder.DeliveryTimeDependency parentComponent;

    @Override
    public DeliveryTimeComponentBuilder interactor(DeliveryTimeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public DeliveryTimeComponentBuilder view(DeliveryTimeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DeliveryTimeComponentBuilder parentComponent(
        DeliveryTimeBuilder.DeliveryTimeDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DeliveryTimeBuilder.DeliveryTimeComponent build() {
      // All three inputs must be set before the implementation is created; this builder takes no
      // binding.
      Preconditions.checkBuilderRequirement(interactor, DeliveryTimeInteractor.class);
      Preconditions.checkBuilderRequirement(view, DeliveryTimeView.class);
      Preconditions.checkBuilderRequirement(parentComponent, DeliveryTimeBuilder.DeliveryTimeDependency.class);
      return new DeliveryTimeComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class DeliveryTimeComponentImpl implements DeliveryTimeBuilder.DeliveryTimeComponent {
    /**
     * viewProvider, viewProvider2 and viewProvider3 hold different things: the view itself, the
     * view under the BookingEvents presenter type, and the built BaseViewProvider.
     */
    public final Factory<DeliveryTimeView> viewProvider;

    public final Provider<BookingEvents> viewProvider2;

    public final Factory<DeliveryTimeBuilder.DeliveryTimeComponent> deliveryTimeComponentImplProvider;

    public final ScreenFactory elemWrapperFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider3;

    public final Provider<DeliveryTimeRouter> deliveryTimeRouterProvider;

    public DeliveryTimeComponentImpl(DeliveryTimeBuilder.DeliveryTimeDependency parentComponent,
        DeliveryTimeInteractor interactorArg, DeliveryTimeView viewArg) {
      this.viewProvider = InstanceFactory.create(viewArg);
      // The view is what viewProvider2 supplies, so inject() hands the DeliveryTimeView to the
      // interactor as its BookingEvents presenter.
      this.viewProvider2 = DoubleCheck.provider((Provider) viewProvider);
      this.deliveryTimeComponentImplProvider = InstanceFactory.create(this);
      // Parent lookups are put off until get() through the nested providers, because the
      // implementation keeps no parent field to call later.
      this.elemWrapperFactoryProvider = ScreenFactory.create(new DeliveryTimeViewElemFactoryProvider(parentComponent));
      this.viewProvider3 = DoubleCheck.provider((Provider) DeliveryTimeViewProviderFactory.create(viewProvider, new DeliveryTimeAnalyticsManagerProvider(parentComponent)));
      // Must run after viewProvider, elemWrapperFactoryProvider, viewProvider3 and the self
      // provider are assigned. The argument order matches DeliveryTimeRouterFactory.create, with
      // the interactor last.
      this.deliveryTimeRouterProvider = DoubleCheck.provider((Provider) DeliveryTimeRouterFactory.create(deliveryTimeComponentImplProvider, (Provider) viewProvider, (Provider) elemWrapperFactoryProvider, (Provider) viewProvider3, (Provider) InstanceFactory.create(interactorArg)));
    }

    @Override
    public DeliveryTimeRouter deliveryTimeRouter() {
      // Served from the DoubleCheck-wrapped provider built in the constructor.
      return deliveryTimeRouterProvider.get();
    }

    @Override
    public void inject(DeliveryTimeInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, viewProvider2.get());
    }

    /**
     * Asks the parent for its view element factory on each get().
     */
    public static final class DeliveryTimeViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final DeliveryTimeBuilder.DeliveryTimeDependency parentComponent;

      public DeliveryTimeViewElemFactoryProvider(
          DeliveryTimeBuilder.DeliveryTimeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Asks the parent for its analytics tracker on each get(); only the view provider factory uses
     * it.
     */
    public static final class DeliveryTimeAnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final DeliveryTimeBuilder.DeliveryTimeDependency parentComponent;

      public DeliveryTimeAnalyticsManagerProvider(
          DeliveryTimeBuilder.DeliveryTimeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
