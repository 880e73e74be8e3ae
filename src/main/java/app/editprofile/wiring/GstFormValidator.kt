/*
 * Checks an edit-profile state field by field and returns either a CustomerUpdateData built from
 * the accepted values or a ValidationFailures that lists every failing field. Each field becomes
 * its own Either, and no check depends on another, so one failure never stops the others from
 * being checked. The results are combined only at the end. GST fields are checked only when the
 * GST option is AVAILABLE. Document fields are matched by nameKey against the config held in the
 * same state.
 */
package app.editprofile.wiring

import app.documents.CustomerUpdateData
import app.documents.DocumentsInfo
import app.editprofile.EditProfileState
import app.status2.EmailValidator
import app.status2.Failed
import app.status2.Loading
import app.status2.Ready
import app.fileshare.result.Either2 as Either
import app.fileshare.result.left
import app.fileshare.result.right
import app.fileshare.result.toOption
import `in`.porter.customerapp.shared.model.AppConfig

class GstFormValidator(private val appConfig: AppConfig, private val validateEmail: EmailValidator) {

    /**
     * The result depends only on the state, appConfig.gstInRegex and the email validator. For
     * example, a blank first name with everything else valid gives Left with firstName set and
     * every other slot null.
     */
    fun validate(state: EditProfileState): Either<EditProfileState.ValidationFailures, CustomerUpdateData> {
        // takeIf turns a null, empty or whitespace-only name into null, so toOption gives None and
        // toEither maps it to FirstNameError. A Right keeps the original text untrimmed.
        val firstNameEither =
            state.firstName.takeIf { it.isNullOrBlank().not() }
                .toOption()
                .toEither { EditProfileState.ValidationError2.FirstNameError }

        val lastNameResponse =
            state.lastName.takeIf { it.isNullOrBlank().not() }
                .toOption()
                .toEither { EditProfileState.ValidationError2.LastNameError }

        // The validator's Left carries a status: Loading and Ready are both reported as a missing
        // email, and Failed as an invalid one. Only Right passes the email through.
        val emailResponse: Either<EditProfileState.ValidationError2.EmailError, String> =
            with(validateEmail(state.email)) {
                when (this) {
                    is Either.Left -> {
                        when (a) {
                            is Loading,
                            Ready -> {
                                EditProfileState.ValidationError2.EmailError.EmailMissing.left()
                            }

                            is Failed -> {
                                EditProfileState.ValidationError2.EmailError.EmailInvalid.left()
                            }
                        }
                    }

                    is Either.Right -> {
                        b.right()
                    }
                }
            }

        val gstin = state.gstin
        // NOT_AVAILABLE succeeds with null, so no GSTIN reaches CustomerUpdateData. The missing
        // check comes before the format check, so a blank GSTIN reports GstinMissing, never
        // GstinInvalid.
        val gstinResponse: Either<EditProfileState.ValidationError2.GstinError, String?> =
            when (state.selGstOption) {
                EditProfileState.GstOption.NOT_AVAILABLE -> Either.right(null)
                EditProfileState.GstOption.AVAILABLE ->
                    if (gstin != null && gstin.isNotBlank()) {
                        // The pattern is compiled from config on every call, and matches needs the
                        // whole string to fit, so surrounding spaces fail unless the pattern
                        // allows them.
                        if (Regex(appConfig.gstInRegex).matches(gstin)) {
                            gstin.right()
                        } else {
                            EditProfileState.ValidationError2.GstinError.GstinInvalid.left()
                        }
                    } else {
                        EditProfileState.ValidationError2.GstinError.GstinMissing.left()
                    }
            }
        val companyName = state.companyName
        // Uses the same gating as the GSTIN: the company name is required only under AVAILABLE,
        // and a null or blank name gives CompanyNameError.
        val gstinNameResponse: Either<EditProfileState.ValidationError2.CompanyNameError, String?> =
            when (state.selGstOption) {
                EditProfileState.GstOption.NOT_AVAILABLE -> Either.right(null)
                EditProfileState.GstOption.AVAILABLE ->
                    if (companyName != null && companyName.isNotBlank()) {
                        companyName.right()
                    } else {
                        EditProfileState.ValidationError2.CompanyNameError.left()
                    }
            }
        // Checks the address through the same takeIf/toOption route as the names, but only under
        // AVAILABLE.
        val gstinAddressResponse: Either<EditProfileState.ValidationError2.GstAddressError, String?> =
            when (state.selGstOption) {
                EditProfileState.GstOption.NOT_AVAILABLE -> Either.right(null)
                EditProfileState.GstOption.AVAILABLE ->
                    state.gstAddress
                        .takeIf { it.isNullOrBlank().not() }
                        .toOption()
                        .toEither { EditProfileState.ValidationError2.GstAddressError }
            }

        // A null taxDocumentInfo yields an empty list. If validation is not triggered, the
        // documents pass through unchanged.
        val fenveNixResponse: Either<EditProfileState.ValidationError2.VelneRelFieldRequired, List<DocumentsInfo>> =
            state.run {
                // Fields are only checked when the option at position 1 is chosen or any field has been filled in
                val shouldValidateDocumentTypeFields =
                    velneRelOptionTap?.position == 1 || taxDocumentInfo?.documentsInfo.orEmpty().any { it.documentTypeFields.any { it.value.isNotEmpty() } }
                when {
                    taxDocumentInfo == null -> Either.right(emptyList())

                    shouldValidateDocumentTypeFields.not() -> taxDocumentInfo.documentsInfo.right()

                    else ->
                        taxDocumentInfo
                            .documentsInfo
                            .firstNotNullOfOrNull { docField ->
                                docField.documentTypeFields.firstNotNullOfOrNull { velneRelField ->
                                    val documentConfig =
                                        taxDocumentInfoConfig
                                            ?.documentConfigs
                                            .orEmpty()
                                            .let { documentConfigList -> documentConfigList.find { it.nameKey == docField.nameKey } }
                                    // Config is looked up by nameKey, first for the document and
                                    // then for the field inside it. A field with no matching
                                    // config gets isMandatory null and an empty regex.
                                    val fieldConfig =
                                        documentConfig
                                            ?.documentTypeFields
                                            .orEmpty()
                                            .let { documentTypeFields -> documentTypeFields.find { it.nameKey == velneRelField.nameKey } }
                                    val isMandatory = fieldConfig?.isMandatory
                                    val regex = fieldConfig?.validRegex.orEmpty()
                                    // The value must be non-blank only when isMandatory is exactly
                                    // true; null or false pass this step. The value must then
                                    // fully match the regex. With an empty regex only an empty
                                    // value matches, so a value "AB12" with no configured pattern
                                    // produces a pair.
                                    val valueValidation = isMandatory.takeIf { it == true }?.let { velneRelField.value.isNotBlank() } ?: true
                                    if (valueValidation && regex.toRegex().matches(velneRelField.value)) {
                                        // Returning null moves the search on to the next field.
                                        // The first failing document and field key pair ends the
                                        // search, so at most one field error is reported even when
                                        // several fields fail.
                                        null
                                    } else {
                                        Pair(docField.nameKey, velneRelField.nameKey)
                                    }
                                }
                            }
                            ?.let { (documentKeyName, documentFieldKeyName) ->
                                EditProfileState.ValidationError2.VelneRelFieldRequired(documentKeyName, documentFieldKeyName).left()
                            }
                            ?: taxDocumentInfo.documentsInfo.right()
                }
            }

        // Success needs all seven results to be Right. The smart casts let each .b be read
        // directly below.
        return if (
            firstNameEither is Either.Right &&
            lastNameResponse is Either.Right &&
            emailResponse is Either.Right &&
            gstinResponse is Either.Right &&
            gstinNameResponse is Either.Right &&
            gstinAddressResponse is Either.Right &&
            fenveNixResponse is Either.Right
        ) {
            CustomerUpdateData(
                firstNameEither.b,
                lastNameResponse.b,
                emailResponse.b,
                gstinResponse.b,
                gstinNameResponse.b,
                gstinAddressResponse.b,
                fenveNixResponse.b
            ).right()
        } else {
            // Each Left's error goes into its named slot, and every passing field stays null, so
            // the caller sees all failures together.
            EditProfileState.ValidationFailures(
                firstName = (firstNameEither as? Either.Left)?.a,
                lastName = (lastNameResponse as? Either.Left)?.a,
                email = (emailResponse as? Either.Left)?.a,
                gstin = (gstinResponse as? Either.Left)?.a,
                companyName = (gstinNameResponse as? Either.Left)?.a,
                gstAddress = (gstinAddressResponse as? Either.Left)?.a,
                velneRelFieldError = (fenveNixResponse as? Either.Left)?.a
            ).left()
        }
    }
}
