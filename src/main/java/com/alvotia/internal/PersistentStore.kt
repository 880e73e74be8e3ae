package com.alvotia.internal

import android.content.Context
import android.util.AtomicFile
import org.json.JSONObject
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Key/value store that keeps every entry in memory and writes the whole file out
 * atomically on a debounce. Reads never block, writes are cheap and a kill
 * mid-write can't leave a torn file because commits go through `AtomicFile`.
 *
 * The on-disk format is one `key=value` line per entry. When a [StoreEncryption] is
 * supplied the keys are mapped through [ByteTransform] and every value goes through
 * [PayloadCipher] before it is persisted.
 */
internal class PersistentStore(
    context: Context,
    fileName: String,
    private val dispatcher: ThreadDispatcher,
    private val codec: StoreEncryption?,
) {

    private val file = AtomicFile(File(context.filesDir, fileName))
    private val entries = ConcurrentHashMap<String, String>()
    private val version = AtomicLong(0)
    private var lastWrittenVersion = 0L
    private val flushScheduled = AtomicBoolean(false)
    private val delayMs = 500L

    init {
        // Load the existing entries from disk on the calling thread.
        runCatching { loadFromFile() }
    }

    fun putValue(key: String, value: Any?) {
        runCatching {
            val storageKey = mapKey(key)
            val plain = value?.toString()
            val encoded = if (codec != null && plain != null) PayloadCipher.encrypt(plain) ?: plain else plain
            if (encoded == null) {
                entries.remove(storageKey)
            } else {
                entries[storageKey] = encoded
            }
            version.incrementAndGet()
            scheduleFlush()
        }
    }

    fun putJson(key: String, value: Any?, toJson: (Any) -> JSONObject) {
        runCatching {
            if (value == null) {
                remove(key)
            } else {
                putValue(key, toJson(value).toString())
            }
        }
    }

    fun remove(key: String) {
        runCatching {
            entries.remove(mapKey(key))
            version.incrementAndGet()
            scheduleFlush()
        }
    }

    fun getBoolean(key: String): Boolean? = runCatching {
        val raw = readRaw(key) ?: return@runCatching null
        raw.toBooleanStrictOrNull().also { if (it == null) remove(key) }
    }.getOrElse {
        remove(key)
        null
    }

    fun getString(key: String): String? = runCatching { readRaw(key) }.getOrNull()

    fun getLong(key: String): Long? = runCatching {
        val raw = readRaw(key) ?: return@runCatching null
        raw.toLongOrNull().also { if (it == null) remove(key) }
    }.getOrElse {
        remove(key)
        null
    }

    fun getInt(key: String): Int? = runCatching {
        val raw = readRaw(key) ?: return@runCatching null
        raw.toIntOrNull().also { if (it == null) remove(key) }
    }.getOrElse {
        remove(key)
        null
    }

    fun <T> getJson(transform: (JSONObject) -> T?, key: String): T? = runCatching {
        val raw = readRaw(key) ?: return@runCatching null
        transform(JSONObject(raw)).also { if (it == null) remove(key) }
    }.getOrElse {
        remove(key)
        null
    }

    private fun readRaw(key: String): String? {
        val stored = entries[mapKey(key)] ?: return null
        return if (codec != null) (PayloadCipher.decrypt(stored) ?: stored) else stored
    }

    /**
     * Records never contain a literal `=` or line breaks once percent-encoded,
     * so a simple split on the first `=` recovers key and value.
     */
    fun loadFromFile() {
        runCatching {
            if (!file.baseFile.exists()) return
            file.openRead().bufferedReader(StandardCharsets.UTF_8).use { reader ->
                reader.lineSequence().forEach { line ->
                    runCatching {
                        val sep = line.indexOf('=')
                        if (sep >= 0) {
                            val key = line.substring(0, sep).urlDecode()
                            entries[key] = line.substring(sep + 1).urlDecode()
                        }
                    }
                }
            }
        }.onFailure {
            entries.clear()
            file.baseFile.delete()
        }
    }

    fun scheduleFlush() {
        runCatching {
            if (flushScheduled.compareAndSet(false, true)) {
                dispatcher.postDelayed(delayMs) { writeToFile(this) }
            }
        }
    }

    /**
     * Serializes the full entry set and commits it in one atomic operation. The
     * `flushScheduled` flag is cleared *before* the snapshot is taken so a write
     * that lands mid-flush always triggers a follow-up pass.
     */
    companion object {
        fun writeToFile(j: PersistentStore) {
            j.flushScheduled.set(false)
            val current = j.version.get()
            if (current == j.lastWrittenVersion) return
            runCatching {
                val out = j.file.startWrite()
                try {
                    val writer = out.bufferedWriter(StandardCharsets.UTF_8)
                    for ((key, value) in j.entries) {
                        writer.write(key.urlEncode() + "=" + (value ?: "").urlEncode())
                        writer.newLine()
                    }
                    writer.flush()
                    j.file.finishWrite(out)
                } catch (t: Throwable) {
                    j.file.failWrite(out)
                    throw t
                }
            }
            j.lastWrittenVersion = current
        }

        private fun String.urlEncode(): String = URLEncoder.encode(this, "UTF-8")

        private fun String.urlDecode(): String = URLDecoder.decode(this, StandardCharsets.UTF_8.name())
    }

    fun mapKey(key: String): String =
        if (codec != null) (ByteTransform.transform(key) ?: key) else key

}
