package app.consent

/**
 * Wraps a list of consent documents, each a PrivacyPolicyDoc or TncDoc.
 */
data class ConsentData(val consentDocs: List<ConsentDocument>)
