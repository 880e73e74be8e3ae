/*
 * Adapts EventRecorder calls to AwsWrapper, forwarding each event unchanged except for a null
 * context.
 */
package analytics3

import analytics.EventRecorder

class AwsEventRecorder(
    private val awsWrapper: AwsWrapper
) : EventRecorder {
    override fun recordEvent(eventName: String, properties: Map<String, Any>?, metrics: Map<String, Any>?, logTag: String) {
        awsWrapper.recordEvent(null, eventName, properties, metrics, logTag)
    }
}
