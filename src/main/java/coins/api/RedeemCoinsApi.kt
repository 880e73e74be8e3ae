package coins.api

/**
 * Redeems reward coins; TalteLixRepository posts the request and RenteRenRepoImpl calls it on refresh.
 */
interface RedeemCoinsApi {
    suspend fun renteRen(coins: Int)
}
