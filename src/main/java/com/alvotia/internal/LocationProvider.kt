package com.alvotia.internal

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.media3.exoplayer.source.chunk.a_2
import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

class LocationProvider(
    context: Context,
    override val config: ThreadDispatcher,
    val errorReporter: EventTracker,
    val settings: LocationPermissionChecker,
    val configStore: JsonConfig,
    val stateMapper: LocationCollector
) : LifecycleOwner2 {
    override var state: AuthState = SyncStateInitial
    val executor: Executor = TaskExecutors.asExecutor(config)
    val locationManager: LocationManager = (context.getSystemService("location") as LocationManager)
    val resultMapper: LocationMapper = LocationMapper(settings)
    val listeners: LinkedHashSet<EventListener2> = LinkedHashSet()
    val passiveListener = LocationCallback2(this)

    fun isLocationEnabled(): Boolean {
        return if (OsVersionChecker.isAtLeast(28)) {
            locationManager.isLocationEnabled
        } else {
            isProviderEnabled("gps") || isProviderEnabled("network")
        }
    }

    fun isProviderEnabled(str: String): Boolean {
        return if ("passive" == str) {
            (settings.canAccessBackgroundLocation())
        } else {
            if ("gps" == str) {
                (settings.canAccessBackgroundLocation() && locationManager.isProviderEnabled(str))
            } else {
                (settings.canAccessLocation() && locationManager.isProviderEnabled(str))
            }
        }
    }

    fun addTestProvider() {
        locationManager.addTestProvider("gps", false, false, false, false, true, true, true, 1, 1)
    }

    fun addListener(l: LocationSubscriber) {
        SyncExecutor.execute(this) {
            if (listeners.isEmpty()) {
                requestPassiveUpdates()
            }
            listeners.add(l)
        }
    }

    fun removeListener(l: LocationSubscriber) {
        SyncExecutor.execute(this) {
            listeners.remove(l)
            if (listeners.isEmpty() && settings.canAccessBackgroundLocation()) {
                locationManager.removeUpdates(passiveListener)
            }
        }
    }

    fun requestPassiveUpdates() {
        if (isProviderEnabled("passive")) {
            locationManager.requestLocationUpdates("passive",
                (configStore.snapshot.get() as JSONObject).optLong(INTERVAL_KEY, DEFAULT_INTERVAL_MS),
                (configStore.snapshot.get() as JSONObject).optDouble(DISTANCE_KEY, 200.0).toFloat(),
                passiveListener,
                config.handler.looper)
        }
    }

    fun requestSingleUpdate(provider: String, listener: RefreshListener): Boolean {
        if (!isProviderEnabled(provider)) {
            return false
        }
        val locationCallback3 = LocationCallback3(listener, this)
        if (OsVersionChecker.isAtLeast(30)) {
            a_2.s(locationManager, provider, executor, Consumer<Location> { location -> locationCallback3.invoke(location) })
        } else {
            locationManager.requestSingleUpdate(provider, LocationListener { location -> locationCallback3.invoke(location) }, config.handler.looper)
        }
        return true
    }

    fun lookupLastLocation(provider: String) : LocationInfo2? {
        if (!isProviderEnabled(provider)) {
            return null
        }
        try {
            val location = locationManager.getLastKnownLocation(provider)
            val sample = stateMapper.collect(location)
            if (location != null) {
                return resultMapper.map(location to sample)
            }
        } catch (th: Throwable) {
            errorReporter.reportError(th, false)
        }
        return null
    }

    fun removeTestProvider() {
        locationManager.removeTestProvider("gps")
    }

    override fun startTracking() {
        state = SyncStateRunning
        SyncExecutor.execute(this) {
            if (listeners.isNotEmpty() && isProviderEnabled("passive")) {
                requestPassiveUpdates()
            }
        }
    }

    override fun onEvent(callback: StopCallback) {
        SyncExecutor.execute(this) {
            listeners.clear()
            if (settings.canAccessBackgroundLocation()) {
                locationManager.removeUpdates(passiveListener)
            }
            state = IdleState
            callback.invoke()
        }
    }

    override fun setIdle() {
        state = EmptySingleton
    }

    companion object {
        val DEFAULT_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5L)
        val INTERVAL_KEY = (LazyStrings.interval.value as String)
        val DISTANCE_KEY = (LazyStrings.distance.value as String)
    }
}
