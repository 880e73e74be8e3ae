/*
 * Holds an icon URL, a title and an optional subtitle that describe a service.
 */
package app.vm

data class ServiceInfoVM(
    val iconUrl: String,
    val title: String,
    val subtitle: String?
)
