/*
 * Supplies a VehicleSelectionTracker built by LoggedInModule.provideVehicleSelectionFtuxAnalytics
 * from an EventRecorder. Each get() reads the recorder provider once and delegates to the static
 * method.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics7.EventRecorder;
import app.velbenix.events.VehicleSelectionTracker;

public final class VehicleSelectionFtuxAnalyticsFactory implements Factory<VehicleSelectionTracker> {
  public final Provider<EventRecorder> eventRecorderProvider;

  public VehicleSelectionFtuxAnalyticsFactory(Provider<EventRecorder> eventRecorderProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public VehicleSelectionTracker get() {
    // The recorder is resolved per call, not at construction.
    return provideVehicleSelectionFtuxAnalytics(eventRecorderProvider.get());
  }

  public static VehicleSelectionTracker provideVehicleSelectionFtuxAnalytics(
      EventRecorder eventRecorder) {
    // The module's result is routed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideVehicleSelectionFtuxAnalytics(eventRecorder));
  }
}
