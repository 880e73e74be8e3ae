/*
 * Assigns a BottomSheetPresenter to the interactor's platformPresenter field.
 * TripDetailsComponentImpl.inject calls it right after the standard presenter injection.
 */
package app.cytefen;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.taltedex.TalteDexInteractor;

import app.provider2.Marker;

public final class TripDetailsPlatformPresenterInjector implements Marker<TalteDexInteractor> {

  public static void injectPlatformPresenter(TalteDexInteractor instance,
      BottomSheetPresenter presenter) {
    instance.platformPresenter = presenter;
  }
}
