/*
 * Supplies a string produced by ByteDecoder from an inline byte array, through a shared singleton
 * instance.
 */
package com.alvotia.internal

class AlphaStringSupplier : Function0<String> {
    override fun invoke(): String {
        return ByteDecoder.decode(byteArrayOf())
    }

    companion object {
        @JvmField
        val INSTANCE = AlphaStringSupplier()
    }
}
