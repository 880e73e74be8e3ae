/*
 * Returns the string held by DefaultValue.instance, read again on each invocation.
 */
package app.device3

object DefaultSupplier : () -> String {
  override fun invoke(): String = DefaultValue.instance.value()
}
