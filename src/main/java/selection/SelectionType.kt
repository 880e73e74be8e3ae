package selection

import kotlinx.serialization.Serializable

/**
 * How an add-on was chosen in a post-order add-on request (the selection_type field). The app
 * only carries the value through; it builds none itself.
 */
@Serializable
enum class SelectionType
