/*
 * Opens SharedPreferences whose keys and values are encrypted with a Keystore-held master key,
 * using a file name chosen from the instance metadata.
 */
package security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.IOException
import java.security.GeneralSecurityException
import preferences.PreferenceNames
import sdk.core.InstanceMeta

@Throws(IOException::class, GeneralSecurityException::class)
fun getEncryptedPreference(context: Context, instanceMeta: InstanceMeta): SharedPreferences {
    val masterKey: MasterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    // Keys use deterministic AES-SIV so they can still be looked up by name, and values use
    // AES-GCM.
    return EncryptedSharedPreferences.create(
        context,
        PreferenceNames.getEncryptedPreferenceName(instanceMeta),
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}
