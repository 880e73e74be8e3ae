package com.alvotia.internal

/**
 * Function reference to [EventCollector.onFinished]; the result is passed on unchanged.
 */
internal class OnFinishedAdapter(private val receiver: EventCollector) : Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        receiver.onFinished(result)
    }
}
