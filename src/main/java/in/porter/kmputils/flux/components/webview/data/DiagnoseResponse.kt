/*
 * Serializable pairing of a diagnostic check category with its true/false outcome.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.Serializable

@Serializable
data class DiagnoseResponse(
    val category: DiagnoseType,
    val state: Boolean,
)
