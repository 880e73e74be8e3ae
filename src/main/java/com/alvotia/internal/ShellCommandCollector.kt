package com.alvotia.internal

import java.io.InputStream
import java.util.Scanner

class ShellCommandCollector(
    private val settings: ReduceOperations,
    private val runtimeProvider: ShellCommandRunner
) : CollectorSource {

    private val collectorType: String by lazy(SecondaryStringSupplier)

    override fun name(): String = collectorType

    override fun collect(
        source: ConditionalJsonDispatcher,
        callback: ResultHandler2
    ) {
        val resultVal = kotlin.runCatching {
            val providerIps =
                settings.config.getStringList(ReduceOperations.entriesKey, ReduceOperations.defaultEntries)
                    .toMutableSet()

            if (settings.config.json.get().optBoolean(ReduceOperations.includeDefaultsKey, false)) {
                providerIps.addAll(ReduceOperations.defaultEntries)
            }

            filteredEntries = providerIps

            val data = filterCommandOutput()

            DeferredAction(
                collectorType,
                data,
                DataWriter { receiver -> receiver.addAll(data) }
            )
        }
        ResultDispatcher2.dispatchResult(resultVal, callback)
    }

    lateinit var filteredEntries: Set<String>

    fun filterCommandOutput(): ArrayList<String>? {
        val results = ArrayList<String>()

        // A failure to start the command is treated like a missing output
        val inputStream: InputStream? = try {
            runtimeProvider.runtime?.exec(processCommand)?.inputStream
        } catch (t: Throwable) {
            null
        }
        var stringResult: Array<String>? = null
        if (inputStream != null) {
            var scanner: Scanner? = null
            try {
                scanner = Scanner(inputStream)
                val pureString =
                    scanner.useDelimiter("")
                        .next()
                stringResult = pureString.split("\n").toTypedArray()
            } catch (e: Throwable) {
                scanner?.close()
                inputStream.close()
            }
            if (stringResult != null) {
                scanner?.close()
                inputStream.close()
            }
        }

        if (stringResult == null) return null

        stringResult.forEach { line ->
            val parts = line.split(" ")
            if (parts.size >= 4) {
                val ip = parts[1]
                val interfaceName =
                    parts[3].split(",").toMutableList()
                val matching: List<String> = filteredEntries.filter {
                    ip.equals(it, ignoreCase = true)
                            && interfaceName.contains(matchToken)
                }
                results.addAll(matching)
            }
        }

        return results
    }

    companion object {
        val processCommand: String = LazyServices.shellCommand.value

        val matchToken: String = LazyServices.matchToken.value
    }
}
