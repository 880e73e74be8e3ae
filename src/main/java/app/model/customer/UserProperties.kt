/*
 * Wraps a map of named user properties whose values can be of any type or null.
 */
package app.model.customer

data class UserProperties(
    val properties: Map<String, Any?>
)
