package com.alvotia.internal

object StringLookupSupplier : Function0<Any?> {
    override fun invoke(): Any = LazyServices.lookupString.value
}
