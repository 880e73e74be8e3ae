/*
 * Treats a number as milliseconds when its decimal string is exactly 13 characters long.
 */
package com.sendbird.android.internal.utils

internal fun Number.isInMilliSec() = toString().length == 13
