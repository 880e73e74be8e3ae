/*
 * Builds and serves the VelleTra dependency graph. Builder collects the interactor, the
 * FrameLayout and the parent dependency, and build() turns them into a ComponentImpl whose
 * initialize step wires providers for the presenter and the router. Most accessors forward to the
 * parent dependency through checkNotNullFromComponent, but velleTraRouter() draws from the local
 * router provider instead. inject() sets the presenter and the UI utility on a VelleTraInteractor.
 * The router is given this same component, the FrameLayout, the interactor and the parent's
 * StackFactory.
 */
package app.velletra;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;

import analytics7.EventRecorder;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedin.velletra.VelleTraInteractor;

import analytics2.AnalyticsTracker;
import app.base.activity.BaseRibActivity;
import activity.ActivityResultSource;
import app.util3.HttpClientProvider;
import app.language4.LocaleSettings;
import app.notification.context.ScreenControls;
import app.payment.WalletConfigProvider;
import app.paytm5.DorreNoInteractor2;
import app.loggedin.usecases.SendLanlaTixUseCase;
import app.ui.controls.UiController;
import appstrings.repo.AppStringRepo;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class VelleTraComponent {
  /**
   * Returns a fresh Builder on each call, so no builder state is shared between components.
   */
  public static VelleTraBuilder.VelleTraComponent.Builder builder() {
    return new VelleTraComponent.Builder();
  }

  /**
   * Fields start null. Each setter stores its argument after checkNotNull and returns this for
   * chaining. The setters may be called in any order, as long as all three run before build().
   */
  public static final class Builder implements VelleTraBuilder.VelleTraComponent.Builder {
    public VelleTraBuilder.VelleTraDependency parentComponent;

    public VelleTraInteractor interactor;

    public FrameLayout frameLayout;

    @Override
    public Builder interactor(VelleTraInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder frameLayout(FrameLayout frameLayout) {
      this.frameLayout = Preconditions.checkNotNull(frameLayout);
      return this;
    }

    @Override
    public Builder parentComponent(VelleTraBuilder.VelleTraDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public VelleTraBuilder.VelleTraComponent build() {
      // All three inputs are checked with checkBuilderRequirement before ComponentImpl is
      // constructed, so an unset field is checked here, before any provider is wired.
      Preconditions.checkBuilderRequirement(interactor, VelleTraInteractor.class);
      Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
      Preconditions.checkBuilderRequirement(parentComponent, VelleTraBuilder.VelleTraDependency.class);
      return new ComponentImpl(parentComponent, interactor, frameLayout);
    }
  }

  /**
   * Keeps the parent dependency for forwarding, and the providers that initialize builds once;
   * passThroughParent() exposes that same parent as an app.di4.AppComponent.
   */
  public static final class ComponentImpl implements app.di4.AppComponentPassThrough, VelleTraBuilder.VelleTraComponent {
    public final VelleTraBuilder.VelleTraDependency parentComponent;

    /**
     * Wraps PresenterFactory's shared instance in DoubleCheck; it is read only by
     * injectVelleTraInteractor.
     */
    public Provider<rib.Presenter> presenterProvider;

    public Factory<FrameLayout> frameLayoutProvider;

    /**
     * Yields this component itself, so the router it builds reaches the same graph that created
     * it.
     */
    public Factory<VelleTraBuilder.VelleTraComponent> componentProvider;

    public Provider<VelleTraRouter> velleTraRouterProvider;

    public ComponentImpl(VelleTraBuilder.VelleTraDependency parentComponentParam, VelleTraInteractor interactorParam, FrameLayout frameLayoutParam) {

      this.parentComponent = parentComponentParam;
      // parentComponent is assigned before initialize runs; the providers built there take the
      // parameter directly, while the later accessor calls read the field.
      initialize(parentComponentParam, interactorParam, frameLayoutParam);

    }

    private void initialize(final VelleTraBuilder.VelleTraDependency parentComponentParam, final VelleTraInteractor interactorParam, final FrameLayout frameLayoutParam) {
      this.presenterProvider = DoubleCheck.provider(PresenterFactory.create());
      this.frameLayoutProvider = InstanceFactory.create(frameLayoutParam);
      // The component hands itself to the router while the constructor is still running. This is
      // sound only because initialize merely builds factories, and the router is created on the
      // first velleTraRouter() call, after construction.
      this.componentProvider = InstanceFactory.create(this);
      // The router factory gets four providers. The FrameLayout and the interactor are fixed
      // instances, and the third is this component. The last is a StackFactoryProvider, which asks
      // the parent for a StackFactory only when the router is actually built, not here.
      this.velleTraRouterProvider = DoubleCheck.provider(VelleTraRouterFactory.create(frameLayoutProvider, componentProvider, InstanceFactory.create(interactorParam), new StackFactoryProvider(parentComponentParam)));
    }

    @Override
    public void inject(VelleTraInteractor velleTraInteractor) {
      injectVelleTraInteractor(velleTraInteractor);
    }

    @Override
    public BaseRibActivity activity() {
      // Every accessor except velleTraRouter() asks the parent dependency again on each call and
      // passes the result through checkNotNullFromComponent; this component stores none of these
      // objects.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AppStringRepo appStringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appStringsRepo());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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
    public VelleTraRouter velleTraRouter() {
      // Unlike the forwarding accessors, this reads the DoubleCheck-wrapped router provider rather
      // than the parent.
      return velleTraRouterProvider.get();
    }

    @Override
    public DorreNoInteractor2 paytmRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paytmRepo());
    }

    @Override
    public ScreenControls porterUIUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility());
    }

    @Override
    public SendLanlaTixUseCase sendLanlaTix() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendLanlaTix());
    }

    @Override
    public StackFactory stackFactory() {
      // This is the same parent call that StackFactoryProvider makes when the router is built.
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    private VelleTraInteractor injectVelleTraInteractor(
        VelleTraInteractor instance) {
      // The presenter is injected first, then uiUtility is set from the parent's
      // porterUIUtility(). Both target the instance passed to inject(), which the code does not
      // require to be the interactor given to the Builder.
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      VelleTraInteractorInjector.injectUiUtility(instance, Preconditions.checkNotNullFromComponent(parentComponent.porterUIUtility()));
      return instance;
    }

    /**
     * Defers the parent's stackFactory() call until the router factory calls get(), so
     * constructing ComponentImpl does not touch the parent's StackFactory.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final VelleTraBuilder.VelleTraDependency parentComponent;

      public StackFactoryProvider(VelleTraBuilder.VelleTraDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }
  }
}
