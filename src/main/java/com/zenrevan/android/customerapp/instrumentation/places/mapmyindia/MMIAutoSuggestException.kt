/*
 * Bare exception type with no message or cause, told apart only by its class.
 */
package com.zenrevan.android.customerapp.instrumentation.places.mapmyindia

class MMIAutoSuggestException : Exception()
