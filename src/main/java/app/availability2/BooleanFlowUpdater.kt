package app.availability2

interface BooleanFlowUpdater : BooleanFlowHolder {
    fun update(enabled: Boolean)
}
