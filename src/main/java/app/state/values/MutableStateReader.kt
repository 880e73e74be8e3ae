package app.state.values

interface MutableStateReader : StateReader {
    fun update(event: AppLifecycleState)
}
