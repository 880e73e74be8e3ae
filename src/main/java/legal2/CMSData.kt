/*
 * Holds the list of terms and privacy policy documents.
 */
package legal2

data class CMSData(
    val cmsDocs: List<LegalDocument>
)
