/*
 * Adapts a delegate that returns any value into a Unit action by discarding the delegate's result.
 */
package app.device3

class ActionWrapper(private val delegate: () -> Any) : () -> Unit {
  override fun invoke() {
    delegate.invoke()
  }
}
