package com.alvotia.internal

class GolfStringSupplier : Function0<String> {
    override fun invoke(): String {
        return ByteDecoder.decode(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = GolfStringSupplier()
    }
}
