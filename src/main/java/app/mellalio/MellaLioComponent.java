/*
 * Assembles the object graph for a screen from a parent dependency, an interactor and a view
 * passed through a builder. The builder rejects nulls and requires all three inputs. Impl then
 * wraps the view and derives a cached presenter and view model from it. These, together with this
 * component, a screen factory and the interactor, feed a cached router. mellaLioRouter() returns
 * that router, and inject() gives an interactor the cached presenter.
 */
package app.mellalio;

import app.offer.bottomsheet.BottomSheetListener;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import analytics2.AnalyticsTracker;

import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.offers.mellalio.MellaLioView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class MellaLioComponent {
  /**
   * Returns a new builder per call, so inputs are never shared between components.
   */
  public static MellaLioBuilder.MellaLioComponent.ComponentBuilder builder() {
    return new Builder();
  }

  public static final class Builder implements MellaLioBuilder.MellaLioComponent.ComponentBuilder {
    public MellaLioInteractor interactor;

    public MellaLioBuilder.MellaLioDependency parentComponent;

    public MellaLioView view;

    @Override
    public Builder interactor(MellaLioInteractor interactor) {
      // Rejects null immediately instead of waiting for build().
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(MellaLioBuilder.MellaLioDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(MellaLioView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MellaLioBuilder.MellaLioComponent build() {
      // Throws if any of the three inputs was never set.
      Preconditions.checkBuilderRequirement(interactor, MellaLioInteractor.class);
      Preconditions.checkBuilderRequirement(view, MellaLioView.class);
      Preconditions.checkBuilderRequirement(parentComponent, MellaLioBuilder.MellaLioDependency.class);
      return new Impl(parentComponent, interactor, view);
    }
  }

  public static final class Impl implements MellaLioBuilder.MellaLioComponent {
    // Supplies this component instance to the router factory.
    public final Factory component;

    public final Provider<BaseViewProvider> viewProvider;

    public final ScreenFactory viewElemFactory;

    public final Provider<MellaLioRouter> router;

    public final Factory view;

    public final Provider<BottomSheetListener> presenter;

    public Impl(MellaLioBuilder.MellaLioDependency parentComponent, MellaLioInteractor interactor,
        MellaLioView viewParam) {

      this.view = InstanceFactory.create(viewParam);
      // The presenter provider is the view itself, cached, so inject() supplies the same view
      // instance each time.
      this.presenter = DoubleCheck.provider(view);
      // Exposes this Impl to the router factory; it must be set before the router is wired.
      this.component = InstanceFactory.create(this);
      // Wraps a lazy lookup of the parent's view element factory, so the parent is queried only
      // when the screen factory resolves it.
      this.viewElemFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(MellaLioViewModelFactory.create(view, new AnalyticsManagerProvider(parentComponent)));

      // Wired last because it reads every other field. The interactor given to the builder is
      // wrapped as-is, so the router gets that exact instance.
      this.router = DoubleCheck.provider(MellaLioRouterFactory.create(component, view, viewElemFactory, viewProvider, InstanceFactory.create(interactor)));
    }

    @Override
    public MellaLioRouter mellaLioRouter() {
      return router.get();
    }

    @Override
    public void inject(MellaLioInteractor interactor) {
      // The interactor passed in here need not be the one given to the builder; it still receives
      // the same cached presenter.
      rib.PresenterInjector.injectPresenter(interactor, presenter.get());
    }

    /**
     * Queries the parent afresh on each get() and throws if the parent returns null.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final MellaLioBuilder.MellaLioDependency parentComponent;

      public ViewElemFactoryProvider(MellaLioBuilder.MellaLioDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    /**
     * Same lazy lookup for the analytics tracker, used only by the view model factory.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final MellaLioBuilder.MellaLioDependency parentComponent;

      public AnalyticsManagerProvider(MellaLioBuilder.MellaLioDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}
