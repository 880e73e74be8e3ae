package legal2

/**
 * Any instance of type [LegalDocument] must be one of
 * 1.) [LegalDocument.DocTypeTnc] denoting Terms and Condition Document
 * 2.) [LegalDocument.DocTypePrivacyPolicy] denoting Privacy Policy Document
 */
sealed class LegalDocument(
    open val docUrl: String,
    open val createdTimestamp: String,
    open val updatedTimestamp: String
) {
    /**
     * Because the class is sealed, a when over LegalDocument is exhaustive with just these two
     * cases and needs no else branch.
     */
    data class DocTypeTnc(
        override val docUrl: String,
        override val createdTimestamp: String,
        override val updatedTimestamp: String
    ) : LegalDocument(
        docUrl,
        createdTimestamp,
        updatedTimestamp
    )

    data class DocTypePrivacyPolicy(
        override val docUrl: String,
        override val createdTimestamp: String,
        override val updatedTimestamp: String
    ) : LegalDocument(
        docUrl,
        createdTimestamp,
        updatedTimestamp
    )
}
