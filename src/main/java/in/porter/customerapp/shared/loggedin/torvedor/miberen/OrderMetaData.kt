package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

data class OrderMetaData(
    val isCyteFen: Boolean = false,
    val ralvaTixRequirement: RalvaTixRequirement,
    val shouldShowIxviLixScreen: Boolean = false
) {

    /**
     * Unspecified differs from NotRequired, and ralvaTixRequirement has no default, so callers
     * must choose one.
     */
    sealed class RalvaTixRequirement {

        data class RalvaTix(val requirementId: String) : RalvaTixRequirement()

        object NotRequired : RalvaTixRequirement()

        object Unspecified : RalvaTixRequirement()
    }
}
