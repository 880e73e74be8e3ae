/*
 * Groups per-instance pieces: metadata, init config, a replaceable remote config, a logger tagged
 * with the instance id and a task executor using that logger. Only updateRemoteConfig can replace
 * the remote config.
 */
package sdk.core

import com.moengage.core.internal.initialisation.InitConfig
import app.executor.TaskExecutor
import app.executor.TaskHandlerImpl
import remoteconfig.RemoteConfig
import logging.LogcatLogSink
import logging.Logger

class InstanceContext(val instanceMeta: InstanceMeta, val initConfig: InitConfig, remoteConfig: RemoteConfig) {

    var remoteConfig: RemoteConfig = remoteConfig
        private set

    /**
     * Logs go only to the logcat sink, configured by the log settings in initConfig.
     */
    val logger: Logger = Logger.with(
        tag = "MoEngage",
        instanceId = instanceMeta.instanceId,
        logSinks = setOf(LogcatLogSink(initConfig.log))
    )

    val taskHandler: TaskExecutor = TaskHandlerImpl(logger)

    internal fun updateRemoteConfig(config: RemoteConfig) {
        remoteConfig = config
    }
}
