/*
 * Returns the value of SyncMode.instance on each call, with nothing cached.
 */
package app.device3

object DefaultValueProvider : () -> Any? {

    override fun invoke(): Any? {
        return SyncMode.instance.value()
    }
}
