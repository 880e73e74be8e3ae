/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.zenrevan.android.customerapp.instrumentation.playservices

class PlayServicesException : Exception()
