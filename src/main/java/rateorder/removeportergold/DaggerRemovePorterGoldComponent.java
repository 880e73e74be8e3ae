/*
 * Wires the RemovePorterGold component. A builder collects the interactor, the view and the parent
 * dependency, and build hands them to ComponentImpl, whose constructor creates every provider
 * once. The view is bound both as itself and as the ConfirmationDialogActions presenter. The
 * component also binds itself so that RouterFactory can receive it. The presenter, the
 * BaseViewProvider and the router are wrapped in DoubleCheck, so each is made at most once per
 * component, and values from the parent are fetched through two nested providers only when first
 * needed.
 */
package rateorder.removeportergold;

import app.dialog3.ConfirmationDialogActions;
import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;
import rib.PresenterInjector;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldInteractor;
import com.zenrevan.android.customerapp.loggedin.review.removeportergold.RemovePorterGoldView;

public final class DaggerRemovePorterGoldComponent {

  /**
   * Each call starts a fresh builder, and no builder shares its three values with another.
   */
  public static RemovePorterGoldBuilder.RemovePorterGoldComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * Setters may be called in any order, and calling one again replaces its value. Each setter
   * rejects null immediately.
   */
  public static final class ComponentBuilder implements RemovePorterGoldBuilder.RemovePorterGoldComponent.Builder {
    public RemovePorterGoldInteractor interactor;

    public RemovePorterGoldView view;

    public RemovePorterGoldBuilder.RemovePorterGoldDependency parentComponent;

    @Override
    public ComponentBuilder interactor(RemovePorterGoldInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public ComponentBuilder parentComponent(
        RemovePorterGoldBuilder.RemovePorterGoldDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder view(RemovePorterGoldView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RemovePorterGoldBuilder.RemovePorterGoldComponent build() {
      // All three setters must have been called before build. A missing value fails here instead
      // of later, inside a provider.
      Preconditions.checkBuilderRequirement(interactor, RemovePorterGoldInteractor.class);
      Preconditions.checkBuilderRequirement(view, RemovePorterGoldView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RemovePorterGoldBuilder.RemovePorterGoldDependency.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements RemovePorterGoldBuilder.RemovePorterGoldComponent {
    public final Factory<RemovePorterGoldView> viewProvider;

    public final Factory<RemovePorterGoldInteractor> interactorProvider;

    public final Provider<ConfirmationDialogActions> presenterProvider;

    public final ViewRouterFactory viewElemFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider2;

    public final Provider<RemovePorterGoldRouter> routerProvider;

    public final Factory<RemovePorterGoldBuilder.RemovePorterGoldComponent> componentProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ComponentImpl(RemovePorterGoldBuilder.RemovePorterGoldDependency parentComponentParam,
        RemovePorterGoldInteractor interactorParam, RemovePorterGoldView viewParam) {
      // viewProvider must be assigned before presenterProvider and viewProvider2 wrap it.
      // Likewise, componentProvider must exist before routerProvider, because each assignment
      // reads fields set earlier.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Binding this lets the router receive the component that owns it.
      this.componentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This provider is not wrapped in DoubleCheck, so each get asks the parent again. Here only
      // the cached router reads it, through RouterFactory.
      this.viewElemFactoryProvider = ViewRouterFactory.create(new ViewElemFactoryProvider(parentComponentParam));
      this.viewProvider2 = DoubleCheck.provider(ViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponentParam)));
      // Built last because it depends on every other provider. DoubleCheck keeps the first router
      // for the life of the component.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, interactorProvider, viewElemFactoryProvider, viewProvider2));
    }

    @Override
    public void inject(RemovePorterGoldInteractor interactor) {
      // Sets the interactor's presenter to the memoized view, so repeated inject calls pass the
      // same instance.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public RemovePorterGoldRouter RemovePorterGoldRouter() {
      return routerProvider.get();
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final RemovePorterGoldBuilder.RemovePorterGoldDependency parentComponent;

      public ViewElemFactoryProvider(RemovePorterGoldBuilder.RemovePorterGoldDependency parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      @Override
      public ProvidedStackFactory get() {
        // Runs only when a consumer asks for the value. A null from the parent's viewElemFactory
        // is rejected here instead of being passed on.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final RemovePorterGoldBuilder.RemovePorterGoldDependency parentComponent;

      public AnalyticsManagerProvider(RemovePorterGoldBuilder.RemovePorterGoldDependency parentComponentParam) {
        this.parentComponent = parentComponentParam;
      }

      @Override
      public AnalyticsTracker get() {
        // Applies the same null check to analyticsManager. Because viewProvider2 is memoized, the
        // parent is asked through this path once per component.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
