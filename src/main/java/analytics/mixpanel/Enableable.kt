package analytics.mixpanel

/**
 * Lets a component report whether it is enabled, nothing more.
 */
interface Enableable {
    val enabled: Boolean
}
