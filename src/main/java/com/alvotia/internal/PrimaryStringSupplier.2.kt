package com.alvotia.internal

/** Supplies the value of [LazyServices.primaryString]. */
internal object PrimaryStringSupplier : Function0<String> {
    override fun invoke(): String = LazyServices.primaryString.value
}
