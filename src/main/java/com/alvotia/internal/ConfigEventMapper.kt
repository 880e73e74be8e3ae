/*
 * Exposes TimestampedRecordConverter.convert as a one-argument function, returning the converter's
 * result for each record.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ConfigEventMapper : Lambda<Any?>(1), Function1<TimestampedRecord, Any?> {

    override fun invoke(r: TimestampedRecord): Any? {
        return TimestampedRecordConverter.convert(r)
    }

}
