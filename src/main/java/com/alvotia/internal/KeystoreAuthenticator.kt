/*
 * Keeps an AES key in the Android keystore and counts, in shared storage under stateKey, how often
 * that key was permanently invalidated. Most work needs API 24+, and some of it also needs
 * isReady. Lifecycle calls first set lifecycleState and then hand KeystoreTask or DispatchTask
 * jobs to SyncExecutor. prepareCipher is the core path: it creates the key if it is missing,
 * initialises an encrypt cipher with it, updates the AttemptRecord, and reports that record to an
 * optional callback.
 */
package com.alvotia.internal

import android.security.keystore.KeyPermanentlyInvalidatedException
import app.dispatch8.DispatchTask
import dispatch.KeystoreTask
import javax.crypto.Cipher
import javax.crypto.SecretKey

internal class KeystoreAuthenticator(
    override val state: ThreadDispatcher,
    private val keyStore: AndroidKeyStoreManager,
    clock: com.alvotia.internal.ClockUtil,
    private val policy: com.alvotia.internal.FeatureFlagStore,
    private val statusSource: ConfigSelector
) : LifecycleOwner2, WorkerController {

    companion object {

        /**
         * stateKey serves as both the policy flag and the storage key of the AttemptRecord.
         */
        private val stateKey: String = com.alvotia.internal.LazyServices.authenticatorStateKey.value

        private val keyAlias: String = com.alvotia.internal.LazyServices.authenticatorKeyAlias.value

        /**
         * Only this entry point checks the API level, and none of the three checks isReady.
         */
        fun KeystoreAuthenticator.initializeIfSupported() {
            if (OsVersionChecker.isAtLeast(24)) {
                prepareCipher(null)
            }
        }

        fun KeystoreAuthenticator.prepareCipherWith(callback: ((Result<AttemptRecord?>) -> Unit)?) {
            prepareCipher(callback)
        }

        fun KeystoreAuthenticator.prepareCipherDefault() {
            prepareCipher(null)
        }
    }

    override var lifecycleState: com.alvotia.internal.LazyWarmup = com.alvotia.internal.SyncStateInitial
    /**
     * Set once from isActive() at construction; after that it changes only through setEnabled.
     */
    override var isReady: Boolean = isActive()
        private set

    override fun stopListening() {
        lifecycleState = com.alvotia.internal.SyncStateRunning
        // lifecycleState changes even when the task is not queued.
        if (OsVersionChecker.isAtLeast(24) && isReady) {
            com.alvotia.internal.SyncExecutor.execute(this, KeystoreTask(this, 0))
        }
    }

    override fun ensureKey() {
        lifecycleState = com.alvotia.internal.EmptySingleton
        if (OsVersionChecker.isAtLeast(24)) {
            if (isReady) {
                if (getSecretKey() == null) AndroidKeyStoreManager.createAesKey(keyStore, keyAlias)
            }
        }
    }

    override fun setEnabled(v: Boolean) {
        isReady = v
    }

    override fun isActive(): Boolean {
        // DISABLED overrides the policy, so a true flag with DISABLED still yields false.
        return if (statusSource.selectProvider() == com.alvotia.internal.NamedTask.DISABLED) {
            false
        } else {
            policy.isEnabled(stateKey)
        }
    }

    fun authenticate(callback: com.alvotia.internal.ResultCallbackHandler2) {
        if (OsVersionChecker.isAtLeast(24)) {
            // A false result from execute is reported as CollectionFailedException; below API 24
            // the callback gets success(null) at once.
            if (!com.alvotia.internal.SyncExecutor.execute(this, DispatchTask(2, this, callback))) {
                callback.complete(Result.failure(com.alvotia.internal.CollectionFailedException(stateKey)))
            }
        } else {
            callback.complete(Result.success(null))
        }
    }

    override fun accept(config: com.alvotia.internal.JsonConfig) {
        com.alvotia.internal.FsmActions.start(this)
    }

    override fun start() {
        com.alvotia.internal.SyncExecutor.execute(this, KeystoreTask(this, 1))
    }

    override fun stop() {
        com.alvotia.internal.FsmActions.stop(this)
    }

    override fun reset() {}

    private fun getSecretKey(): SecretKey? {
        // Failures are swallowed, so a load error, a missing alias or a non-secret key all give
        // null.
        runCatching { keyStore.keyStore?.load(null) }
        val key = runCatching { keyStore.keyStore?.getKey(keyAlias, null) }
            .getOrNull()

        return key as? SecretKey
    }

    override fun resetWithCallback(callback: com.alvotia.internal.LatchCountDown) {
        lifecycleState = com.alvotia.internal.IdleState
        callback()
    }

    // Counts key invalidations; otherwise only seeds an empty record when none is stored yet.
    private fun updateAttemptRecord(shouldIncrement: Boolean) {
        val store = com.alvotia.internal.StorageRegistry.store
        if (shouldIncrement) {
            // A missing record counts as 0, so the first invalidation stores 1, and every
            // increment overwrites the timestamp with now.
            val previousCount = (store
                .read(AttemptRecordReader, stateKey) as AttemptRecord?)
                ?.count ?: 0
            val newKeyInvalidationCount = previousCount + 1

            store.write(
                stateKey,
                AttemptRecord(
                    count = newKeyInvalidationCount,
                    firstKeyInvalidationTimestamp = System.currentTimeMillis()
                ),
                AttemptRecordWriter
            )
        } else {
            // An existing record is left as it is, so a successful prepare never resets the count.
            val existingRecord = store
                .read(AttemptRecordReader, stateKey) as AttemptRecord?
            if (existingRecord == null) {
                store.write(
                    stateKey,
                    AttemptRecord(
                        count = 0,
                        firstKeyInvalidationTimestamp = System.currentTimeMillis()
                    ),
                    AttemptRecordWriter
                )
            }
        }
    }

    private fun prepareCipher(callback: ((Result<AttemptRecord?>) -> Unit)?) {
        runCatching {
            // Exceptions from anywhere in this block reach onFailure, including one thrown by the
            // callback, which is then invoked again with that failure.
            if (getSecretKey() == null) {
                AndroidKeyStoreManager.createAesKey(keyStore, keyAlias)
            }
            // The cipher is built only for init, which is where KeyPermanentlyInvalidatedException
            // surfaces for an invalidated key.
            Cipher.getInstance("AES/CBC/PKCS7Padding").apply {
                init(Cipher.ENCRYPT_MODE, getSecretKey())
            }
            updateAttemptRecord(shouldIncrement = false)
            callback?.invoke(
                Result.success(
                    com.alvotia.internal.StorageRegistry.store
                        .read(AttemptRecordReader, stateKey) as AttemptRecord?
                )
            )
        }.onFailure { exception ->
            when (exception) {
                is KeyPermanentlyInvalidatedException -> {
                    // The count is raised before the key is created again, and the outcome is
                    // reported as success carrying the updated record.
                    updateAttemptRecord(shouldIncrement = true)
                    AndroidKeyStoreManager.createAesKey(keyStore, keyAlias)
                    callback?.invoke(
                        Result.success(
                            com.alvotia.internal.StorageRegistry.store
                                .read(AttemptRecordReader, stateKey) as AttemptRecord?
                        )
                    )
                }

                else -> {
                    // With a null callback, other errors are dropped silently.
                    callback?.invoke(Result.failure(exception))
                }
            }
        }
    }
}
