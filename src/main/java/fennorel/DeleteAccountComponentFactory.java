/*
 * Assembles the dependency graph behind FennoRelComponent from four inputs: params, a back-tap
 * listener, the view and a parent component. Inside DeleteAccountComponentImpl the view serves as
 * the presenter, and the interactor is built from the parent, presenter, params and listener. A
 * compose object wraps that interactor, and the router draws on the compose object, a screen-stack
 * factory and a view provider. Unlike FendaTra, the interactor is created inside the graph rather
 * than supplied by the caller. After build(), callers use router() and inject(compose).
 */
package fennorel;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import static rib.PresenterInjector.injectPresenter;

import analytics2.AnalyticsTracker;

import app.backnav.BackTapListener;
import app.backnav.DeleteAccountRequestedInfoParams;

import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;
import app.provider.StackFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.composeBase.DeleteAccountRequestedInfoInteractorCompose;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import Ys.DeleteAccountPresenter;

import fennorel.FennoRelBuilder.FennoRelComponent;
import fennorel.FennoRelBuilder.FennoRelDependency;

import in.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoInteractor;

public final class DeleteAccountComponentFactory {
  public static FennoRelBuilder.FennoRelComponent.FennoRelComponentBuilder builder() {
    return new DeleteAccountBuilder();
  }

  /**
   * Each setter rejects null and returns the builder; build() checks that all four values have
   * been set.
   */
  public static final class DeleteAccountBuilder implements FennoRelComponent.FennoRelComponentBuilder {
    public BackTapListener listener;

    public DeleteAccountRequestedInfoParams params;

    public DeleteAccountRequestedInfoView2 view;

    public FennoRelDependency parentComponent;

    @Override
    public DeleteAccountBuilder listener(BackTapListener listener) {
      this.listener = checkNotNull(listener);
      return this;
    }

    @Override
    public DeleteAccountBuilder params(DeleteAccountRequestedInfoParams params) {
      this.params = checkNotNull(params);
      return this;
    }

    @Override
    public DeleteAccountBuilder parentComponent(FennoRelDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DeleteAccountBuilder view(DeleteAccountRequestedInfoView2 view) {
      this.view = checkNotNull(view);
      return this;
    }

    /**
     * Checks params, listener, view and parent component, in that order, before any provider is
     * created.
     */
    @Override
    public FennoRelComponent build() {
      checkBuilderRequirement(params, DeleteAccountRequestedInfoParams.class);
      checkBuilderRequirement(listener, BackTapListener.class);
      checkBuilderRequirement(view, DeleteAccountRequestedInfoView2.class);
      checkBuilderRequirement(parentComponent, FennoRelDependency.class);
      return new DeleteAccountComponentImpl(parentComponent, params, listener, view);
    }
  }

  public static final class DeleteAccountComponentImpl implements FennoRelComponent {
    public final Factory viewInstance;

    public final Factory componentInstance;

    public final Factory parentComponentInstance;

    public final Factory paramsInstance;

    public final Provider<DeleteAccountPresenter> presenterProvider;

    public final Provider<DeleteAccountRequestedInfoInteractor> interactorProvider;

    public final Provider<DeleteAccountRequestedInfoInteractorCompose> composeProvider;

    public final RouterControllerFactory dependenciesProvider;

    public final Provider<BaseViewProvider> viewProviderProvider;

    public final Provider<FennoRelRouter> routerProvider;

    /**
     * Assignment follows dependencies because each factory takes the field values when it is
     * created. presenterProvider comes before interactorProvider, which comes before
     * composeProvider. Both composeProvider and viewProviderProvider exist before routerProvider.
     * Moving a line earlier would hand a factory a null field.
     */
    @SuppressWarnings("unchecked")
    public DeleteAccountComponentImpl(FennoRelDependency parentComponent,
        DeleteAccountRequestedInfoParams paramsParam, BackTapListener listenerParam,
        DeleteAccountRequestedInfoView2 viewParam) {

      this.viewInstance = InstanceFactory.create(viewParam);
      // As in FendaTra, the view passed to the builder is also the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider<DeleteAccountPresenter>) viewInstance);
      this.componentInstance = InstanceFactory.create(this);
      this.parentComponentInstance = InstanceFactory.create(parentComponent);
      this.paramsInstance = InstanceFactory.create(paramsParam);
      // The listener gets no field of its own; its InstanceFactory lives only inside this
      // interactor factory. The same presenterProvider is shared with the compose factory and with
      // inject(), so all three see one presenter object.
      this.interactorProvider = DoubleCheck.provider(DeleteAccountInteractorFactory.create((Provider<FennoRelBuilder.FennoRelDependency>) parentComponentInstance, presenterProvider, paramsInstance, InstanceFactory.create(listenerParam)));
      this.composeProvider = DoubleCheck.provider(DeleteAccountComposeFactory.create(interactorProvider, presenterProvider));
      // Neither stack adapter is cached, so the parent component is asked again whenever
      // dependenciesProvider.get() runs, which happens each time a router is built.
      this.dependenciesProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.viewProviderProvider = DoubleCheck.provider(DeleteAccountViewProviderFactory.create((Provider<DeleteAccountRequestedInfoView2>) viewInstance, new AnalyticsManagerProvider(parentComponent)));
      // The first router() call pulls the whole chain. It takes the component and view, then the
      // compose object, whose factory builds the interactor from its four inputs. It then takes
      // the dependencies and the view provider.
      this.routerProvider = DoubleCheck.provider(DeleteAccountRouterFactory.create((Provider<FennoRelComponent>) componentInstance, (Provider<DeleteAccountRequestedInfoView2>) viewInstance, composeProvider, dependenciesProvider, viewProviderProvider));
    }

    @Override
    public void inject(DeleteAccountRequestedInfoInteractorCompose compose) {
      // Gives the presenter to a compose object passed in by the caller; objects from
      // composeProvider already receive it in DeleteAccountComposeFactory.get().
      injectPresenter(compose, presenterProvider.get());
    }

    @Override
    public FennoRelRouter router() {
      return routerProvider.get();
    }

    /**
     * Reads viewElemFactory() from the parent component on every get() and rejects a null result.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final FennoRelDependency component;

      public ViewElemFactoryProvider(FennoRelDependency component) {
        this.component = component;
      }

      @Override
      public ProvidedStackFactory get() {
        return checkNotNullFromComponent(component.viewElemFactory());
      }
    }

    /**
     * The same pattern for stackFactory(); the result goes into RouterControllerFactory.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final FennoRelDependency component;

      public StackFactoryProvider(FennoRelDependency component) {
        this.component = component;
      }

      @Override
      public StackFactory get() {
        return checkNotNullFromComponent(component.stackFactory());
      }
    }

    /**
     * The same pattern for analyticsManager(); the tracker goes into
     * DeleteAccountViewProviderFactory.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final FennoRelDependency component;

      public AnalyticsManagerProvider(FennoRelDependency component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(component.analyticsManager());
      }
    }
  }
}
