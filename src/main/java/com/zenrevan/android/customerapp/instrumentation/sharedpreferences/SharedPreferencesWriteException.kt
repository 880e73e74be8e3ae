/*
 * Bare exception type with no message or cause, told apart only by its class.
 */
package com.zenrevan.android.customerapp.instrumentation.sharedpreferences

class SharedPreferencesWriteException : Exception()
