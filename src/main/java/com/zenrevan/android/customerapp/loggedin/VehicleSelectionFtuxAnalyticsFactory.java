package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import analytics7.EventRecorder;
import app.velbenix.events.VehicleSelectionTracker;

public final class VehicleSelectionFtuxAnalyticsFactory implements Factory<VehicleSelectionTracker> {
  @Override
  public VehicleSelectionTracker get() {
    // No provider is held, so the event recorder argument is always null here. Only the returned
    // tracker is null-checked.
    return provideVehicleSelectionFtuxAnalytics(null);
  }

  public static VehicleSelectionTracker provideVehicleSelectionFtuxAnalytics(
      EventRecorder eventRecorder) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideVehicleSelectionFtuxAnalytics(eventRecorder));
  }
}
