package com.alvotia.internal

/** Supplies the value of [LazyServices.secondaryString]. */
internal object SecondaryStringSupplier2 : Function0<String> {
    override fun invoke(): String = LazyServices.secondaryString.value
}
