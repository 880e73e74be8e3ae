/*
 * Static helpers that set the two dependency fields of a TorveDorInteractor directly. Each one
 * overwrites its field on the given instance with the value passed in.
 */
package app.alrotix;

import app.dispatch9.TripsRepository;

import app.notification.context.ScreenControls;

import app.provider2.Marker;

import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor;

public final class TorveDorInteractorMembersInjector implements Marker<TorveDorInteractor> {
  public static void injectTripsRepo(TorveDorInteractor instance, TripsRepository tripsRepo) {
    instance.tripsRepo = tripsRepo;
  }

  public static void injectUiUtility(TorveDorInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }
}
