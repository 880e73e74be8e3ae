/*
 * Wraps ValidatedRecordConverter.convert as a one-argument function returning whatever the
 * converter yields.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ConfigMapper : Lambda<Any?>(1), Function1<ValidatedRecord, Any?>
{
    override fun invoke(r: ValidatedRecord): Any? {
        return ValidatedRecordConverter.convert(r)
    }
}
