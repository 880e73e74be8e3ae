/*
 * Assembles the special handling popup component from four builder inputs: params, a
 * ConsentActions listener, the popup view and a parent SpecialHandlingDependency. The constructor
 * builds the interactor in two levels. SpecialHandlingMpInteractorFactory makes the inner
 * SpecialHandlingPopuptInteractor from the parent, the view acting as presenter, the params and
 * the listener. SpecialHandlingPopupInteractorFactory then wraps it in a
 * SpecialHandlingPopupInteractor with the presenter injected. That interactor, the view, a
 * view-element factory from the parent and a BaseViewProvider feed SpecialHandlingRouterFactory,
 * whose router is what router() returns.
 */
package app.specialhandling3;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import analytics2.AnalyticsTracker;

import rib.PresenterInjector;

import app.consent3.ConsentActions;
import app.consent3.SpecialHandlingPopupParams;

import app.provider.ProvidedStackFactory;
import app.provider.ViewRouterFactory;

import app.resources.BaseViewProvider;

import app.specialhandling2.PromptInteractions;

import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingComponent;
import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingComponent.SpecialHandlingComponentBuilder;
import app.specialhandling3.SpecialHandlingPopupBuilder.SpecialHandlingDependency;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.specialHandling.SpecialHandlingPopupView;

import in.porter.customerapp.shared.review.checkout.specialHandlingBottomSheet.SpecialHandlingPopuptInteractor;

public final class DaggerSpecialHandlingComponent {

  /**
   * Each call returns a new builder, so separate components never share a builder's fields.
   */
  public static SpecialHandlingPopupBuilder.SpecialHandlingComponent.SpecialHandlingComponentBuilder builder(
      ) {
    return new SpecialHandlingBuilderImpl();
  }

  public static final class SpecialHandlingComponentImpl implements
      SpecialHandlingComponent {
    public final Factory viewFactory;

    public final Provider<PromptInteractions> presenter;

    public final Factory component;

    public final Factory parentComponent2;

    public final Factory params;

    public final Provider<SpecialHandlingPopuptInteractor> interactor;

    public final SpecialHandlingPopupInteractorFactory interactorFactory;

    public final ViewRouterFactory viewElemHolder;

    public final Provider<BaseViewProvider> viewModel;

    public final Provider<SpecialHandlingRouter> router;

    public SpecialHandlingComponentImpl(SpecialHandlingDependency parentComponent,
        SpecialHandlingPopupParams paramsParam, ConsentActions listenerParam,
        SpecialHandlingPopupView viewParam) {
      this.viewFactory = InstanceFactory.create(viewParam);
      // presenter.get() yields the SpecialHandlingPopupView given to the builder, typed as
      // PromptInteractions for both interactor levels and for inject().
      this.presenter = DoubleCheck.provider(viewFactory);
      this.component = InstanceFactory.create(this);
      // The parent is also bound as a provider because the inner interactor factory takes it as a
      // provider argument. The nested provider classes below instead keep the raw reference and
      // query it on each call.
      this.parentComponent2 = InstanceFactory.create(parentComponent);
      this.params = InstanceFactory.create(paramsParam);
      // The listener gets an inline provider and no field, since only this factory uses it. The
      // inner interactor provider is wrapped by DoubleCheck.provider before being shared with
      // interactorFactory.
      this.interactor = DoubleCheck.provider(SpecialHandlingMpInteractorFactory.create(parentComponent2, presenter, params, InstanceFactory.create(listenerParam)));
      // Not wrapped in DoubleCheck, so each get() on interactorFactory builds a new outer
      // SpecialHandlingPopupInteractor around the inner provider's value and injects the presenter
      // into it.
      this.interactorFactory = SpecialHandlingPopupInteractorFactory.create(interactor, presenter);
      // Takes only the view-element factory from the parent; the router receives this value as its
      // ModalElemFactory provider.
      this.viewElemHolder = ViewRouterFactory.create(new SpecialHandlingViewElemProvider(parentComponent));
      this.viewModel = DoubleCheck.provider(SpecialHandlingViewProviderFactory.create(viewFactory, new SpecialHandlingAnalyticsProvider(parentComponent)));
      // Must come last: it reads component, viewFactory, interactorFactory, viewElemHolder and
      // viewModel, all of which are assigned above.
      this.router = DoubleCheck.provider(SpecialHandlingRouterFactory.create(component, viewFactory, interactorFactory, viewElemHolder, viewModel));
    }

    @Override
    public void inject(SpecialHandlingPopupInteractor specialHandlingPopupInteractor) {
    	// Serves interactors created outside interactorFactory; those made by interactorFactory
    	// already receive the presenter inside its get().
    	PresenterInjector.injectPresenter(specialHandlingPopupInteractor, presenter.get());
    }

    @Override
    public SpecialHandlingRouter router() {
      return router.get();
    }

    public static final class SpecialHandlingViewElemProvider implements Provider<ProvidedStackFactory> {
      public final SpecialHandlingDependency parentComponent;

      public SpecialHandlingViewElemProvider(SpecialHandlingDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        // Calls the parent on every get() and passes the result through checkNotNullFromComponent;
        // the analytics provider below works the same way.
        return checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class SpecialHandlingAnalyticsProvider implements Provider<AnalyticsTracker> {
      public final SpecialHandlingDependency parentComponent;

      public SpecialHandlingAnalyticsProvider(SpecialHandlingDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }

  public static final class SpecialHandlingBuilderImpl implements SpecialHandlingComponentBuilder {
    public SpecialHandlingPopupParams params;

    public ConsentActions listener;

    public SpecialHandlingPopupView view;

    public SpecialHandlingDependency parentComponent;

    @Override
    public SpecialHandlingBuilderImpl listener(ConsentActions listener) {
      this.listener = checkNotNull(listener);
      return this;
    }

    @Override
    public SpecialHandlingBuilderImpl params(SpecialHandlingPopupParams params) {
      this.params = checkNotNull(params);
      return this;
    }

    @Override
    public SpecialHandlingBuilderImpl parentComponent(
        SpecialHandlingDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public SpecialHandlingBuilderImpl view(SpecialHandlingPopupView view) {
      this.view = checkNotNull(view);
      return this;
    }

    @Override
    public SpecialHandlingComponent build() {
      // Checks run in the order params, listener, view, parentComponent, so the first unset input
      // in that order is the one reported. Each successful build() returns a new component.
      checkBuilderRequirement(params, SpecialHandlingPopupParams.class);
      checkBuilderRequirement(listener, ConsentActions.class);
      checkBuilderRequirement(view, SpecialHandlingPopupView.class);
      checkBuilderRequirement(parentComponent, SpecialHandlingDependency.class);
      return new SpecialHandlingComponentImpl(parentComponent, params, listener, view);
    }

  }
}
