// Stand-in for Firebase Remote Config (the SDK is not served by any registry). There is no config
// server here: a fetch reads the values a setting gives, the system properties named
// "firebase.remoteconfig.<key>" and the properties file named by the system property
// "firebase.remoteconfig.file"; activate makes the fetched values the ones getAll returns.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.util.Properties

class FirebaseRemoteConfig private constructor() {

    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private val updateListeners = mutableListOf<ConfigUpdateListener>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    private fun fetch() {
        synchronized(this) { fetched = readSetting() }
    }

    /** Completes with true when the fetched values were new and are now active. */
    fun activate(): Task<Boolean> {
        val changed = synchronized(this) {
            val values = fetched ?: return Tasks.forResult(false)
            fetched = null
            val changed = values != active
            active = values
            changed
        }
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = synchronized(this) { active }.mapValues { FirebaseRemoteConfigValue(it.value) }

    /**
     * The listener hears of the keys whose setting differs from the active values, once, when it is
     * added; a fetch started by the listener then brings them in.
     */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        val updated = synchronized(this) {
            updateListeners.add(listener)
            val latest = readSetting()
            fetched = latest
            (latest.keys + active.keys).filter { latest[it] != active[it] }.toSet()
        }
        if (updated.isNotEmpty()) listener.onUpdate(ConfigUpdate(updated))
        return ConfigUpdateListenerRegistration { synchronized(this) { updateListeners.remove(listener) } }
    }

    private fun readSetting(): Map<String, String> {
        val values = HashMap<String, String>()
        System.getProperty(FILE_PROPERTY)?.let { path ->
            val file = File(path)
            if (file.isFile) {
                val properties = Properties()
                file.reader().use { properties.load(it) }
                properties.stringPropertyNames().forEach { values[it] = properties.getProperty(it) }
            }
        }
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith(PREFIX) && it != FILE_PROPERTY }
            .forEach { values[it.removePrefix(PREFIX)] = System.getProperty(it) }
        return values
    }

    companion object {
        private const val PREFIX = "firebase.remoteconfig."
        private const val FILE_PROPERTY = "firebase.remoteconfig.file"

        private val instances = HashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instanceFor("[DEFAULT]")

        private fun instanceFor(name: String): FirebaseRemoteConfig =
            synchronized(instances) { instances.getOrPut(name) { FirebaseRemoteConfig() } }
    }
}
