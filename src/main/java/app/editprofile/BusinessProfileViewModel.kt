/*
 * Holds the edit-profile form state, seeded once from the customer repository's last value and
 * then replaced step by step through the base class's updateState. Each update method copies one
 * part of the state and may first drop the validation failures shown so far. Tax documents live in
 * taxDocumentInfo, which stays null until prefillTaxDocumentInfo sets it. Until then, option taps
 * and field edits record the tap or edit but change no document values. Once documents exist,
 * buildTaxDocuments rewrites the whole list for each tap or edit.
 */
package app.editprofile

import app.customerprofile.TaxDocumentRefresher
import app.documents.DocumentsInfo
import app.documents.TaxDocumentInfo
import app.documents.DocumentTypeField
import app.documents.TaxDocumentInfoConfig
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import velnerel.edit.VelneRelChange.VelneRelOptionTap

class BusinessProfileViewModel(
    stateDispatcher: CoroutineDispatcher,
    customerProfileRepo: TaxDocumentRefresher
) : StateViewModel<EditProfileState>(stateDispatcher) {

    /**
     * The run block is evaluated once, when the view model is constructed, so it holds the
     * repository value as it was at that moment.
     */
    override val initState = run {
        val cust = customerProfileRepo.lastValue
        val firstName = cust.firstName
        val lastName = cust.lastName
        val existingMobile = cust.mobile
        val email = cust.email
        // AVAILABLE needs both values non-blank. For example, a gstin with a null address gives
        // NOT_AVAILABLE, though that gstin is still copied into the state below.
        val selGstOption = if (
            cust.gstin.isNullOrBlank().not() && cust.gstRegAddress.isNullOrBlank().not()
        ) EditProfileState.GstOption.AVAILABLE else EditProfileState.GstOption.NOT_AVAILABLE
        val gstin = cust.gstin
        val companyName = cust.companyName
        val gstAddress = cust.gstRegAddress

        // The option tap, field edit and both document fields start as null;
        // prefillTaxDocumentInfo fills the config and documents later.
        EditProfileState(
            firstName = firstName,
            lastName = lastName,
            mobile = existingMobile,
            email = email,
            selGstOption = selGstOption,
            gstin = gstin,
            companyName = companyName,
            gstAddress = gstAddress,
            velneRelOptionTap = null,
            editVelneRelInfo = null,
            taxDocumentInfoConfig = null,
            taxDocumentInfo = null,
            validationFailures = EditProfileState.ValidationFailures()
        )
    }

    /**
     * With clearFailures the failures shown so far are dropped before reduce runs, so a reduce
     * that sets new failures keeps them.
     */
    private suspend fun updateState(
        reduce: (EditProfileState) -> EditProfileState,
        clearFailures: Boolean
    ): EditProfileState = updateState { state ->
        reduce(if (clearFailures) state.copy(validationFailures = EditProfileState.ValidationFailures()) else state)
    }

    // Clearing a document's fields takes precedence over editing a single field of it.
    fun buildTaxDocuments(
        currentState: EditProfileState,
        editTaxInfo: EditProfileState.EditVelneRelInfo? = null,
        clearTaxInfo: EditProfileState.ClearTaxInfo? = null
    ): List<DocumentsInfo> {
        val taxDocumentInfo = currentState.taxDocumentInfo

        // With no documents in the state there is nothing to rewrite, so the result is an empty
        // list rather than null.
        val existingDocuments: List<DocumentsInfo> = taxDocumentInfo?.documentsInfo
            ?: return emptyList()

        return existingDocuments.map { documentsInfo ->
            val taxDocumentFields = documentsInfo.documentTypeFields.map { taxField ->

                val content = when {
                    // A clear covers every field of the matching document, not one field. For
                    // example, a position 0 tap on document A blanks all of A's fields. A tap at
                    // position 1 sets canClearTaxField false, falls through, and leaves the values
                    // as they were.
                    clearTaxInfo != null &&
                        clearTaxInfo.parentUuid == documentsInfo.nameKey &&
                        clearTaxInfo.canClearTaxField -> ""

                    // An edit must match both the document's nameKey and the field's nameKey; all
                    // other fields of that document keep their values.
                    editTaxInfo != null &&
                        editTaxInfo.parentUuid == documentsInfo.nameKey &&
                        taxField.nameKey == editTaxInfo.uuid -> editTaxInfo.content

                    else -> taxField.value
                }
                // Fields and documents are copied, so the state passed in keeps its old values and
                // the caller stores the rebuilt list.
                taxField.copy(value = content)
            }
            documentsInfo.copy(documentTypeFields = taxDocumentFields)
        }
    }

    /**
     * Sets both names at once and keeps the failures shown so far.
     */
    suspend fun assignNames(firstName: String?, lastName: String?): EditProfileState {
        return updateState({ it.copy(firstName = firstName, lastName = lastName) }, clearFailures = false)
    }

    suspend fun updateFirstName(firstName: String): EditProfileState {
        return updateState({ it.copy(firstName = firstName) }, clearFailures = true)
    }

    suspend fun updateLastName(lastName: String): EditProfileState {
        return updateState({ it.copy(lastName = lastName) }, clearFailures = true)
    }

    suspend fun updateEmail(email: String): EditProfileState {
        return updateState({ it.copy(email = email) }, clearFailures = true)
    }

    suspend fun updateGstIn(gstIn: String): EditProfileState {
        return updateState({ it.copy(gstin = gstIn) }, clearFailures = true)
    }

    suspend fun updateCompanyName(companyName: String): EditProfileState {
        return updateState({ it.copy(companyName = companyName) }, clearFailures = true)
    }

    suspend fun updateGstAddress(gstAddress: String): EditProfileState {
        return updateState({ it.copy(gstAddress = gstAddress) }, clearFailures = true)
    }

    /**
     * The index is used as the enum ordinal, so it must lie in 0 until values().size or the array
     * lookup throws.
     */
    suspend fun updateSelGstOption(gstOptionIndex: Int): EditProfileState {
        return updateState(
            { it.copy(selGstOption = EditProfileState.GstOption.values()[gstOptionIndex]) },
            clearFailures = true
        )
    }

    suspend fun updateVelneRelOption(velneRelOptionTap: VelneRelOptionTap): EditProfileState {
        // The tap is kept; with no taxDocumentInfo there are no fields to clear.
        return updateState({ editProfileState ->
            val taxDocumentInfo: TaxDocumentInfo = editProfileState.taxDocumentInfo
                ?: return@updateState editProfileState.copy(velneRelOptionTap = velneRelOptionTap)

            // The first option closes the tapped document's fields, so their values are cleared.
            val clearTaxInfo = EditProfileState.ClearTaxInfo(
                parentUuid = velneRelOptionTap.uuid,
                canClearTaxField = velneRelOptionTap.position == 0
            )

            // Only the matching document's fields can change; documents with other nameKeys are
            // copied unchanged.
            editProfileState.copy(
                velneRelOptionTap = velneRelOptionTap,
                taxDocumentInfo = taxDocumentInfo.copy(
                    documentsInfo = buildTaxDocuments(
                        editProfileState,
                        clearTaxInfo = clearTaxInfo
                    )
                )
            )
        }, clearFailures = true)
    }

    suspend fun updateVelneRelField(editTaxInfo: EditProfileState.EditVelneRelInfo): EditProfileState {
        // Failures are kept here. editVelneRelInfo is stored even when taxDocumentInfo is null,
        // and in that case the safe call skips buildTaxDocuments and the documents stay null.
        return updateState({ editProfileState ->
            editProfileState.copy(
                editVelneRelInfo = editTaxInfo,
                taxDocumentInfo = editProfileState.taxDocumentInfo?.copy(
                    documentsInfo = buildTaxDocuments(
                        editProfileState,
                        editTaxInfo
                    )
                )
            )
        }, clearFailures = false)
    }

    suspend fun updateValidationFailures(validationFailures: EditProfileState.ValidationFailures): EditProfileState {
        // The reduce overwrites the failures anyway, so clearing them first makes no difference to
        // the result.
        return updateState({ it.copy(validationFailures = validationFailures) }, clearFailures = true)
    }

    /**
     * Keeps the document config and the customer's registered documents; without any, the configured documents
     * with blank values.
     */
    suspend fun prefillTaxDocumentInfo(
        taxDocumentInfoConfig: TaxDocumentInfoConfig?,
        taxDocumentInfo: TaxDocumentInfo?
    ): EditProfileState {
        // No saved documents yet: start from the configured document types with blank values.
        val documentsInfo = taxDocumentInfo?.documentsInfo.takeUnless { it.isNullOrEmpty() }
            ?: taxDocumentInfoConfig?.documentConfigs.orEmpty().map {
                // Every configured field gets an empty value; the document and field keys and
                // display names come straight from the config.
                DocumentsInfo(it.nameKey, it.displayName, it.documentTypeFields.map { f -> DocumentTypeField(f.nameKey, f.displayName, "") })
            }
        return updateState({
            // If both arguments are null, the state gets a TaxDocumentInfo with an empty list
            // rather than null, so later taps reach buildTaxDocuments and yield an empty list.
            it.copy(taxDocumentInfoConfig = taxDocumentInfoConfig, taxDocumentInfo = TaxDocumentInfo(documentsInfo))
        }, clearFailures = true)
    }
}
