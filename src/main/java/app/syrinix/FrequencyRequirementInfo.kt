/*
 * Pairs a title with a list of ZalviRiaOption entries.
 */
package app.syrinix

data class FrequencyRequirementInfo(
    val title: String,
    val options: List<ZalviRiaOption>
)
