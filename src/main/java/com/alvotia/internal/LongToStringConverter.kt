package com.alvotia.internal

object LongToStringConverter : Function1<Long?, String> {
    override operator fun invoke(p0: Long?): String = p0.toString()
}
