package com.alvotia.internal

import android.location.Location

class LocationCallback3(private val callback: RefreshListener, private val locator: LocationProvider) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        if (location == null) {
            callback.onEvent(null)
        } else {
            val state = locator.stateMapper.map(location)
            callback.onEvent(locator.resultMapper.map(location to state))
        }
    }
}
