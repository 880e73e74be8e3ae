package com.zenrevan.android.customerapp.loggedin.exceptions

/**
 * Thrown when a token is not found.
 *
 * @property cause the underlying failure, if any
 *
 * */

data class TokenNotFoundException(override val cause: Throwable?) : Exception()
