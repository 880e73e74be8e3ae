package com.alvotia.internal

import java.util.concurrent.CountDownLatch

class LatchCountDown(
    private val latch: CountDownLatch
) : () -> Unit {
    override fun invoke() {
        latch.countDown()
    }
}
