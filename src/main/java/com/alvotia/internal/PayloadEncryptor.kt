package com.alvotia.internal

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

class PayloadEncryptor(private val source: PayloadSource) : Function0<String> {

    override fun invoke(): String {
        val plaintext = "${PayloadSource.prefix}:${source.primaryValue}:${source.secondaryValue}".toByteArray()
        val key = byteArrayOf()
        val saltBytes: ByteArray
        val hasher: HashDigest = HashDigest()
        hasher.update(
            UUID.randomUUID()
                .toString().toByteArray()
        )
        saltBytes = hasher.digest().copyOfRange(0, 16)
        val encryptedResponse1 = SymmetricCipher(
            key,
            saltBytes,
            null
        ).encrypt(plaintext)
        var response: ByteArray

        try {
            val baos: ByteArrayOutputStream = ByteArrayOutputStream().also {
                it.write(saltBytes)
                it.write(encryptedResponse1)
            }
            response =
                baos.toByteArray()
        } catch (e: IOException) {
            throw SecurityException(e)
        }

        key.fill(0)
        saltBytes.fill(0)

        return Base64Codec
            .encode(
                11,
                response
            )
            .trim().toString()
    }
}
