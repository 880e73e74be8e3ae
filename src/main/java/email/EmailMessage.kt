/*
 * Holds an email's recipients and optional subject as a value type, compared on both fields.
 */
package email

class EmailMessage(val recipients: List<String>, val subject: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailMessage) return false
        if (recipients != other.recipients) return false
        if (subject != other.subject) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recipients.hashCode()
        // A null subject adds 0, so the hash is then just 31 times the recipients' hash.
        result = 31 * result + (subject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Email(recipients=$recipients, subject=$subject)"
}
