/*
 * Describes an app update prompt: a required flag plus an optional type, title, message and link,
 * with value equality and hashing over all five fields.
 */
package account

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class AppUpdateData2(
    val isRequired: Boolean,
    val type: AppUpdateType?,
    val title: String?,
    val message: String?,
    val link: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppUpdateData2) return false

        if (isRequired != other.isRequired) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isRequired.hashCode()
        // Each nullable field adds 0 when absent, while the non-null isRequired seeds the fold.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is AppUpdateData, not the declared class name, so log searches should
        // use that text.
        return "AppUpdateData(" +
                "isRequired=$isRequired, " +
                "type=$type, " +
                "title=$title, " +
                "message=$message, " +
                "link=$link" +
            ")"
    }

    enum class AppUpdateType { Soft, Hard }
}
