package app.state.values

object MutableStateFactory {
    /**
     * Returns a new stream on every call, so two callers never share one.
     */
    fun create(): MutableValuesProvider = ActivityLifecycleEventStream()
}
