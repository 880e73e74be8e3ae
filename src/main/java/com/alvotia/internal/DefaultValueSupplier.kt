/*
 * Returns TimedRequestTask.defaultMessage each time it is invoked, typed as Any?.
 */
package com.alvotia.internal

object DefaultValueSupplier : Function0<Any?> {
    override fun invoke(): Any? = TimedRequestTask.defaultMessage
}
