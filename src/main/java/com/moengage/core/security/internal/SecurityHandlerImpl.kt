/*
 * Routes each cryptography request to an AES-256-GCM or RSA helper based on its algorithm and
 * direction, and wraps the output in a result code. cryptoText catches any Throwable raised by the
 * private helpers and turns it into a FAILURE result without text. The secret-key methods call
 * AesGcmCipher directly and fall back to an empty array or null instead. The class keeps no state
 * besides a log tag, and getModuleInfo reports its module name and version.
 */
package com.moengage.core.security.internal

import androidx.annotation.Keep
import cipher.AesGcmCipher
import cipher.RsaCipher
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.security.SecurityHandler
import crypto.CipherAlgorithm
import crypto.CipherDirection
import crypto.CryptographyRequest
import crypto.CryptographyResult
import crypto.ResultCode
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import logging.Logger

@Keep
internal class SecurityHandlerImpl : SecurityHandler {

    /**
     * Prefix added to every log message here; it carries the same version string that
     * getModuleInfo reports.
     */
    private val tag = "Security_3.2.0_SecurityHandlerImpl"

    override fun cryptoText(cryptographyRequest: CryptographyRequest): CryptographyResult {
        return try {
            // This when must cover every CipherAlgorithm value. Only the RSA branch is declared to
            // return a nullable String.
            val text: String? = when (cryptographyRequest.algorithm) {
                CipherAlgorithm.AES_256_GCM -> {
                    cryptoAESGCM(cryptographyRequest)
                }

                CipherAlgorithm.RSA -> {
                    cryptoRSA(cryptographyRequest)
                }
            }
            CryptographyResult(ResultCode.SUCCESS, text)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$tag cryptoText() : " }
            CryptographyResult(ResultCode.FAILURE)
        }
    }

    override fun getModuleInfo(): List<ModuleInfo> {
        // Returns a single-entry list naming this module and its version.
        return listOf(
            ModuleInfo(
                "security",
                "3.2.0"
            )
        )
    }

    override fun decryptUsingSecretKey(
        secretKey: SecretKey,
        encryptedText: String
    ): ByteArray {
        // Any failure is logged and yields an empty array, which is the same value an empty
        // plaintext would give. Callers therefore cannot use the result to tell the two apart.
        return try {
            AesGcmCipher.decryptAESGCM(secretKey, encryptedText)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$tag decryptUsingSecretKey() : " }
            byteArrayOf()
        }
    }

    override fun encryptUsingSecretKey(
        secretKey: SecretKey,
        plainTextBytes: ByteArray
    ): String? {
        // Returns null on any failure, so callers must null-check the result before using it as
        // ciphertext.
        return try {
            AesGcmCipher.encryptAESGCM(secretKey, plainTextBytes)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$tag encryptUsingSecretKey() : " }
            null
        }
    }

    /**
     * Declares the checked exceptions the RSA path may raise. cryptoText is the only caller shown,
     * and it catches all of them.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun cryptoRSA(cryptographyRequest: CryptographyRequest): String? {
        return when (cryptographyRequest.cryptographyType) {
            CipherDirection.ENCRYPT -> {
                RsaCipher.encryptUsingRsaAlgo(cryptographyRequest.key, cryptographyRequest.text)
            }

            CipherDirection.DECRYPT -> {
                null
            }
        }
    }

    /**
     * Uses the request's key and text for both directions. The result is a non-null String, which
     * cryptoText reports as SUCCESS.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun cryptoAESGCM(cryptographyRequest: CryptographyRequest): String = when (cryptographyRequest.cryptographyType) {
        CipherDirection.ENCRYPT -> {
            AesGcmCipher.encryptAESGCM(cryptographyRequest.key, cryptographyRequest.text)
        }

        CipherDirection.DECRYPT -> {
            AesGcmCipher.decryptAESGCM(cryptographyRequest.key, cryptographyRequest.text)
        }
    }
}
