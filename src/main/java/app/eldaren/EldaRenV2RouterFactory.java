/*
 * Produces the router for the EldaRen screen by pulling five dependencies from their providers and
 * passing them to the router method of EldaRenV2Builder.DeleteFavouriteModule. get() resolves
 * every provider on each call, so any caching belongs to the caller, which in EldaRenV2Component
 * wraps this factory in DoubleCheck. The static router method rejects a null return from the
 * module.
 */
package app.eldaren;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.EldaRenV2Binding;

import com.zenrevan.android.customerapp.loggedin.rateorderv2.breakupdetailsv2.EldaRenV2Interactor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class EldaRenV2RouterFactory implements Factory<EldaRenRouter> {
  public final Provider<EldaRenV2Builder.EldaRenComponent> builderProvider;

  /**
   * Despite the field name, this supplies the EldaRenV2Binding, which reaches the module as its
   * presenter argument.
   */
  public final Provider<EldaRenV2Binding> presenterProvider;

  public final Provider<EldaRenV2Interactor> interactorProvider;

  /**
   * Supplies the ScreenStackFactory; the component passes its RouterControllerFactory here.
   */
  public final Provider<ScreenStackFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public EldaRenV2RouterFactory(Provider<EldaRenV2Builder.EldaRenComponent> builderProvider,
      Provider<EldaRenV2Binding> presenterProvider,
      Provider<EldaRenV2Interactor> interactorProvider,
      Provider<ScreenStackFactory> listenerProvider, Provider<BaseViewProvider> viewProvider) {
    this.builderProvider = builderProvider;
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EldaRenRouter get() {
    // Providers are resolved left to right, so the component provider is called first.
    return router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(builderProvider.get(), presenterProvider.get(), interactorProvider.get(), listenerProvider.get(), viewProvider.get());
  }

  public static EldaRenV2RouterFactory create(
      Provider<EldaRenV2Builder.EldaRenComponent> builderProvider,
      Provider<EldaRenV2Binding> presenterProvider,
      Provider<EldaRenV2Interactor> interactorProvider,
      Provider<ScreenStackFactory> listenerProvider, Provider<BaseViewProvider> viewProvider) {
    return new EldaRenV2RouterFactory(builderProvider, presenterProvider, interactorProvider, listenerProvider, viewProvider);
  }

  public static EldaRenRouter router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      EldaRenV2Builder.EldaRenComponent builder, EldaRenV2Binding presenter,
      EldaRenV2Interactor interactor, ScreenStackFactory listener,
      BaseViewProvider viewProvider) {
    // All construction happens in the module; this wrapper only adds the non-null check on its
    // result.
    return Preconditions.checkNotNullFromProvides(EldaRenV2Builder.DeleteFavouriteModule.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(builder, presenter, interactor, listener, viewProvider));
  }
}
