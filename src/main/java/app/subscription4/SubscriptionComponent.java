/*
 * Assembles the object graph for the subscription screen. A Builder collects the interactor, the
 * not-subscribed listener, the view, its binding and the parent dependency, then build() creates
 * SubscriptionComponentImpl. The constructor wraps the builder's objects as fixed providers and
 * chains them through ScreenFactory and ViewFactory into a RouterFactory. The component hands out
 * that router and the listener, and forwards the other accessors to the parent. Two small nested
 * providers read single parent accessors lazily for those factories.
 */
package app.subscription4;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionView;

import app.ui.binding2.SubscriptionBinding;

import app.subscription3.CampaignJoinListener;
import app.errorscreen2.ErrorPresenter;
import app.resources.BaseViewProvider;
import app.config.repo.AppConfigRepository;
import analytics2.AnalyticsTracker;
import app.base.activity.BaseRibActivity;
import app.language4.LocaleSettings;
import appstrings.repo.AppStringRepo;
import app.util3.HttpClientProvider;
import campaign2.RefreshableData;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class SubscriptionComponent {
  public static SubscriptionBuilder.SubscriptionComponent.SubscriptionComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null when called. A setter may be called again to replace its value before
   * build().
   */
  public static final class Builder implements SubscriptionBuilder.SubscriptionComponent.SubscriptionComponentBuilder {
    public CampaignJoinListener notSubscribedListener;

    public SubscriptionInteractor interactor;

    public SubscriptionView view;

    public SubscriptionBinding bindView;

    public SubscriptionBuilder.SubscriptionDependency parentComponent;

    @Override
    public Builder notSubscribedListener(CampaignJoinListener notSubscribedListener) {
      this.notSubscribedListener = Preconditions.checkNotNull(notSubscribedListener);
      return this;
    }

    @Override
    public Builder bindView(SubscriptionBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder interactor(SubscriptionInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SubscriptionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(SubscriptionBuilder.SubscriptionDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SubscriptionBuilder.SubscriptionComponent build() {
      // Requirements are checked in this order, so when several are missing, a missing interactor
      // is reported before the others.
      Preconditions.checkBuilderRequirement(interactor, SubscriptionInteractor.class);
      Preconditions.checkBuilderRequirement(notSubscribedListener, CampaignJoinListener.class);
      Preconditions.checkBuilderRequirement(view, SubscriptionView.class);
      Preconditions.checkBuilderRequirement(bindView, SubscriptionBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, SubscriptionBuilder.SubscriptionDependency.class);
      // The constructor takes the values in its own order (parent, interactor, listener, view,
      // binding), which differs from both the setter and check order.
      return new SubscriptionComponentImpl(parentComponent, interactor, notSubscribedListener, view, bindView);
    }
  }

  /**
   * Implements the SubscriptionComponent interface and AppComponentPassThrough. The router and
   * listener come from this component; every other accessor goes to the parent.
   */
  public static final class SubscriptionComponentImpl implements app.di4.AppComponentPassThrough, SubscriptionBuilder.SubscriptionComponent {
    /**
     * Kept as a plain field, not a Factory, because only listener() reads it and no factory in the
     * graph takes it.
     */
    public final CampaignJoinListener notSubscribedListener;

    public final SubscriptionBuilder.SubscriptionDependency parentComponent;

    /**
     * The view, bindView, interactor and subscriptionComponentImplProvider fields are raw Factory
     * instances around fixed objects, cast to Provider where typed factories take them.
     */
    public final Factory view;

    public final Provider<BaseViewProvider> viewProvider;

    /**
     * Backed by the SubscriptionView instance through a raw cast, so the ErrorPresenter injected
     * into the interactor is that view.
     */
    public final Provider<ErrorPresenter> presenterProvider;

    public final Factory bindView;

    public final Factory interactor;

    public final Factory subscriptionComponentImplProvider;

    public final ScreenFactory screenFactoryProvider;

    public final Provider<SubscriptionRouter> routerProvider;

    /**
     * Each line uses fields set above it. routerProvider depends on every other provider and is
     * therefore assigned last.
     */
    public SubscriptionComponentImpl(SubscriptionBuilder.SubscriptionDependency parentComponent,
        SubscriptionInteractor interactor, CampaignJoinListener notSubscribedListener,
        SubscriptionView view, SubscriptionBinding bindView) {
      this.parentComponent = parentComponent;
      this.notSubscribedListener = notSubscribedListener;
      this.view = InstanceFactory.create(view);
      this.presenterProvider = DoubleCheck.provider((Provider) this.view);
      // Passes this component to RouterFactory as the router's parent component. Only the
      // reference is stored, and the router is built once routerProvider is resolved.
      this.subscriptionComponentImplProvider = InstanceFactory.create(this);
      this.bindView = InstanceFactory.create(bindView);
      // The interactor from the builder is both the target of inject and the router's interactor,
      // so the two are one object.
      this.interactor = InstanceFactory.create(interactor);
      // ScreenFactory receives the parent's viewElemFactory lazily and serves as the router's
      // ElemWrapperFactory.
      this.screenFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      // The analytics provider is created inline, so each resolution of ViewFactory reads the
      // parent's analyticsManager again.
      this.viewProvider = DoubleCheck.provider(ViewFactory.create((Provider) this.view, new AnalyticsManagerProvider(parentComponent)));
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(subscriptionComponentImplProvider, (Provider) this.bindView, (Provider) this.interactor, screenFactoryProvider, viewProvider));
    }

    @Override
    public void inject(SubscriptionInteractor subscriptionInteractor) {
      // Hands the interactor the view-backed presenter from presenterProvider.
      rib.PresenterInjector.injectPresenter(subscriptionInteractor, presenterProvider.get());
    }

    @Override
    public CampaignJoinListener listener() {
      // Returned without a null guard because the builder rejects a null listener.
      return notSubscribedListener;
    }

    @Override
    public StackFactory stackFactory() {
      // This accessor and those like it call the parent on each invocation and check the result
      // with checkNotNullFromComponent.
      return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
    }

    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public HttpClientProvider gatewayHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClientProvider());
    }

    @Override
    public AppConfigRepository appConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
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
     * Returns the parent dependency unguarded. Its declared type requires it to be an
     * app.di4.AppComponent.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public RefreshableData subscriptionHelpInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.subscriptionHelpInfoRepo());
    }

    @Override
    public BaseRibActivity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public SubscriptionRouter subscriptionRouter() {
      // Resolves the DoubleCheck-wrapped router provider, which builds the router on first use
      // from the providers set up in the constructor.
      return routerProvider.get();
    }

    /**
     * Adapts the parent's viewElemFactory accessor to a Provider for ScreenFactory. get() calls
     * the parent each time and keeps nothing.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final SubscriptionBuilder.SubscriptionDependency component;

      public ViewElemFactoryProvider(SubscriptionBuilder.SubscriptionDependency component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(component.viewElemFactory());
      }
    }

    /**
     * Adapts the parent's analyticsManager accessor for ViewFactory. A new instance is created
     * inline in the constructor.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final SubscriptionBuilder.SubscriptionDependency component;

      public AnalyticsManagerProvider(SubscriptionBuilder.SubscriptionDependency component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }
  }
}
