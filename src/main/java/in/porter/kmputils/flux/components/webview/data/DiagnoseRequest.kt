/*
 * Serializable request that pairs a diagnose category with an optional type.
 */
package `in`.porter.kmputils.flux.components.webview.data

import kotlinx.serialization.Serializable

@Serializable
internal data class DiagnoseRequest(
    val category: DiagnoseCategory,
    val type: DiagnoseType?
)
