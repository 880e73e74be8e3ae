/*
 * Returns the string value of StartMode.instance, read again on every invocation.
 */
package app.device3

object SharedStateSupplier : () -> String {
  override fun invoke(): String {
    return StartMode.instance.value()
  }
}
