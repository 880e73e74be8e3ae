// Stands in for the tracing/monitoring SDK's start-up state (read by app.sdk.state.SdkStateHolder).
// Nothing in this build starts that SDK, so it reports itself not initialised and no span is traced.
package sdk

object SdkInitializer {
    @JvmStatic
    fun isInitialized(): Boolean = false
}
