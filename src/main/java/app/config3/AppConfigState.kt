package app.config3

/**
 * Splash-screen state: whether the app configurations are being fetched.
 */
data class AppConfigState(
    val isFetchingAppConfigurations: Boolean,
)
