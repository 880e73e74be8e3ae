/*
 * A factory that resolves all five providers on every get and passes their values, in constructor
 * order, to IxreLixBuilder.IxreLixModule.router. The module's result is null-checked before it is
 * returned.
 */
package orderdetails.ptl.factory;

import app.ui.binding2.IxreLixBinding;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.resources.BaseViewProvider;
import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.ptl.IxreLixInteractor;

public final class RouterFactory implements Factory<IxreLixRouter> {
  /**
   * The field names do not match their types. This field supplies the parent component,
   * parentProvider supplies the binding, viewDependencyProvider supplies the screen stack factory
   * and presenterProvider supplies the base view provider.
   */
  public final Provider<IxreLixBuilder.ParentComponent> listenerProvider;

  public final Provider<IxreLixBinding> parentProvider;

  public final Provider<IxreLixInteractor> interactorProvider;

  public final Provider<ScreenStackFactory> viewDependencyProvider;

  public final Provider<BaseViewProvider> presenterProvider;

  public RouterFactory(Provider<IxreLixBuilder.ParentComponent> listenerProvider,
      Provider<IxreLixBinding> parentProvider,
      Provider<IxreLixInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewDependencyProvider,
      Provider<BaseViewProvider> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.parentProvider = parentProvider;
    this.interactorProvider = interactorProvider;
    this.viewDependencyProvider = viewDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IxreLixRouter get() {
    // Each provider is queried anew on every call, so a provider that is not scoped yields fresh
    // dependencies for each router.
    return router(listenerProvider.get(), parentProvider.get(), interactorProvider.get(), viewDependencyProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<IxreLixBuilder.ParentComponent> listenerProvider,
      Provider<IxreLixBinding> parentProvider,
      Provider<IxreLixInteractor> interactorProvider,
      Provider<ScreenStackFactory> viewDependencyProvider,
      Provider<BaseViewProvider> presenterProvider) {
    return new RouterFactory(listenerProvider, parentProvider, interactorProvider, viewDependencyProvider, presenterProvider);
  }

  public static IxreLixRouter router(IxreLixBuilder.ParentComponent listener,
      IxreLixBinding parent, IxreLixInteractor interactor,
      ScreenStackFactory viewDependency, BaseViewProvider presenter) {
    // This static method lets the same null-checked module call be made without a factory
    // instance, in the same argument order as get.
    return Preconditions.checkNotNullFromProvides(IxreLixBuilder.IxreLixModule.router(listener, parent, interactor, viewDependency, presenter));
  }
}
