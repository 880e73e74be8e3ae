package com.alvotia.internal;

import android.location.Location;
import android.location.LocationListener;

import java.util.Iterator;

import kotlin.TuplesKt;
import app.dispatch8.StringTask;
import app.remoteconfig.RealtimeConfigDispatcher;

public final class LocationCallback2
  implements LocationListener
{
  public final LocationProvider owner;
  
  public LocationCallback2(LocationProvider locationProvider)
  {
    this.owner = locationProvider;
  }
  
  @Override
  public final void onLocationChanged(Location location)
  {
    LocationProvider owner = this.owner;
    SyncExecutor.run(owner, new RealtimeConfigDispatcher(11, owner, location));
  }
  
  @Override
  public final void onProviderDisabled(String provider)
  {
    LocationProvider owner = this.owner;
    SyncExecutor.run(owner, new StringTask(owner, provider, 0));
  }
  
  @Override
  public final void onProviderEnabled(String provider)
  {
    LocationProvider owner = this.owner;
    SyncExecutor.run(owner, new StringTask(owner, provider, 1));
  }
  
  public static final void dispatchLocation(LocationProvider coreProvider, Location location)
  {
    LocationState orCreateLocationEntry = coreProvider.stateMapper.map(location);
    LocationInfo2 orCreateLocationInfo = coreProvider.resultMapper.map(TuplesKt.to(location, orCreateLocationEntry));
    Iterator localIterator = coreProvider.listeners.iterator();
    while (localIterator.hasNext()) {
      ((EventListener2)localIterator.next()).onEvent(orCreateLocationInfo);
    }
  }
  
  public static final void dispatchProviderEnabled(LocationProvider owner, String provider)
  {
    Iterator iterator = owner.listeners.iterator();
    while (iterator.hasNext()) {
      ((EventListener2)iterator.next()).onFlagChanged(provider, true);
    }
  }
  
  public static final void dispatchProviderDisabled(LocationProvider coreProvider, String name)
  {
    Iterator iterator = coreProvider.listeners.iterator();
    while (iterator.hasNext()) {
      ((EventListener2)iterator.next()).onFlagChanged(name, false);
    }
  }
}
