/*
 * Assembles the object graph for the CalneVikSuccess screen. Builder takes the interactor, view
 * and parent dependency, and build() creates ComponentImpl from them. ComponentImpl wraps the view
 * as both view and presenter, wraps itself as the component, and makes a cached router provider
 * from those plus the interactor. inject() then sets the presenter on an interactor, and
 * calneVikSuccessRouter() returns the one shared router.
 */
package app.subscriptioncancel2;

import app.dialog.okay.ConfirmDialogListener;
import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessView;

import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class CalneVikSuccessFactory {
  public static CalneVikSuccessBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its argument after a checkNotNull pass and returns this; build() needs all
   * three set, in any order.
   */
  public static final class Builder implements CalneVikSuccessBuilder.Component.ComponentBuilder {
    public CalneVikSuccessInteractor interactor;

    public CalneVikSuccessView view;

    public CalneVikSuccessBuilder.Dependency parentComponent;

    @Override
    public Builder interactor(CalneVikSuccessInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(CalneVikSuccessBuilder.Dependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(CalneVikSuccessView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CalneVikSuccessBuilder.Component build() {
      // All three fields go through checkBuilderRequirement before ComponentImpl is constructed.
      Preconditions.checkBuilderRequirement(interactor, CalneVikSuccessInteractor.class);
      Preconditions.checkBuilderRequirement(view, CalneVikSuccessView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CalneVikSuccessBuilder.Dependency.class);

      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements CalneVikSuccessBuilder.Component {
    public Provider<CalneVikSuccessView> viewProvider;

    public Provider<ConfirmDialogListener> presenterProvider;

    public Provider<CalneVikSuccessBuilder.Component> componentProvider;

    public Provider<CalneVikSuccessRouter> calneVikSuccessRouterProvider;

    public ComponentImpl(CalneVikSuccessBuilder.Dependency parentComponent,
        CalneVikSuccessInteractor interactor,
        CalneVikSuccessView view) {
      initialize(parentComponent, interactor, view);
    }

    private void initialize(final CalneVikSuccessBuilder.Dependency parentComponent,
        final CalneVikSuccessInteractor interactor,
        final CalneVikSuccessView viewParam) {
      // viewProvider must be set before the next two providers and the router factory read it;
      // moved later, they would capture a null field.
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(this);
      // The interactor is wrapped inline and kept in no field, so the router factory holds the
      // only reference to its provider; DoubleCheck then makes every calneVikSuccessRouter() call
      // return one router.
      this.calneVikSuccessRouterProvider = DoubleCheck.provider(CalneVikSuccessRouterFactory.create(componentProvider, viewProvider, InstanceFactory.create(interactor)));
    }

    @Override
    public void inject(CalneVikSuccessInteractor calneVikSuccessInteractor) {
      injectInteractor(calneVikSuccessInteractor);
    }

    private CalneVikSuccessInteractor injectInteractor(
        CalneVikSuccessInteractor instance) {
      // Only the presenter lookup runs here and the router is not created, so inject() and
      // calneVikSuccessRouter() may be called in either order.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public CalneVikSuccessRouter calneVikSuccessRouter() {
      return calneVikSuccessRouterProvider.get();
    }
  }
}
