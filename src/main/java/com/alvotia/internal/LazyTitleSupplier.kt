/*
 * Returns the lazily computed LazyServices.title, cast to String on every call.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object LazyTitleSupplier : Function0<Any?> {
    override fun invoke(): Any = LazyServices.title.value as String
}
