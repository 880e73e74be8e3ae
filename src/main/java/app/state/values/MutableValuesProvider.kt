package app.state.values

/**
 * Writable side of ValuesProvider.
 */
interface MutableValuesProvider : ValuesProvider {
    fun update(event: ActivityLifecycleState)
}
