/*
 * Dependency-injection component for the Mirirex web view: a Builder collects the view, the
 * web-view params and the parent dependencies, then build() creates the component, which wires
 * factories into providers. The constructor wraps each input in an InstanceFactory. It builds the
 * interactor MP from the parent, the view and the params, and builds the router from the component
 * itself, the view and an interactor. The MP and the router are wrapped in DoubleCheck, so each is
 * made once per component.
 */
package app.mirirex.webview;

import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import paparaweb.MirirexWebViewParams;
import in.porter.kmputils.payments.mirirex.MirirexWebViewInteractor;
import in.porter.kmputils.payments.mirirex.MirirexWebViewView;
import in.porter.kmputils.payments.vendors.mirirex.MirirexWebViewInteractorMP;

public final class DaggerMirirexWebViewComponent {

  public static MirirexWebViewBuilder.MirirexWebViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MirirexWebViewBuilder.MirirexWebViewComponent.Builder {
    public in.porter.kmputils.payments.mirirex.MirirexWebViewView view;

    public MirirexWebViewParams mirirexWebViewDependency;

    public MirirexWebViewBuilder.MirirexWebViewParentDependencies parentComponent;

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder for chaining;
     * calling one twice keeps the last value.
     */
    @Override
    public Builder mirirexWebViewDependency(MirirexWebViewParams mirirexWebViewDependency) {
      this.mirirexWebViewDependency = Preconditions.checkNotNull(mirirexWebViewDependency);
      return this;
    }

    @Override
    public Builder parentComponent(MirirexWebViewBuilder.MirirexWebViewParentDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(in.porter.kmputils.payments.mirirex.MirirexWebViewView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if any of the three inputs was never set, naming the missing type; the order of the
     * setter calls does not matter.
     */
    @Override
    public MirirexWebViewBuilder.MirirexWebViewComponent build() {
      Preconditions.checkBuilderRequirement(view, in.porter.kmputils.payments.mirirex.MirirexWebViewView.class);
      Preconditions.checkBuilderRequirement(mirirexWebViewDependency, MirirexWebViewParams.class);
      Preconditions.checkBuilderRequirement(parentComponent, MirirexWebViewBuilder.MirirexWebViewParentDependencies.class);
      return new MirirexWebViewComponentImpl(parentComponent, view, mirirexWebViewDependency);
    }
  }

  public static final class MirirexWebViewComponentImpl implements MirirexWebViewBuilder.MirirexWebViewComponent {
    public final MirirexWebViewView view;

    public final Factory mirirexWebViewComponentProvider;

    public final Factory viewProvider;

    public final Factory parentComponentProvider;

    public final Provider<MirirexWebViewInteractorMP> interactorMPProvider;

    public final Provider<MirirexWebViewRouter> routerProvider;

    public MirirexWebViewComponentImpl(MirirexWebViewBuilder.MirirexWebViewParentDependencies parentComponent, in.porter.kmputils.payments.mirirex.MirirexWebViewView viewParam, MirirexWebViewParams mirirexWebViewDependencyParam) {
      this.view = viewParam;
      // The component is wrapped before its other fields are set; it is read only when
      // routerProvider.get() runs, after construction has finished.
      this.mirirexWebViewComponentProvider = InstanceFactory.create(this);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // The view is passed where InteractorMPFactory expects the presenter contract, and the
      // params enter through a new InstanceFactory; DoubleCheck makes the MP a single instance per
      // component.
      this.interactorMPProvider = DoubleCheck.provider(InteractorMPFactory.create(parentComponentProvider, viewProvider, InstanceFactory.create(mirirexWebViewDependencyParam)));
      // The interactor factory is not cached, but because the router is, an interactor is
      // requested only when the router is first built.
      this.routerProvider = DoubleCheck.provider(MirirexWebViewRouterFactory.create(mirirexWebViewComponentProvider, viewProvider, MirirexWebViewInteractorFactory.create(interactorMPProvider, viewProvider)));
    }

    /**
     * Returns the same router on every call because routerProvider is DoubleCheck-wrapped; the
     * first call builds the MP, the interactor and the router.
     */
    @Override
    public MirirexWebViewRouter mirirexWebViewRouter() {
      return routerProvider.get();
    }

    /**
     * Sets this component's view as the presenter of an interactor passed in, the same step
     * MirirexWebViewInteractorFactory performs on the interactors it creates.
     */
    @Override
    public void inject(MirirexWebViewInteractor mirirexWebViewInteractor) {
      PresenterInjector.injectPresenter(mirirexWebViewInteractor, view);
    }
  }
}
