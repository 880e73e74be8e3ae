/*
 * Creates keys inside the Android Keystore provider: an AES key for CBC with PKCS7 padding that
 * needs user authentication, and a 256-bit EC signing key pair carrying an attestation challenge.
 * Both generators run only when ApiLevelCheck passes, and an instance only holds the provider's
 * KeyStore.
 */
package com.alvotia.internal;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.ECGenParameterSpec;

import javax.crypto.KeyGenerator;

public final class AndroidKeyStoreManager {
    /**
     * Provider name passed to every getInstance call here, resolved once when the class loads.
     */
    public static final String providerName = (String) LazyStrings.androidKeyStore.getValue();
    public final KeyStore keyStore;

    /**
     * Failures of any kind are swallowed, so the caller gets no sign of whether the key was made.
     */
    public static void createAesKey(AndroidKeyStoreManager manager, String alias) {
        try {
            if (ApiLevelCheck.isAtLeast(ApiLevelCheck.INSTANCE, 24, 0, 2)) {
                // Purpose 3 is ENCRYPT or DECRYPT; enrolling a new biometric invalidates the key.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, 3).setBlockModes("CBC")
                        .setEncryptionPaddings("PKCS7Padding").setUserAuthenticationRequired(true)
                        .setInvalidatedByBiometricEnrollment(true).build();
                KeyGenerator generator = KeyGenerator.getInstance("AES", providerName);
                generator.init(spec);
                generator.generateKey();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void createEcKeyPair(String alias, String challenge) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {
        if (ApiLevelCheck.isAtLeast(ApiLevelCheck.INSTANCE, 24, 0, 2)) {
            // Purpose 12 is SIGN or VERIFY; the challenge is UTF-8 encoded into the attestation
            // certificate.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, 12)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec((String) LazyStrings.ecCurveName.getValue()))
                    .setDigests("SHA-256").setKeySize(256).setAttestationChallenge(challenge.getBytes(kotlin.text.Charsets.UTF_8)).build();
            KeyPairGenerator generator = KeyPairGenerator.getInstance("", providerName);
            generator.initialize(spec);
            generator.generateKeyPair();
        }
    }

    public AndroidKeyStoreManager() {
        KeyStore store = null;
        try {
            // On KeyStoreException keyStore stays null, so users of the field must handle null.
            store = KeyStore.getInstance(providerName);
        } catch (KeyStoreException ignored) {
        }
        keyStore = store;
    }
}
