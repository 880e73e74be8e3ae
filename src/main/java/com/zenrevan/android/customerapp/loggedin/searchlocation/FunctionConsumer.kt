/*
 * Wraps a Kotlin function as an RxJava Consumer that forwards each accepted value.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
