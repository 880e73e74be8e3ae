/*
 * Exposes a static provider that builds the ShowNiOrdersCheck from an AppConfigRepository by
 * delegating to LoggedInModule and passing the result through checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.config.repo.AppConfigRepository;
import app.orderhistory.ShowNiOrdersCheck;
import inject.Preconditions;

public final class CanShowNiOrdersFactory {
  public static ShowNiOrdersCheck provideCanShowNiOrders(AppConfigRepository repository) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideCanShowNiOrders(repository));
  }
}
