package app.customer2

/**
 * Adds update to the readable source, so one object serves both roles.
 */
interface ValuesUpdater : ValuesSource {
    fun update(msg: String)
}
