/*
 * Writes dependencies straight into BottomNavigationInteractor's fields, with one static setter
 * per field, which DaggerBottomNavigationComponent calls during injection. The setters do no null
 * checks and need no particular order. The component null-checks the values it reads from its
 * parent before passing them in.
 */
package com.zenrevan.android.customerapp.loggedin.bottomnavigation;

import app.dalsatia.DalsaTiaInteractor;
import bottomnavigation.BottomNavigationAnalytics;
import bottomnavigation.BottomNavigationStore;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationInteractor.MenuSelectedListener;
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationInteractor.Presenter;
import dagger.MembersInjector;
import app.tracking5.NavMenuView;

public final class BottomNavigationInteractor_MembersInjector implements MembersInjector<BottomNavigationInteractor> {
  @Override
  public void injectMembers(BottomNavigationInteractor instance) {
    // No providers are held; the component calls the static inject methods directly.
    throw new UnsupportedOperationException();
  }

  public static void injectAnalytics(BottomNavigationInteractor instance,
      BottomNavigationAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The component also sets a presenter through PresenterInjector. This setter writes the
   * interactor's own presenter field, and the component feeds it from the same presenter provider.
   */
  public static void injectPresenter(BottomNavigationInteractor instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReducer(BottomNavigationInteractor instance,
      BottomNavigationStore reducer) {
    instance.reducer = reducer;
  }

  public static void injectListener(BottomNavigationInteractor instance,
      MenuSelectedListener listener) {
    instance.listener = listener;
  }

  public static void injectMenuRepo(BottomNavigationInteractor instance, NavMenuView menuRepo) {
    instance.menuRepo = menuRepo;
  }

  public static void injectDalsaTiaRepo(BottomNavigationInteractor instance,
      DalsaTiaInteractor dalsaTiaRepo) {
    instance.dalsaTiaRepo = dalsaTiaRepo;
  }
}
