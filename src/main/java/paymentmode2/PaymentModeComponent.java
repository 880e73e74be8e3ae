/*
 * Assembles the dependency graph for the payment-mode screen. A caller gets a Builder from
 * builder(), supplies the interactor, view, view binding and parent dependencies, and then calls
 * build(). build() checks that all four were set and creates a PaymentModeComponentImpl. The
 * implementation wraps those inputs in factories and builds cached providers for the presenter,
 * the view provider and the router. It forwards the remaining accessors to the parent
 * dependencies. inject() then fills the interactor's presenter and UI utility fields from this
 * graph.
 */
package paymentmode2;

import app.provider.ControllerFactory;
import app.provider.ProvidedStackFactory;
import app.provider.StackFactory;

import analytics7.EventRecorder;

import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.paymentmode.PaymentModeView;

import app.ui.binding2.PaymentModeBinding2;

import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import analytics2.AnalyticsTracker;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.flux.InteractorCoroutineExceptionHandler;
import app.util3.HttpClientProvider;
import app.payment.WalletConfigProvider;
import app.paytm5.DorreNoInteractor2;
import app.notification.context.ScreenControls;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class PaymentModeComponent {
  /**
   * Returns a new Builder on each call, so separate screens never share builder state.
   */
  public static PaymentModeBuilder.PaymentModeComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter runs its argument through Preconditions.checkNotNull before storing it and returns
   * the same builder for chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder implements PaymentModeBuilder.PaymentModeComponent.ComponentBuilder {
    public PaymentModeInteractor interactor;

    public PaymentModeView view;

    public PaymentModeBinding2 bindView;

    public PaymentModeBuilder.Dependencies2 parentComponent;

    @Override
    public Builder bindView(PaymentModeBinding2 binding) {
      this.bindView = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder interactor(PaymentModeInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PaymentModeBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(PaymentModeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if any of the four inputs was never set, naming the missing type; only after all four
     * checks pass is a component created.
     */
    @Override
    public PaymentModeBuilder.PaymentModeComponent build() {
      Preconditions.checkBuilderRequirement(interactor, PaymentModeInteractor.class);
      Preconditions.checkBuilderRequirement(view, PaymentModeView.class);
      Preconditions.checkBuilderRequirement(bindView, PaymentModeBinding2.class);
      Preconditions.checkBuilderRequirement(parentComponent, PaymentModeBuilder.Dependencies2.class);
      // Each build creates a fresh component with its own cached presenter, view provider and
      // router, so two builds never share a router.
      return new PaymentModeComponentImpl(parentComponent, interactor, view, bindView);
    }
  }

  /**
   * Serves as the payment-mode component and also as a pass-through to the parent's app component.
   */
  public static final class PaymentModeComponentImpl implements app.di4.AppComponentPassThrough, PaymentModeBuilder.PaymentModeComponent {
    public final PaymentModeBuilder.Dependencies2 dependencies;

    public final Factory paymentModeViewFactory;

    public final Provider<PaymentModeView> presenterProvider;

    /**
     * Wraps the component itself so the router factory can hand it to PaymentModeModule.router.
     */
    public final Factory paymentModeComponentProvider;

    public final Factory bindViewFactory;

    public final Factory interactorFactory;

    public final ControllerFactory controllerFactory;

    public final Provider<BaseViewProvider> viewProvider;

    /**
     * Caches the router: the first paymentModeRouter() call builds it, and later calls return the
     * same instance.
     */
    public final Provider<PaymentModeRouter> routerProvider;

    @SuppressWarnings("unchecked")
    public PaymentModeComponentImpl(PaymentModeBuilder.Dependencies2 dependencies,
        PaymentModeInteractor interactorParam, PaymentModeView viewParam,
        PaymentModeBinding2 bindViewParam) {
      this.dependencies = dependencies;
      this.paymentModeViewFactory = InstanceFactory.create(viewParam);
      // The view doubles as the interactor's presenter
      this.presenterProvider = DoubleCheck.provider(paymentModeViewFactory);
      // Handing out this before the later fields are set works because
      // PaymentModeRouterFactory.create only stores the provider. The component is first read when
      // the router is actually built.
      this.paymentModeComponentProvider = InstanceFactory.create(this);
      this.bindViewFactory = InstanceFactory.create(bindViewParam);
      this.interactorFactory = InstanceFactory.create(interactorParam);
      // controllerFactory and viewProvider must be assigned before routerProvider, because the
      // router factory receives them as arguments.
      this.controllerFactory = ControllerFactory.create(new ViewElemFactoryProvider(dependencies), new StackFactoryProvider(dependencies));
      // Combines the view with the parent's analytics tracker. AnalyticsManagerProvider reads the
      // tracker only when the view provider is first built.
      this.viewProvider = DoubleCheck.provider(PaymentModeViewProviderFactory.create(paymentModeViewFactory, new AnalyticsManagerProvider(dependencies)));
      // controllerFactory fills the router factory's NavigatorFactory provider slot.
      this.routerProvider = DoubleCheck.provider(PaymentModeRouterFactory.create(paymentModeComponentProvider, bindViewFactory, interactorFactory, controllerFactory, viewProvider));
    }

    /**
     * This accessor and the other parent-backed ones ask dependencies on every call and pass the
     * result through checkNotNullFromComponent. A parent that returns null therefore fails here
     * rather than at the point of use, and nothing is cached.
     */
    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(dependencies.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(dependencies.activityResultStream());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(dependencies.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.appLanguageRepo());
    }
    /**
     * Returns the parent itself, so Dependencies2 must be an AppComponent subtype. Unlike the
     * other accessors, it does no null check.
     */
    @Override public app.di4.AppComponent passThroughParent() { return dependencies; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.appStringsRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(dependencies.eventRecorder());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(dependencies.interactorCoroutineExceptionHandler());
    }

    @Override
    public HttpClientProvider omsHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(dependencies.omsHttpClientProvider());
    }

    /**
     * The only accessor served from this component's own graph rather than from the parent.
     */
    @Override
    public PaymentModeRouter paymentModeRouter() {
      return routerProvider.get();
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.paymentConfigRepo());
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(dependencies.paytmRepo());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(dependencies.porterUIUtility());
    }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(dependencies.sendLanlaTix());
    }

    @Override
    public StackFactory stackFactory() {
      return Preconditions.checkNotNullFromComponent(dependencies.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(dependencies.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(dependencies.viewElemFactory());
    }

    /**
     * Sets the presenter first, from the cached view, and then the UI utility. The UI utility is
     * fetched from the parent on each inject call rather than cached.
     */
    @Override
    public void inject(PaymentModeInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
      PaymentModeInteractorMembersInjector.injectUiUtility(interactor, Preconditions.checkNotNullFromComponent(dependencies.porterUIUtility()));
    }

    /**
     * This provider and the two below it defer their parent lookups until a factory calls get, and
     * they repeat the lookup and null check every time.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final PaymentModeBuilder.Dependencies2 dependencies;

      public ViewElemFactoryProvider(PaymentModeBuilder.Dependencies2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final PaymentModeBuilder.Dependencies2 dependencies;

      public StackFactoryProvider(PaymentModeBuilder.Dependencies2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(dependencies.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final PaymentModeBuilder.Dependencies2 dependencies;

      public AnalyticsManagerProvider(PaymentModeBuilder.Dependencies2 dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.analyticsManager());
      }
    }
  }
}
