/*
 * Carries the text for a rental card: a title and its titleBoldSpan.
 */
package addstop.vm

data class RentalCardVM(
    val title: String,
    val titleBoldSpan: String
)
