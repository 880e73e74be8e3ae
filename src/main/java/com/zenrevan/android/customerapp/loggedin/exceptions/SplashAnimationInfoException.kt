package com.zenrevan.android.customerapp.loggedin.exceptions

/**
 * Thrown when splash animation info cannot be used.
 *
 * @property cause the underlying failure, if any
 *
 * */

data class SplashAnimationInfoException(override val cause: Throwable?) : Exception()
