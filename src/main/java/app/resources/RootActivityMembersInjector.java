/*
 * Writes dependencies straight into fields of an existing RootActivity through static methods, one
 * method per field. Each method performs a single assignment and nothing else: there is no null
 * check, no guard against being called twice, and no ordering among the methods. The caller must
 * therefore run the ones it needs before the activity reads those fields. The class holds no state
 * of its own; implementing Marker with RootActivity only ties it to that type.
 */
package app.resources;

import app.country3.CountryRepo;
import app.moengage4.MayBeInitialiseMoEngage;
import app.notification4.UnhandledNotificationsProvider;
import app.order.di.AppLaunchInitializer;
import app.remoteconfig2.BackPressFixFlag;
import ids.MutableSessionIds;
import ids.SessionIds;

import com.zenrevan.android.customerapp.RootActivity;

import app.provider2.Marker;

public final class RootActivityMembersInjector implements Marker<RootActivity> {
  public static void injectAppRestarter(RootActivity instance, AppRestartManager appRestarter) {
    instance.appRestarter = appRestarter;
  }

  public static void injectBackPressFixRepo(RootActivity instance,
      BackPressFixFlag backPressFixRepo) {
    instance.backPressFixRepo = backPressFixRepo;
  }

  public static void injectCountryRepo(RootActivity instance, CountryRepo countryRepo) {
    instance.countryRepo = countryRepo;
  }

  public static void injectIdsRepo(RootActivity instance, SessionIds idsRepo) {
    instance.idsRepo = idsRepo;
  }

  public static void injectInitLibsAtAppLaunch(RootActivity instance,
      AppLaunchInitializer initLibsAtAppLaunch) {
    instance.initLibsAtAppLaunch = initLibsAtAppLaunch;
  }

  public static void injectMayBeInitialiseMoengage(RootActivity instance,
      MayBeInitialiseMoEngage mayBeInitialiseMoengage) {
    instance.mayBeInitialiseMoengage = mayBeInitialiseMoengage;
  }

  /**
   * Filled independently of injectIdsRepo; the two fields hold whatever objects are passed to
   * each.
   */
  public static void injectMutableIdsRepo(RootActivity instance,
      MutableSessionIds mutableIdsRepo) {
    instance.mutableIdsRepo = mutableIdsRepo;
  }

  public static void injectUnhandledNotificationsProvider(RootActivity instance,
      UnhandledNotificationsProvider unhandledNotificationsProvider) {
    instance.unhandledNotificationsProvider = unhandledNotificationsProvider;
  }
}
