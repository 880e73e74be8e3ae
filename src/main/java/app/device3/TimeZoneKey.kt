/*
 * Returns the time zone signal descriptor's key each time it is invoked.
 */
package app.device3

object TimeZoneKey : () -> Any? {
    override fun invoke(): Any? {
        return TimeZoneSignal.key
    }
}
