package com.alvotia.internal

/** Supplies the value of [LazyServices.quaternaryString]. */
internal object QuaternaryStringSupplier2 : Function0<String> {
    override fun invoke(): String = LazyServices.quaternaryString.value
}
