package waypointconfirmation

import alert3.AlertHost

/**
 * A yes/no confirmation that suspends until the customer taps one of its buttons: true for yes,
 * false for no.
 */
interface GallaLinConfirmation : AlertHost {
    suspend operator fun invoke(vm: GallaLinConfirmationVm): Boolean
}
