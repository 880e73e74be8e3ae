/*
 * Builds the NewVehicleAnimationTracker via BookingFlowModule from read-write preferences, an
 * observable value and a vehicle selection tracker. An instance from create() resolves all three
 * providers on each get(), while the static provide method takes ready values instead. The tracker
 * it yields is the input that NewVehicleFrequencyRepoFactory turns into a
 * NewVehicleAnimationSource, so that factory's provider depends on this one.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow;

import app.velbenix.events.VehicleSelectionTracker;
import app.prefs4.ReadWritePrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import flags.ObservableValue;
import newvehicle.NewVehicleAnimationTracker;

public final class MutableNewVehicleFrequencyRepoFactory implements Factory<NewVehicleAnimationTracker> {
  public final Provider<ReadWritePrefs> storeProvider;

  public final Provider<ObservableValue> preferencesProvider;

  public final Provider<VehicleSelectionTracker> cacheProvider;

  public MutableNewVehicleFrequencyRepoFactory(Provider<ReadWritePrefs> storeProvider,
      Provider<ObservableValue> preferencesProvider,
      Provider<VehicleSelectionTracker> cacheProvider) {
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NewVehicleAnimationTracker get() {
    // There is no caching here: each get() calls all three providers again. Whether one tracker is
    // shared depends on how the caller wraps this factory.
    return provideMutableNewVehicleFrequencyRepo(storeProvider.get(), preferencesProvider.get(), cacheProvider.get());
  }

  public static MutableNewVehicleFrequencyRepoFactory create(
      Provider<ReadWritePrefs> storeProvider, Provider<ObservableValue> preferencesProvider,
      Provider<VehicleSelectionTracker> cacheProvider) {
    return new MutableNewVehicleFrequencyRepoFactory(storeProvider, preferencesProvider, cacheProvider);
  }

  public static NewVehicleAnimationTracker provideMutableNewVehicleFrequencyRepo(
      ReadWritePrefs store, ObservableValue preferences, VehicleSelectionTracker cache) {
    return Preconditions.checkNotNullFromProvides(BookingFlowBuilder.BookingFlowModule.provideMutableNewVehicleFrequencyRepo(store, preferences, cache));
  }
}
