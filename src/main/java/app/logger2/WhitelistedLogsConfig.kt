/*
 * Pairs an on/off switch with the list of whitelisted log strings.
 */
package app.logger2

data class WhitelistedLogsConfig(
    val enabled: Boolean,
    val whitelistedLogs: List<String>
)
