/*
 * Runs the provider's factory and turns anything thrown into an Outcome instead of propagating it.
 */
package app.device3

class SafeInvoker(private val delegate: ProbeSetProvider) : () -> Outcome<ProbeSet> {
  override fun invoke() = runCatching { delegate.factory() }.toOutcome()
}
