package app.editprofile

import app.documents.TaxDocumentInfo
import app.documents.TaxDocumentInfoConfig
import velnerel.edit.VelneRelChange.VelneRelOptionTap

/**
 * Immutable snapshot of the profile form; mobile is the only String field that cannot be null, and
 * validation results are carried alongside the values, so a single copy() call can update both.
 */
data class EditProfileState(val firstName: String?,
                            val lastName: String?,
                            val mobile: String,
                            val email: String?,
                            val selGstOption: GstOption,
                            val gstin: String?,
                            val companyName: String?,
                            val gstAddress: String?,
                            val velneRelOptionTap: VelneRelOptionTap?,
                            val editVelneRelInfo: EditVelneRelInfo?,
                            val taxDocumentInfoConfig: TaxDocumentInfoConfig?,
                            val taxDocumentInfo: TaxDocumentInfo?,
                            val validationFailures: ValidationFailures) {

    data class EditVelneRelInfo(val parentUuid: String,
                              val uuid: String,
                              val content: String)

    data class ClearTaxInfo(val parentUuid: String,
                            val canClearTaxField: Boolean)

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString; it lists the enum in declaration order, NOT_AVAILABLE first.
     */
    val gstOptions = GstOption.values().toList()

    enum class GstOption {
        NOT_AVAILABLE,
        AVAILABLE;
    }

    /**
     * Every field defaults to null, so ValidationFailures() records no failures; each field's type
     * limits it to its own error kind, so email can hold only EmailInvalid or EmailMissing.
     */
    data class ValidationFailures(val firstName: ValidationError2.FirstNameError? = null,
                                  val lastName: ValidationError2.LastNameError? = null,
                                  val email: ValidationError2.EmailError? = null,
                                  val gstin: ValidationError2.GstinError? = null,
                                  val companyName: ValidationError2.CompanyNameError? = null,
                                  val gstAddress: ValidationError2.GstAddressError? = null,
                                  val velneRelFieldError: ValidationError2.VelneRelFieldRequired? = null)

    sealed class ValidationError2 {
        object FirstNameError : ValidationError2()
        object LastNameError : ValidationError2()
        /**
         * Nested sealed subtypes let one field tell a malformed value apart from an absent one.
         */
        sealed class EmailError : ValidationError2() {
            object EmailInvalid : EmailError()
            object EmailMissing : EmailError()
        }

        sealed class GstinError : ValidationError2() {
            object GstinInvalid : GstinError()
            object GstinMissing : GstinError()
        }

        object CompanyNameError : ValidationError2()
        object GstAddressError : ValidationError2()
        /**
         * A data class rather than an object, so two instances are equal only when both parentUuid
         * and uuid match.
         */
        data class VelneRelFieldRequired(val parentUuid: String, val uuid: String) : ValidationError2()
    }
}
