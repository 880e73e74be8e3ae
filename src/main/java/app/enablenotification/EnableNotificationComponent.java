/*
 * Assembles the enable-notification screen's object graph from an interactor and a view supplied
 * through Builder. Builder collects the three required inputs, and build hands the interactor and
 * view to EnableNotificationComponentImpl, whose initialize wraps them in providers. The router is
 * not created during construction: routerProvider only calls into EnableNotificationRouterFactory
 * when router() is invoked, so the component passed as selfProvider is fully initialized by then.
 * inject is separate from router() and only gives the interactor its presenter, which is the view.
 */
package app.enablenotification;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import app.notifications3.NotificationPromptListener;

import com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationInteractor;
import com.zenrevan.android.customerapp.loggedin.enablenotification.EnableNotificationView;

public final class EnableNotificationComponent {
  public static EnableNotificationBuilder.Component.ParentMarker builder() {
    return new Builder();
  }

  public static final class EnableNotificationComponentImpl implements EnableNotificationBuilder.Component {
    public Factory<EnableNotificationView> currentViewProvider;

    public Provider<NotificationPromptListener> presenterProvider;

    public Factory<EnableNotificationBuilder.Component> selfProvider;

    public Provider<EnableNotificationRouter> routerProvider;

    public EnableNotificationComponentImpl(EnableNotificationInteractor currentInteractorArg,
        EnableNotificationView currentViewArg) {

      initialize(currentInteractorArg, currentViewArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnableNotificationInteractor currentInteractorArg,
        final EnableNotificationView currentViewArg) {
      this.currentViewProvider = InstanceFactory.create(currentViewArg);
      // The view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) currentViewProvider);
      // Exposing the component through its own provider lets the router factory receive it; this
      // works inside initialize only because the factory just stores the provider and does not
      // call get until later.
      this.selfProvider = InstanceFactory.create(this);
      Factory<EnableNotificationInteractor> currentInteractorProvider = InstanceFactory.create(currentInteractorArg);
      // Assigned last because it takes selfProvider, currentViewProvider and the local interactor
      // provider, which must already exist.
      this.routerProvider = DoubleCheck.provider(EnableNotificationRouterFactory.create(selfProvider, currentViewProvider, currentInteractorProvider));

    }

    @Override
    public EnableNotificationRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(EnableNotificationInteractor interactor) {
      injectEnableNotificationInteractor(interactor);
    }

    private EnableNotificationInteractor injectEnableNotificationInteractor(
        EnableNotificationInteractor instance) {
      // The presenter comes from the view provider, so the interactor is given the view that was
      // passed to the builder.
      rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  public static final class Builder implements EnableNotificationBuilder.Component.ParentMarker {
    public EnableNotificationInteractor interactor;

    public EnableNotificationView view;

    public EnableNotificationBuilder.Dependencies2 parentComponent;

    @Override
    public Builder interactor(EnableNotificationInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(EnableNotificationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(EnableNotificationBuilder.Dependencies2 parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public EnableNotificationBuilder.Component build() {
      // Checks that every required input was supplied before constructing; only interactor and
      // view are passed on to the component.
      Preconditions.checkBuilderRequirement(interactor, EnableNotificationInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnableNotificationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnableNotificationBuilder.Dependencies2.class);
      return new EnableNotificationComponentImpl(interactor, view);
    }
  }
}
