package com.alvotia.internal

/** Supplies the value of [LazyServices.tertiaryString]. */
internal object TertiaryStringSupplier2 : Function0<String> {
    override fun invoke(): String = LazyServices.tertiaryString.value
}
