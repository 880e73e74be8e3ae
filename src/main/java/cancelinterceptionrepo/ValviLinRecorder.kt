package cancelinterceptionrepo

/**
 * Records that the customer was shown the cancellation interception nudge for this reason and
 * vehicle.
 */
interface ValviLinRecorder {
    suspend operator fun invoke(reasonId: Int, vehicleId: Int)
}
