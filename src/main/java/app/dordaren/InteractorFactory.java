/*
 * Turns four providers into a shared SeltaTiaInteractor by reading each of them and passing the
 * results to SeltaTiaModule.providesInteractorMP. The component wraps it in DoubleCheck and gives
 * it the caller's view, params and listener plus the parent component, so one interactor backs
 * every presenting interactor.
 */
package app.dordaren;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.seltatia.OtherItemsListener;
import app.seltatia.SeltaTiaParams;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view.SeltaTiaView;

import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor;

/**
 * Builds the shared SeltaTiaInteractor through the module method. This factory keeps no
 * instance, so each get() makes a new one unless the caller wraps it.
 */
public final class InteractorFactory implements Factory<SeltaTiaInteractor> {
  public final Provider<SeltaTiaBuilder.ParentComponent> parentComponentProvider;

  public final Provider<SeltaTiaView> viewProvider;

  public final Provider<SeltaTiaParams> paramsProvider;

  public final Provider<OtherItemsListener> listenerProvider;

  public InteractorFactory(
      Provider<SeltaTiaBuilder.ParentComponent> parentComponentProvider,
      Provider<SeltaTiaView> viewProvider, Provider<SeltaTiaParams> paramsProvider,
      Provider<OtherItemsListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * The four providers are read in parameter order on every call, so providers that do not cache
   * hand fresh objects to each new interactor.
   */
  @Override
  public SeltaTiaInteractor get() {
    return providesInteractorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static InteractorFactory create(
      Provider<SeltaTiaBuilder.ParentComponent> parentComponentProvider,
      Provider<SeltaTiaView> viewProvider, Provider<SeltaTiaParams> paramsProvider,
      Provider<OtherItemsListener> listenerProvider) {
    return new InteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  /**
   * Lets callers that already hold the objects skip the providers. checkNotNullFromProvides throws
   * if the module method returns null, so a null interactor never leaves here.
   */
  public static SeltaTiaInteractor providesInteractorMP(
      SeltaTiaBuilder.ParentComponent parentComponent, SeltaTiaView view,
      SeltaTiaParams params, OtherItemsListener listener) {
    return Preconditions.checkNotNullFromProvides(SeltaTiaBuilder.SeltaTiaModule.providesInteractorMP(parentComponent, view, params, listener));
  }
}
