/*
 * Runs one request: it loads a configuration, runs a guarded configuration update, builds the
 * signal collection and hands it to the performer along with a time budget and notifiers. The
 * configuration comes from file storage when it can be read and parsed, and otherwise from the
 * loader's default. That choice then feeds both the sensor data source and the collection. The
 * time budget is derived from the timeout source's deadline and the current time. A failed result
 * is logged line by line and still returned to the caller.
 */
package app.device3

import android.util.Log
import app.errors.RequestError

class FingerprintRequestAction(
    val context: ProbeSet,
    val parameters: Map<String, Any?>,
    val requestTag: String,
    val timeoutSource: TimeoutSource,
    val appInfoSource: AppInfoSource,
) : (Scope) -> Outcome {
    override fun invoke(scope: Scope): Outcome {
        val probes = context
        val loader = probes.configLoader
        val storage = loader.storage
        val fileName = loader.fileNameSource.fileName()
        // The cast throws ClassCastException if the loader holds any other storage type, and read
        // yields either a Success carrying bytes or a Failure.
        val stored = (storage as FileStorage).read(fileName)
        val defaultConfiguration = loader.defaultConfiguration

        // The stored configuration is used when it can be read and parsed, otherwise the default one.
        val parsed = when (stored) {
            is Success -> loader.parser.parse(stored.value as ByteArray, defaultConfiguration)
            is Failure -> stored
        }
        // ParsedConfiguration wraps the configuration, and unwrapping passes any Failure from the
        // read or parse step through unchanged.
        val unwrapped = when (parsed) {
            is Success -> Success((parsed.value as ParsedConfiguration).configuration)
            is Failure -> parsed
        }
        // Any Failure falls back to the default configuration, so a missing or unparseable file
        // does not stop the request at this point.
        val configuration = when (unwrapped) {
            is Success -> unwrapped.value
            is Failure -> defaultConfiguration
        } as Configuration?

        runSafely(GuardedTask(ConfigUpdate(loader))).toOutcome()

        val performer = probes.performer
        val sources = probes.sources
        val sourcesConfiguration = sources.configuration
        val sensorSettings = sources.sensorSettings
        // The sensor source takes the loaded configuration first, then sources.configuration, then
        // the sensor settings' own configuration. The collection below uses only the first two, so
        // it can receive null.
        val sensorData = SensorDataSource(
            sensorSettings.sensorManager,
            configuration ?: sourcesConfiguration ?: sensorSettings.configuration,
        )
        val collection = SignalCollection(
            sources.packageManagerProvider,
            sensorData,
            sources.hardwareInfo,
            sources.packageName,
            sources.buildInfo,
            sources.memoryInfo,
            configuration ?: sourcesConfiguration,
            sources.cpuInfo,
            sources.batteryInfo,
            sources.cameraInfo,
            sources.settings,
            sources.gpuInfo,
            sources.inputDevices,
            sources.codecInfo,
            sources.securityInfo,
            sources.permissions,
            sources.fingerprintSensor,
            sources.telephony,
            sources.networkInfo,
            sources.locationInfo,
            sources.installedApps,
            sources.storageInfo,
        )

        // Time left until the deadline, passed on only when it fits into an Int.
        val deadline = timeoutSource.deadline
        // For example, a deadline of 10000 and a current time of 7500 give 2500. A missing
        // deadline or a null clock reading gives null, and a deadline already passed gives a
        // negative value.
        val remaining: Long? = if (deadline != null) {
            val now = currentTime()
            if (now != null) deadline.toLong() - now.toLong() else null
        } else {
            null
        }
        // A difference outside the Int range becomes null instead of wrapping on toInt.
        val remainingMillis: Int? = if (remaining != null) {
            if (remaining in Int.MIN_VALUE..Int.MAX_VALUE) remaining.toInt() else null
        } else {
            null
        }

        val listener = appInfoSource
        // Each of the four notifiers wraps the same appInfoSource.
        val result = performer.perform(
            collection,
            parameters,
            requestTag,
            remainingMillis,
            StartNotifier(listener),
            StageNotifier(listener),
            ProgressNotifier(listener),
            FinishNotifier(listener),
        )
        if (result is Failure) {
            // The cast assumes every failure from perform carries a RequestError, and any other
            // error type throws ClassCastException.
            val error = result.error as RequestError
            // The message is prefixed with the scope's class name and split on newlines, so each
            // line becomes its own error log entry.
            val message = "Error: " + error.description + " Request ID: " + error.requestId
            (scope.javaClass.canonicalName + ": " + message).split('\n').forEach {
                Log.e("FingerprintJS", it)
            }
        }
        // A failure is returned as well as logged, so the caller still decides how to handle it.
        return result
    }
}
