/*
 * Builds the TripsRouter from five inputs. get() resolves the component, the TripsBinding, the
 * interactor, the ElemWrapperFactory parent and the BaseViewProvider in that order. It then calls
 * the static router(), which delegates to TripsBuilder.TripsModule.router and checks the result
 * with Preconditions.checkNotNullFromProvides. In TripsComponent the component provider wraps the
 * component itself, and the view provider is the component's own getViewProvider field.
 */
package app.trips3;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.TripsBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsInteractor;

public final class RouterFactory implements Factory<TripsRouter> {
  public final Provider<TripsBuilder.TripsComponent> componentProvider;

  public final Provider<TripsBinding> bindViewProvider;

  public final Provider<TripsInteractor> interactorProvider;

  public final Provider<ElemWrapperFactory> parentProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<TripsBuilder.TripsComponent> componentProvider,
      Provider<TripsBinding> bindViewProvider, Provider<TripsInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TripsRouter get() {
    return router(componentProvider.get(), bindViewProvider.get(), interactorProvider.get(), parentProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get() is called.
   */
  public static RouterFactory create(Provider<TripsBuilder.TripsComponent> componentProvider,
      Provider<TripsBinding> bindViewProvider, Provider<TripsInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentProvider, Provider<BaseViewProvider> viewProvider) {
    return new RouterFactory(componentProvider, bindViewProvider, interactorProvider, parentProvider, viewProvider);
  }

  public static TripsRouter router(TripsBuilder.TripsComponent component, TripsBinding bindView,
      TripsInteractor interactor, ElemWrapperFactory parent, BaseViewProvider view) {
    return Preconditions.checkNotNullFromProvides(TripsBuilder.TripsModule.router(component, bindView, interactor, parent, view));
  }
}
