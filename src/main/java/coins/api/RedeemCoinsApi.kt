package coins.api

/**
 * Redeems coins on the server; TalteLixRepository posts the request.
 */
interface RedeemCoinsApi {
    suspend fun renteRen(coins: Int)
}
