/*
 * Wires the TaltaTec screen's objects together. The builder collects the interactor, view and
 * parent dependency, rejecting null in each setter and refusing to build while any is unset. The
 * component then exposes the router and injects a presenter into an interactor. initialize must
 * set up the view factory before the presenter provider and the self factory before the router
 * factory, since each later binding takes the earlier one as input.
 */
package quavito;

import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecInteractor;
import com.zenrevan.android.customerapp.loggedin.taltatec.TaltaTecView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import cytetro.TaltaTecPresenter;

import rib.PresenterInjector;

@SuppressWarnings("unchecked")
public final class DaggerTaltaTecComponent {
  public static TaltaTecBuilder.TaltaTecComponent.TaltaTecComponentBuilder builder() {
    return new TaltaTecComponentBuilder();
  }

  public static final class TaltaTecComponentBuilder implements TaltaTecBuilder.TaltaTecComponent.TaltaTecComponentBuilder {
    public TaltaTecInteractor interactor;

    public TaltaTecView view;

    public TaltaTecBuilder.TaltaTecDependency parentComponent;

    @Override
    public TaltaTecComponentBuilder interactor(TaltaTecInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public TaltaTecComponentBuilder parentComponent(TaltaTecBuilder.TaltaTecDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public TaltaTecComponentBuilder view(TaltaTecView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TaltaTecBuilder.TaltaTecComponent build() {
      Preconditions.checkBuilderRequirement(interactor, TaltaTecInteractor.class);
      Preconditions.checkBuilderRequirement(view, TaltaTecView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TaltaTecBuilder.TaltaTecDependency.class);
      return new TaltaTecComponentImpl(interactor, view);
    }
  }

  public static final class TaltaTecComponentImpl implements TaltaTecBuilder.TaltaTecComponent {
    public Factory viewFactory;

    public Provider<TaltaTecPresenter> presenterProvider;

    public Factory selfFactory;

    public Provider<TaltaTecRouter> routerProvider;

    public TaltaTecComponentImpl(TaltaTecInteractor interactorParam, TaltaTecView viewParam) {
      initialize(interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaltaTecInteractor interactorParam, final TaltaTecView viewParam) {
      this.viewFactory = InstanceFactory.create(viewParam);
      // The presenter binding is the view factory itself, cast to a Provider, so the presenter
      // handed to the interactor is the same view object given to the builder.
      this.presenterProvider = DoubleCheck.provider((Provider) viewFactory);
      // Registers the component itself as an instance so the router factory can receive it as its
      // component argument; this happens inside the constructor, before construction finishes.
      this.selfFactory = InstanceFactory.create(this);
      Factory interactorFactory = InstanceFactory.create(interactorParam);
      this.routerProvider = DoubleCheck.provider((Provider) TaltaTecRouterFactory.create(selfFactory, viewFactory, interactorFactory));
    }

    @Override
    public void inject(TaltaTecInteractor interactor) {
      injectTaltaTecInteractor(interactor);
    }

    @Override
    public TaltaTecRouter taltaTecRouter() {
      // Goes through the DoubleCheck wrapper built in initialize rather than calling
      // TaltaTecRouterFactory directly.
      return routerProvider.get();
    }

    private TaltaTecInteractor injectTaltaTecInteractor(TaltaTecInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }
}
