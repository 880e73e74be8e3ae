/*
 * Extension helpers that test whether a Throwable is a CancellationException and wrap a Throwable
 * with a status code.
 */
package app.retry3

import `in`.porter.kmputils.commons.entities.ErrorWithStatusCode
import java.util.concurrent.CancellationException

fun Throwable.isNotCancellation(): Boolean = this !is CancellationException

fun Throwable.withStatusCode(statusCode: Int): ErrorWithStatusCode = ErrorWithStatusCode(statusCode, this)
