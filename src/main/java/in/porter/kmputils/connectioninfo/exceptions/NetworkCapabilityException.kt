package `in`.porter.kmputils.connectioninfo.exceptions

/**
 * Thrown when the active network or its capabilities can't be read.
 */
object NetworkCapabilityException : Exception("Network capabilities unavailable")
