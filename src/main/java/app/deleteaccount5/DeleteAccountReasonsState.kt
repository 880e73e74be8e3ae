/*
 * Holds the chosen account-deletion reason and its optional feedback; a null selection means none
 * is chosen.
 */
package app.deleteaccount5

data class DeleteAccountReasonsState(val selectedReason: Reason?) {
    data class Reason(
        val reasonId: Int,
        val feedback: String?,
    )
}
