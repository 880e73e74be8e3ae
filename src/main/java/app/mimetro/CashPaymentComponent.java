/*
 * Assembles the MimeTro screen's object graph from four builder inputs: interactor, view, binding
 * and a parent dependency. CashPaymentComponentImpl turns each input into a provider, wraps the
 * parent's analyticsManager and viewElemFactory calls in nested provider classes, and feeds them
 * to CashPaymentViewFactory and CashPaymentRouterFactory. The parent's methods are not called
 * while the component is constructed; they run only when the view or router providers resolve, for
 * example through mimeTroRouter(). inject only gives the interactor its presenter, which is the
 * view.
 */
package app.mimetro;

import app.provider.ViewRouterFactory;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.provider.ProvidedStackFactory;
import app.cashpayment2.PaymentModeView2;
import app.resources.BaseViewProvider;
import app.ui.binding2.MimeTroBinding;

import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroInteractor;
import com.zenrevan.android.customerapp.loggedin.rateorder.mimetro.MimeTroView;

public final class CashPaymentComponent {
  public static MimeTroBuilder.MimeTroComponent.MimeTroComponentBuilder builder() {
    return new Builder();
  }

  public static final class CashPaymentComponentImpl implements MimeTroBuilder.MimeTroComponent {
    public final Factory<MimeTroView> currentViewProvider;

    public final Provider<PaymentModeView2> presenterProvider;

    public final Factory<MimeTroBuilder.MimeTroComponent> selfProvider;

    public final Factory<MimeTroBinding> bindViewProvider;

    public final Factory<MimeTroInteractor> interactorProvider;

    public final ViewRouterFactory viewElemFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final Provider<MimeTroRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public CashPaymentComponentImpl(
        MimeTroBuilder.MimeTroDependency parentComponent,
        MimeTroInteractor interactorArgParam,
        MimeTroView viewArgParam, MimeTroBinding bindViewArgParam) {
      this.currentViewProvider = InstanceFactory.create(viewArgParam);
      // The view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) currentViewProvider);
      this.selfProvider = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindViewArgParam);
      this.interactorProvider = InstanceFactory.create(interactorArgParam);
      // The parent's viewElemFactory is reached through ViewElemFactoryProvider and wrapped by
      // ViewRouterFactory.create; that wrapper is what the router factory receives as its
      // dependency provider.
      this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Combines this component's view with the parent's analyticsManager, and is handed to the
      // router factory as its viewProvider argument.
      this.viewProvider = DoubleCheck.provider(CashPaymentViewFactory.create(currentViewProvider, new AnalyticsManagerProvider(parentComponent)));
      // Assigned last because it takes selfProvider, bindViewProvider, interactorProvider,
      // viewElemFactoryProvider and viewProvider; reading any of these final fields before
      // assignment would not compile.
      this.routerProvider = DoubleCheck.provider(CashPaymentRouterFactory.create(selfProvider, bindViewProvider, interactorProvider, viewElemFactoryProvider, viewProvider));

    }

    @Override
    public MimeTroRouter mimeTroRouter() {
      return routerProvider.get();
    }

    @Override
    public void inject(MimeTroInteractor interactor) {
      injectMimeTroInteractor(interactor);
    }

    private MimeTroInteractor injectMimeTroInteractor(
        MimeTroInteractor instance) {
      // The presenter comes from presenterProvider, which wraps the view provider; the router is
      // not built here.
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final MimeTroBuilder.MimeTroDependency component;

      public AnalyticsManagerProvider(MimeTroBuilder.MimeTroDependency component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        // Asks the parent for analyticsManager on every get; checkNotNullFromComponent guards the
        // parent's result.
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final MimeTroBuilder.MimeTroDependency component;

      public ViewElemFactoryProvider(
          MimeTroBuilder.MimeTroDependency component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        // Likewise forwards each get to the parent's viewElemFactory.
        return Preconditions.checkNotNullFromComponent(component.viewElemFactory());
      }
    }
  }

  public static final class Builder implements MimeTroBuilder.MimeTroComponent.MimeTroComponentBuilder {
    public MimeTroBinding bindView;

    public MimeTroInteractor interactor;

    public MimeTroView view;

    public MimeTroBuilder.MimeTroDependency parentComponent;

    @Override
    public Builder bindView(MimeTroBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder interactor(MimeTroInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(MimeTroView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(
        MimeTroBuilder.MimeTroDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public MimeTroBuilder.MimeTroComponent build() {
      // Checks that all four inputs are set, then passes them to the component constructor in
      // parent, interactor, view, binding order.
      Preconditions.checkBuilderRequirement(interactor, MimeTroInteractor.class);
      Preconditions.checkBuilderRequirement(view, MimeTroView.class);
      Preconditions.checkBuilderRequirement(bindView, MimeTroBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, MimeTroBuilder.MimeTroDependency.class);
      return new CashPaymentComponentImpl(parentComponent, interactor, view, bindView);
    }
  }
}
