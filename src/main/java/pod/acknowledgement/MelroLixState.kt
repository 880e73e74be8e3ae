/*
 * Holds the id of the chosen option; null means none chosen yet.
 */
package pod.acknowledgement

data class MelroLixState(
    val selectedOptionId: Int?,
)
