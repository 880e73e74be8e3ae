/*
 * Returns the locale signal descriptor's key each time it is invoked.
 */
package app.device3

object LocaleKey : () -> Any? {
    override fun invoke(): Any? {
        return LocaleSignal.key
    }
}
