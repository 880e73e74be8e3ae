/*
 * Casts the argument to StackTraceElement and returns its standard string form.
 */
package app.device3

internal object StackTraceFormatter : (Any?) -> Any? {
    override operator fun invoke(element: Any?) = (element as StackTraceElement).toString()
}
