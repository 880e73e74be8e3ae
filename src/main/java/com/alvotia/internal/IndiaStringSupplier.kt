package com.alvotia.internal

class IndiaStringSupplier : Function0<String> {
    override fun invoke(): String {
        return ByteDecoder.decode(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = IndiaStringSupplier()
    }
}
