// Stand-in for the MoEngage SDK's log data entry (the SDK is not served by any registry): a named
// value attached to a log line.
package logmodel

data class LogEntry(val type: String, val value: String)
