/*
 * Dependency-injection component for the payment flow. Builder gathers two interactors, a
 * FrameLayout and a parent dependency. build checks that all four are set and then creates
 * ComponentImpl from the parent, the PaymentFlowInteractor and the frame layout. ComponentImpl
 * wires providers for the presenter, the router and the given objects, and forwards most accessors
 * to the parent with a null check. It also injects the presenter and a repository into a
 * PaymentFlowInteractor.
 */
package paymentflow;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.paymentflow.PaymentFlowInteractor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.featureconfig.FeatureConfigStore;
import app.flux.InteractorCoroutineExceptionHandler;
import app.util3.HttpClientProvider;
import app.payment.WalletConfigProvider;
import app.paytm5.DorreNoInteractor2;
import app.notification.context.ScreenControls;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.ui.controls.UiController;

public final class DaggerPaymentFlowComponent {
  /**
   * Each call returns a new Builder, so every component gets its own inputs.
   */
  public static PaymentFlowBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentFlowBuilder.Component.Builder {
    public PaymentFlowInteractor interactor;

    public in.porter.customerapp.shared.loggedin.paymentflow.PaymentFlowInteractor interactorMP;

    public FrameLayout frameLayout;

    public PaymentFlowBuilder.Dependency parentComponent;

    @Override
    public Builder interactor(PaymentFlowInteractor interactor) {
      // checkNotNull rejects null here, at the setter, before build is reached.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder interactorMP(in.porter.customerapp.shared.loggedin.paymentflow.PaymentFlowInteractor interactorMP) {
      this.interactorMP = Preconditions.checkNotNull(interactorMP);
      return this;
    }

    @Override
    public Builder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = Preconditions.checkNotNull(frameLayout);
      return this;
    }

    @Override
    public Builder parentComponent(PaymentFlowBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public PaymentFlowBuilder.Component build() {
      // Setter order does not matter; build throws if any of the four setters was never called.
      Preconditions.checkBuilderRequirement(interactor, PaymentFlowInteractor.class);
      Preconditions.checkBuilderRequirement(interactorMP,
          in.porter.customerapp.shared.loggedin.paymentflow.PaymentFlowInteractor.class);
      Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentFlowBuilder.Dependency.class);
      return new ComponentImpl(parentComponent, interactor, frameLayout);
    }
  }

  /**
   * Serves as both the payment flow component and an AppComponent pass-through to its parent.
   */
  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, PaymentFlowBuilder.Component {
    public final PaymentFlowBuilder.Dependency parentComponent;

    public final Provider<rib.Presenter> presenterProvider;

    public final Factory<FrameLayout> frameLayoutProvider;

    public final Factory<PaymentFlowInteractor> interactorProvider;

    public final Provider<PaymentFlowRouter> routerProvider;

    public ComponentImpl(PaymentFlowBuilder.Dependency parentComponentParam,
        PaymentFlowInteractor interactorParam, FrameLayout frameLayoutParam) {
      this.parentComponent = parentComponentParam;
      // DoubleCheck caches the first presenter, so every inject call on this component receives
      // that same presenter.
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      // InstanceFactory returns the given object on every get.
      this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory is given the component itself through InstanceFactory.create(this), so
      // this provider is assigned last. The stack factory is fetched from the parent only when the
      // router is actually built. DoubleCheck makes that happen once per component.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(frameLayoutProvider, interactorProvider, InstanceFactory.create(this), new StackFactoryProvider(parentComponentParam)));
    }

    @Override
    public ActivityResultSource activityResultStream() {
      // Each forwarding accessor asks the parent again on every call and throws if it returns
      // null. Nothing is cached here.
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public PaymentFlowRouter paymentFlowRouter() {
      // The router is created on the first call, and the same instance is returned afterwards.
      return routerProvider.get();
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public FeatureConfigStore featureConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureConfigRepo());
    }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent object itself as an AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix());
    }

    @Override
    public StackFactory stackFactory() {
      // Reads from the same parent accessor that StackFactoryProvider uses to build the router.
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClientProvider());
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public void inject(PaymentFlowInteractor interactor) {
      // The presenter comes from the cached provider first. The repository is then read from the
      // parent and must not be null.
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      PaytmRepoInjector.injectPaytmRepo(interactor, Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo()));
    }

    /**
     * Lets RouterFactory read the parent's stack factory lazily through a Provider. Each get
     * queries the parent again and fails on null.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final PaymentFlowBuilder.Dependency parentComponent;

      public StackFactoryProvider(PaymentFlowBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
