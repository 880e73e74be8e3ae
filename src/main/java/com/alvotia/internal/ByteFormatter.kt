package com.alvotia.internal

object ByteFormatter : Function1<Number, String> {
    override operator fun invoke(p1: Number): String = String.format("", p1.toByte())
}
