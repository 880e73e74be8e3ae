/*
 * Models two GST display states as a sealed hierarchy. GstAvailableVM carries an entered gstIn, an
 * optional company name and an edit label, while GstNotAvailableVM carries a prompt title,
 * subtitle and add-button label. Because GstVM is sealed, a when over it can be exhaustive without
 * an else branch, and each subclass's equals rejects the other subclass.
 */
package app.booking.strings

public sealed class GstVM {
    public class GstAvailableVM(
        public val companyName: String?,
        public val gstIn: String,
        public val editTxt: String,
    ) : GstVM() {
        override fun toString(): String {
            return "GstAvailableVM(companyName=$companyName, gstIn=$gstIn, editTxt=$editTxt)"
        }

        override fun hashCode(): Int {
            // A null companyName hashes to 0, which agrees with equals, where two null names
            // compare as equal through !=.
            var result = companyName?.hashCode() ?: 0
            result = 31 * result + gstIn.hashCode()
            result = 31 * result + editTxt.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GstAvailableVM) return false
            if (companyName != other.companyName) return false
            if (gstIn != other.gstIn) return false
            if (editTxt != other.editTxt) return false
            return true
        }
    }

    public class GstNotAvailableVM(
        public val title: String,
        public val subtitle: String,
        public val addGstBtnTxt: String,
    ) : GstVM() {
        override fun toString(): String {
            return "GstNotAvailableVM(title=$title, subtitle=$subtitle, addGstBtnTxt=$addGstBtnTxt)"
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + addGstBtnTxt.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another GstNotAvailableVM can match here; a GstAvailableVM is rejected even
            // though both extend GstVM.
            if (other !is GstNotAvailableVM) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (addGstBtnTxt != other.addGstBtnTxt) return false
            return true
        }
    }
}
