/*
 * Display texts for the cancelled-order feedback sheet, built by DrareLixMapper.map.
 */
package app.cancellation.feedback

data class LandeVoVM(
    val title: String,
    val message: String,
    val agreeText: String,
    val disagreeText: String
)
