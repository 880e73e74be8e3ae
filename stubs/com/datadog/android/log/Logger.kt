// Stand-in for the Datadog Android SDK v1's Logger (the SDK is not served by any registry). No Datadog
// intake can be reached here, so each entry goes to the device log (android.util.Log) under the
// logger's name, with its attributes.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val name: String) {

    fun v(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) = log(Log.VERBOSE, message, throwable, attributes)
    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) = log(Log.DEBUG, message, throwable, attributes)
    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) = log(Log.INFO, message, throwable, attributes)
    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) = log(Log.WARN, message, throwable, attributes)
    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) = log(Log.ERROR, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, name, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    class Builder {
        private var name = "Datadog"

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this
        fun setBundleWithRumEnabled(enabled: Boolean): Builder = this
        fun setLoggerName(name: String): Builder = apply { this.name = name }
        fun setServiceName(serviceName: String): Builder = this

        fun build(): Logger = Logger(name)
    }
}
