/*
 * Builds the platform-side MibeRenInteractor around the shared-module interactor of the same
 * simple name, then fills its presenter fields. get() takes one value from each of the three
 * providers in turn: the shared interactor goes into the constructor through newInstance, the
 * MapView goes in through PresenterInjector, and the platform presenter goes in through
 * MibeRenInteractorMembersInjector. The factory keeps no result, so each get() call makes a new
 * interactor and pulls fresh values from all three providers.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import app.melriro.MapView;
import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

public final class MibeRenInteractorFactory2 implements Factory<MibeRenInteractor> {
  /**
   * Fully qualified because the platform class in this package has the same simple name.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor> interactorProvider;

  public final Provider<MapView> presenterProvider;

  public final Provider<MibeRenInteractor.MibeRenPlatformPresenter> platformPresenterProvider;

  public MibeRenInteractorFactory2(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor> interactorProvider,
      Provider<MapView> presenterProvider,
      Provider<MibeRenInteractor.MibeRenPlatformPresenter> platformPresenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.platformPresenterProvider = platformPresenterProvider;
  }

  @Override
  public MibeRenInteractor get() {
    MibeRenInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    MibeRenInteractorMembersInjector.injectMibeRenPlatformPresenter(instance, platformPresenterProvider.get());
    return instance;
  }

  public static MibeRenInteractorFactory2 create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor> interactorProvider,
      Provider<MapView> presenterProvider,
      Provider<MibeRenInteractor.MibeRenPlatformPresenter> platformPresenterProvider) {
    return new MibeRenInteractorFactory2(interactorProvider, presenterProvider, platformPresenterProvider);
  }

  public static MibeRenInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor interactor) {
    return new MibeRenInteractor(interactor);
  }
}
