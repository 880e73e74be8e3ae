package com.alvotia.internal

class OnFinishedReference(private val collector: EventCollector) :
    Function1<Result<Any?>, Unit> {

    override fun invoke(result: Result<Any?>) = collector.onFinished(result)
}
