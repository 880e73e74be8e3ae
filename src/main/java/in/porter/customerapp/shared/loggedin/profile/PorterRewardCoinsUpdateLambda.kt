/*
 * Passes each new reward coin count to the interactor's reducer so that the profile state holds
 * it.
 */
package `in`.porter.customerapp.shared.loggedin.profile

internal class PorterRewardCoinsUpdateLambda(
    private val interactor: ProfileInteractor
) : suspend (Int) -> Unit {
    override suspend fun invoke(coins: Int) {
        interactor.reducer.updatePorterRewardCoins(coins)
    }
}
