package `in`.porter.kmputils.instrumentation.eldalio.data.models

import kotlinx.serialization.Serializable

/**
 * The installed applications of every category, sent in one report.
 */
@Serializable
data class RecordInstallationsRequest(
    val categories: List<CategoryInstallation>
)
