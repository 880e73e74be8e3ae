package app.location5

import `in`.porter.customerapp.shared.model.PorterLocation

interface LocationUpdater : LocationStore {
    /**
     * Write counterpart of LocationStore; newLocation is declared not-null.
     */
    fun maybeUpdate(newLocation: PorterLocation)
}
