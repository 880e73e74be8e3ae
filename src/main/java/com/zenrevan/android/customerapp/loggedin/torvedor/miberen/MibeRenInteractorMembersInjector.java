/*
 * Sets the interactor's mibeRenPlatformPresenter field directly; MibeRenInteractorFactory2.get()
 * calls it after construction and after the MapView presenter is injected.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen;

import app.provider2.Marker;

public final class MibeRenInteractorMembersInjector implements Marker<MibeRenInteractor> {
  public static void injectMibeRenPlatformPresenter(
      MibeRenInteractor instance,
      MibeRenInteractor.MibeRenPlatformPresenter mibeRenPlatformPresenter) {
    instance.mibeRenPlatformPresenter = mibeRenPlatformPresenter;
  }
}
