package app.restrictions

import app.booking.options.Restriction
import app.state7.ValueHolder
import app.status.ConnectionState

/**
 * The restrictions held for rebooking: RestrictionsSwitchRepo reads from it when rebooking and
 * copies each refresh into it.
 */
interface RestrictionsRebookingRepo : ValueHolder<List<Restriction>> {
    fun updateRepoStatus(status: ConnectionState)

    fun updateRestrictions(restrictions: List<Restriction>)
}
