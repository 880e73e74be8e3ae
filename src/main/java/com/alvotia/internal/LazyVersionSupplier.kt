/*
 * Returns the lazily computed LazyServices.version, cast to String on every call.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object LazyVersionSupplier : Function0<Any?> {
    override fun invoke(): Any = LazyServices.version.value as String
}
