/*
 * Reports how many processors the Java runtime sees, queried again on every call.
 */
package app.device3

object CpuCountSupplier : () -> Int {
  override fun invoke(): Int = Runtime.getRuntime().availableProcessors()
}
