/*
 * Models consent documents as a sealed class whose only subclasses are PrivacyPolicyDoc and
 * TncDoc, each overriding the URL and timestamp properties and passing them to the base
 * constructor.
 */
package app.consent

sealed class ConsentDocument(
    open val docUrl: String,
    open val createdTimestamp: String,
    open val updatedTimestamp: String
){
    data class PrivacyPolicyDoc(
        override val docUrl: String,
        override val createdTimestamp: String,
        override val updatedTimestamp: String
    ): ConsentDocument(docUrl, createdTimestamp, updatedTimestamp){

        /**
         * trimMargin drops the indent through the pipe and the blank first and last lines, giving
         * a one-line DocTypePrivacyPolicy label; TncDoc does the same.
         */
        override fun toString() = """
        |DocTypePrivacyPolicy(docUrl=$docUrl, createdTimestamp=$createdTimestamp, updatedTimestamp=$updatedTimestamp)
        """.trimMargin()
    }
    data class TncDoc(
        override val docUrl: String,
        override val createdTimestamp: String,
        override val updatedTimestamp: String
    ): ConsentDocument(docUrl, createdTimestamp, updatedTimestamp){

        override fun toString() = """
        |DocTypeTnc(docUrl=$docUrl, createdTimestamp=$createdTimestamp, updatedTimestamp=$updatedTimestamp)
        """.trimMargin()
    }
}
