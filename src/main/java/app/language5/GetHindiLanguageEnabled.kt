/*
 * Reads the HINDI_LANGUAGE_ENABLED preference, using false as the default, and wraps the value in
 * a LanguageConfig.
 */
package app.language5

import app.language3.LanguageConfig
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs

public class GetHindiLanguageEnabled(
    private val rootPrefs: ReadWriteKeyedPrefs
) {
    public operator fun invoke(): LanguageConfig {
        val isEnabled = rootPrefs.readBoolean(PreferenceKey.HINDI_LANGUAGE_ENABLED, false)
        return LanguageConfig(isEnabled)
    }
}
