package com.alvotia.internal

import java.io.File
import org.json.JSONObject

/**
 * Reports which of the collected paths exist and which directories listed in an
 * environment variable contain the probe file.
 */
internal class LocalPathProbe(
    fileUtils: FileUtils,
    signalsSource: SignalsSource,
    private val settings: FieldSetProvider,
    private val source: StoragePathScanner,
) : CollectorSource {

    private lateinit var primaryPaths: Set<String>
    private lateinit var secondaryPaths: Set<String>
    private lateinit var configuredPaths: Set<String>
    private lateinit var extraPaths: Set<String>
    private val defaultName = lazy(ProbeNameSupplier)

    override fun getDefaultName(): String = defaultName.value as String

    override fun load(
        dataWidth: ConditionalJsonDispatcher,
        dataStatus: ResultHandler2,
    ) {
        val result = try {
            primaryPaths = settings.getSize()
            secondaryPaths = settings.getLength()
            // configured list, extended with the default list when the flag is set
            val configured = settings.store
                .getStringList(FieldSetProvider.unusedKeyB, FieldSetProvider.noNames)
                .toMutableSet()
            if ((settings.store.json.get() as JSONObject).optBoolean(FieldSetProvider.unusedKeyA, false)) {
                configured.addAll(FieldSetProvider.noNames)
            }
            configuredPaths = configured
            extraPaths = source.collectSuspiciousPaths()
            Result.success(
                ProbeResult(
                    name = defaultName.value as String,
                    metric = PathsResult(existingPaths = existingPaths(), findEnvPaths = findEnvPaths()),
                )
            )
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        deliverResult(result, dataStatus)
    }

    private fun existingPaths(): Collection<String> {
        val all = primaryPaths +
            secondaryPaths +
            configuredPaths +
            extraPaths
        return all.filter { path ->
            try { File(path).exists() } catch (ex: Throwable) { false }
        }
    }

    private fun findEnvPaths(): List<String>? {
        val env = try { System.getenv(envName) } catch (ex: Throwable) { null } ?: return null
        return env.split(":").filter { dir ->
            try {
                (if (probeFileName != null) File(dir, probeFileName) else File(dir)).exists()
            } catch (ex: Throwable) { false }
        }
    }

    companion object {
        // environment variable to read, and the file looked for in each of its directories
        private val envName = LazyStringPool.version2.value
        private val probeFileName: String? = LazyStringPool.version3.value
    }
}
