/*
 * Returns the lazily computed LazyServices.appName, cast to String on every call.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function0

internal object LazyAppNameSupplier : Function0<Any?> {
    override fun invoke(): Any = LazyServices.appName.value as String
}
