package com.zenrevan.android.customerapp.instrumentation.directions

/**
 * Represents an exception that occurred while making requests to the MMIDirectionsService
 */
class MMIDirectionsServiceException(t: Throwable) : Exception(t)
