package com.alvotia.internal

/**
 * Lazy singleton that decodes an obfuscated string.
 */
internal object LazyByteDecoderOne : Function0<String> {
    override fun invoke(): String = ByteDecoder.decryptToString(byteArrayOf())
}
