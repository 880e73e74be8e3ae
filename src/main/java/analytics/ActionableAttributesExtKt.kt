package analytics

import app.action2.ActionWithAttributes
import app.action2.ActionableData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collection of the returned flow collects the captured stream again and wraps every value it
 * emits.
 */
public fun <T> ActionWithAttributes<T>.toActionAttributesStream(): Flow<ActionableData<T>> {
  // the source stream is read once, when the mapped flow is created
  val actionStream = this.actionStream
  return object : Flow<ActionableData<T>> {
    override suspend fun collect(collector: FlowCollector<ActionableData<T>>) {
      actionStream.collect(
        ActionAttributesCollector(collector,
        this@toActionAttributesStream)
      )
    }
  }
}
