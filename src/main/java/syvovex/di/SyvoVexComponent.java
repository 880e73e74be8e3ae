/*
 * Assembles the SyvoVex component. The Builder takes an interactor, a view and a parent
 * dependency, and build() checks all three were set. SyvoVexComponentImpl wires them into a
 * memoized router provider plus a memoized presenter. The interactor is supplied from outside, and
 * inject() is how it receives the module's presenter.
 */
package syvovex.di;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import syvovex.di.SyvoVexBuilder.CalneVikComponent;
import syvovex.di.SyvoVexBuilder.CalneVikDependency;

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexInteractor;
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.loader.SyvoVexView;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SyvoVexComponent {
  public static CalneVikComponent.Builder builder() {
    return new Builder();
  }

  // Setters reject null immediately and return this. build() fails with the missing type named if
  // any input was never set; calling only view() and parentComponent() fails on SyvoVexInteractor.
  public static final class Builder implements CalneVikComponent.Builder {
    public SyvoVexInteractor interactor;

    public SyvoVexView view;

    public CalneVikDependency parentComponent;

    @Override
    public Builder interactor(SyvoVexInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(SyvoVexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(CalneVikDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CalneVikComponent build() {
      Preconditions.checkBuilderRequirement(interactor, SyvoVexInteractor.class);
      Preconditions.checkBuilderRequirement(view, SyvoVexView.class);
      Preconditions.checkBuilderRequirement(parentComponent, CalneVikDependency.class);
      return new SyvoVexComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class SyvoVexComponentImpl implements CalneVikComponent {
    public Factory builderProvider;

    public Provider<CalneVikRouter> routerProvider;

    public Factory viewProvider;

    public Provider<rib.Presenter> presenterProvider;

    public SyvoVexComponentImpl(CalneVikDependency parentComponentParam,
        SyvoVexInteractor interactorParam,
        SyvoVexView viewParam) {

      initialize(parentComponentParam, interactorParam, viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CalneVikDependency parentComponentParam,
        final SyvoVexInteractor interactorParam,
        final SyvoVexView viewParam) {

      // Memoized, so every inject() call on this component hands out the one presenter created on
      // first use.
      this.presenterProvider = DoubleCheck.provider(PresenterProvider.create());

      // The component passes itself to the router before its constructor returns. The router is
      // only built when syvoVexRouter() runs.
      this.builderProvider = InstanceFactory.create(this);

      this.viewProvider = InstanceFactory.create(viewParam);

      final Factory<SyvoVexInteractor> interactorProvider = InstanceFactory.create(interactorParam);

      // Must follow the assignments above because create keeps the provider references it
      // receives; a field assigned later would still be null inside the router provider.
      this.routerProvider = DoubleCheck.provider(RouterProvider.create(builderProvider, viewProvider, interactorProvider));

    }

    /**
     * The graph does not inject the builder's interactor by itself; a caller must pass an
     * interactor here for it to get the presenter.
     */
    @Override
    public void inject(SyvoVexInteractor interactor) {
      rib.PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public CalneVikRouter syvoVexRouter() {
      return routerProvider.get();
    }
  }
}
