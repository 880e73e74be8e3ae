package com.alvotia.internal

import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Callback that captures a Result into a reference and
 * counts down a latch to signal completion.
 */
internal class ResultLatchCallback(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val latch: CountDownLatch
) : Lambda<Unit>(1), Function1<Result<*>, Unit> {

    override fun invoke(result: Result<*>) {
        resultRef.element = result
        latch.countDown()
    }
}
