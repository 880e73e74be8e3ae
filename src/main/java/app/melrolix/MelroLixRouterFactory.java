/*
 * Builds the MelroLix router from the component, the view and the Android interactor by delegating
 * to MelroLixModule, and rejects a null result. In DaggerMelroLixComponent, the component provider
 * returns that component itself and this factory is cached. Each component therefore gets one
 * router, which holds a reference back to its owner.
 */
package app.melrolix;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor;
import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MelroLixRouterFactory implements Factory<MelroLixRouter> {
  /**
   * Supplies a MelroLixComponent instance, which the router receives as is.
   */
  public final Provider<MelroLixBuilder.MelroLixComponent> componentBuilderProvider;

  public final Provider<MelroLixView> viewProvider;

  public final Provider<MelroLixInteractor> interactorProvider;

  public MelroLixRouterFactory(
      Provider<MelroLixBuilder.MelroLixComponent> componentBuilderProvider,
      Provider<MelroLixView> viewProvider,
      Provider<MelroLixInteractor> interactorProvider) {
    this.componentBuilderProvider = componentBuilderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MelroLixRouter get() {
    // Resolving the interactor here is what builds the interactor chain when the router is the
    // first thing requested.
    return router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(componentBuilderProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MelroLixRouterFactory create(
      Provider<MelroLixBuilder.MelroLixComponent> componentBuilderProvider,
      Provider<MelroLixView> viewProvider,
      Provider<MelroLixInteractor> interactorProvider) {
    return new MelroLixRouterFactory(componentBuilderProvider, viewProvider, interactorProvider);
  }

  /**
   * The componentBuilder parameter receives a built component, as the provider above supplies.
   */
  public static MelroLixRouter router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      MelroLixBuilder.MelroLixComponent componentBuilder, MelroLixView view,
      MelroLixInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(MelroLixModule.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(componentBuilder, view, interactor));
  }
}
