package com.alvotia.internal

class ResultCallback<T>(private val callback: ResultConsumer<T>) : (Result<T>) -> Unit {
    fun deliver(result: Result<T>) {
        callback(result)
        ThreadDispatcher(schedulerPoint = DefaultScheduler, flag = true).post {
            EventCounter.increment(LifeCycleObserverImpl)
        }
    }

    companion object {
        @JvmStatic
        fun flushPending() {
            EventCounter.increment(LifeCycleObserverImpl)
        }
    }

    override fun invoke(p1: Result<T>) {
        deliver(p1)
    }
}
