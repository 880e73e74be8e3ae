/*
 * Loads the state model from the owner's key store under the default timeout, with valueOrDefault
 * given a model of three nulls as fallback.
 */
package app.device3

class StateLoader(
    val owner: DeviceStateCollector,
) : () -> PaymentModeStateModel {
    override fun invoke(): PaymentModeStateModel {
        return TimeoutResults.runWithTimeoutResult(block = UserProfilesInfoProvider(owner.keyStore))
            .valueOrDefault(PaymentModeStateModel(null, null, null)) as PaymentModeStateModel
    }
}
