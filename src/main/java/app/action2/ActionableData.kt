/*
 * Carries a value together with a map of named attributes.
 */
package app.action2

data class ActionableData<T>(
    val attributes: Map<String, Any>,
    val data: T,
)
