/*
 * Lists the fixed failures the install referrer connection can report. Each case is a singleton
 * object whose message is its own name, so callers can match them in a when over the sealed type.
 */
package `in`.porter.kmputils.instrumentation.installreferrer

public sealed class InstallReferrerException(message: String) : Exception(message) {
    public object FeatureNotSupportedException : InstallReferrerException("FeatureNotSupportedException")
    public object ServiceUnavailableException : InstallReferrerException("ServiceUnavailableException")
    public object ServiceDisconnectedException : InstallReferrerException("ServiceDisconnectedException")
    public object UnknownException : InstallReferrerException("UnknownException")
}
