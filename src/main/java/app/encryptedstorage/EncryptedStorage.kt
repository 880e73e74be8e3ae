package app.encryptedstorage

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler
import com.moengage.core.storage.encrypted.internal.EncryptedStorageHandlerImpl
import java.io.IOException
import java.security.GeneralSecurityException
import logging.Logger
import sdk.core.InstanceMeta

/**
 * Provider to allow the creation of encrypted shared preferences.
 */
object EncryptedStorage {

    // Null when the encrypted storage module is not part of the build.
    private val handler: EncryptedStorageHandler? =
        try {
            // Created by reflection; any Throwable, including the class being absent at runtime,
            // leaves handler null instead of failing the object's initialization.
            EncryptedStorageHandlerImpl::class.java.newInstance() as EncryptedStorageHandler
        } catch (error: Throwable) {
            Logger.print(3, message = MissingHandlerMessage)
            null
        }

    /**
     * Returns the [SharedPreferences] backed by the secure encrypted storage configured
     * for the provided [instanceMeta].
     *
     * @throws IOException if there was an error retrieving the encrypted shared preferences.
     * @throws GeneralSecurityException if there was an error retrieving the encrypted shared
     * preferences.
     *
     * @see EncryptedStorageHandler.getEncryptedSharedPreference
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun getEncryptedSharedPreference(
        context: Context,
        instanceMeta: InstanceMeta
    ): SharedPreferences? {
        // Returns null when the handler is absent; the declared exceptions can only come from the
        // handler.
        return handler?.getEncryptedSharedPreference(context, instanceMeta)
    }

    internal fun getModuleInfo(): List<ModuleInfo> {
        // Without the module this reports no entries rather than null.
        return handler?.getModuleInfo() ?: emptyList()
    }
}
