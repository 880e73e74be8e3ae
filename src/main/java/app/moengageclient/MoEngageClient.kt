package app.moengageclient

import app.moengage.MoEngageConfigs

/**
 * Starts the MoEngage SDK with the app id and keys of the user's country.
 */
interface MoEngageClient {
    fun initialize(moEngageConfigs: MoEngageConfigs)
}
