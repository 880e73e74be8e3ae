/*
 * Runs a block with the receiver as both its monitor lock and its receiver.
 */
package com.sendbird.android.internal.utils

internal inline fun <T : Any, R> T.withSynchronized(block: T.() -> R): R {
    return synchronized(this) { block() }
}
