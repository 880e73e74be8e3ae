/*
 * Assembles the object graph for the MiteBex screen from an interactor, a view, a view binding and
 * a parent dependency, all supplied to the nested Builder. The interactor is not created here: the
 * builder's instance is handed to the router, and inject() only sets its presenter, which is the
 * view object passed in. MiteBexComponentImpl also forwards service lookups such as
 * analyticsManager() and paymentConfigRepo() to the parent on every call, and returns the parent
 * itself from passThroughParent(). The router is built from the binding, the component, the
 * interactor, a screen factory and a view provider.
 */
package mitebex;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import analytics7.EventRecorder;

import analytics2.AnalyticsTracker;
import rib.PresenterInjector;
import app.language4.LocaleSettings;
import app.payment.WalletConfigProvider;
import app.disconnect.BackDisconnectEvents;
import app.ui.controls.UiController;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexInteractor;
import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexView;

import app.ui.binding2.MiteBexBinding;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class DaggerMiteBexComponent {
  public static MiteBexBuilder.MiteBexParentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once and may run in any order; calling one twice keeps the later value.
   */
  public static final class Builder implements MiteBexBuilder.MiteBexParentComponent.Builder {
    public MiteBexView view;

    public MiteBexBinding viewBinding;

    public MiteBexBuilder.MiteBexDependency parentComponent;

    public MiteBexInteractor interactor;

    @Override
    public Builder view(MiteBexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder bindView(MiteBexBinding viewBinding) {
      this.viewBinding = Preconditions.checkNotNull(viewBinding);
      return this;
    }

    @Override
    public Builder parentComponent(MiteBexBuilder.MiteBexDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(MiteBexInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public MiteBexBuilder.MiteBexParentComponent build() {
      // The interactor is checked first, so if several values are missing, it is the one named in
      // the error.
      Preconditions.checkBuilderRequirement(interactor, MiteBexInteractor.class);
      Preconditions.checkBuilderRequirement(view, MiteBexView.class);
      Preconditions.checkBuilderRequirement(viewBinding, MiteBexBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, MiteBexBuilder.MiteBexDependency.class);
      // The arguments are reordered to parent, interactor, view, binding to match the constructor.
      return new MiteBexComponentImpl(parentComponent,interactor,view,viewBinding);
    }
  }

  /**
   * passThroughParent() returns the parent as an AppComponent, so the dependency type must also be
   * an AppComponent for this class to compile.
   */
  public static final class MiteBexComponentImpl implements app.di4.AppComponentPassThrough, MiteBexBuilder.MiteBexParentComponent {
    /**
     * Kept as a field, unlike the other inputs, because the forwarding methods below read it on
     * every call.
     */
    public final MiteBexBuilder.MiteBexDependency parentComponent;

    public Provider<MiteBexRouter> miteBexRouterProvider;

    public Provider<BaseViewProvider> viewProvider;

    /**
     * Typed as BackDisconnectEvents but wraps the view's instance factory, so the presenter
     * injected into the interactor is the view itself.
     */
    public Provider<BackDisconnectEvents> presenterProvider;

    /**
     * Built from the parent's viewElemFactory() lookup and handed to the router factory in its
     * routerDependency slot.
     */
    public ScreenFactory viewElemFactoryProvider;

    /**
     * Instance factory for the builder's view. viewProvider above is the BaseViewProvider made
     * from it, and the two are not interchangeable.
     */
    public Factory viewProvider2;

    public Factory viewBindingProvider;

    public Factory miteBexComponentImplProvider;

    /**
     * Hands out the builder's interactor instance unchanged; no interactor is constructed in this
     * component.
     */
    public Factory interactorParamProvider;

    public MiteBexComponentImpl(MiteBexBuilder.MiteBexDependency parentComponent,MiteBexInteractor interactorParam,MiteBexView view,MiteBexBinding viewBinding) {

      // Assigned before initialize runs, although initialize gets the parent as a parameter and
      // does not read this field.
      this.parentComponent = parentComponent;

      initialize(parentComponent,interactorParam,view,viewBinding);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MiteBexBuilder.MiteBexDependency parentComponent,MiteBexInteractor interactorParamParam,MiteBexView viewParam,MiteBexBinding viewBindingParam) {

      this.viewProvider2 = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider2);
      this.viewBindingProvider = InstanceFactory.create(viewBindingParam);
      // The component offers itself so the router can receive it as its subcomponent. It is read
      // only when miteBexRouter() first runs, after the constructor has finished.
      this.miteBexComponentImplProvider = InstanceFactory.create(this);
      this.interactorParamProvider = InstanceFactory.create(interactorParamParam);
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // Combines the view with the parent's analytics tracker. The tracker is fetched only when
      // this provider is first read.
      this.viewProvider = DoubleCheck.provider(PaytmViewProviderFactory.create(viewProvider2, new AnalyticsManagerProvider(parentComponent)));

      // This is assigned last because it reads every provider set above. Moving it earlier would
      // capture null fields. It is cached, so miteBexRouter() always returns the same router.
      this.miteBexRouterProvider = DoubleCheck.provider(PaytmRouterFactory.create(viewBindingProvider, miteBexComponentImplProvider, interactorParamProvider, viewElemFactoryProvider, viewProvider));
    }

    @Override
    public void inject(MiteBexInteractor interactor) {
      injectInteractor(interactor);
    }

    @Override
    public MiteBexRouter miteBexRouter() {
      return miteBexRouterProvider.get();
    }

    @Override
    public WalletConfigProvider paymentConfigRepo() {
      // Each forwarding method asks the parent on every call and caches nothing; the parent's
      // result goes through checkNotNullFromComponent before it is returned.
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentConfigRepo());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent as the app-wide component, so callers can reach services this class does
     * not forward.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public EventRecorder eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public UiController uiUtilityMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtilityMP());
    }

    private MiteBexInteractor injectInteractor(MiteBexInteractor instance) {
      // Fetches the presenter, which is the builder's view, and sets it on the instance before
      // returning it.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Defers the parent's viewElemFactory() lookup until the screen factory asks for it.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final MiteBexBuilder.MiteBexDependency parentComponent;

      public ViewElemFactoryProvider(MiteBexBuilder.MiteBexDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Performs the same lookup as analyticsManager() above, but as a Provider, so the view
     * provider factory can defer it.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final MiteBexBuilder.MiteBexDependency parentComponent;

      public AnalyticsManagerProvider(MiteBexBuilder.MiteBexDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
