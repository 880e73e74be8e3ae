/*
 * Shares the mutable relay for subscribing but offers no accept, and its value is non-null.
 */
package app.rx.callable

class ReadOnlyRelayObservable<T : Any>(
    private val relay: MutableRelayObservable<T>
) : RelayObservable<T>(relay.relay) {

    override fun value(): T {
        return relay.value
    }
}
