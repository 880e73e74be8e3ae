package app.documents

/**
 * Represents the configuration of a given document type field
 *
 * @param nameKey: internal referencing name
 * @param displayName: label for the text field which can be displayed
 * @param isMandatory: Represents if the field is mandatory to be saved in the document.
 * @param regexErrorMessage: Displayed when regex validation fails
 * @param validRegex: regex string for the document type field validation
 **/
data class DocumentTypeFieldConfig(
    val nameKey: String,
    val displayName: String,
    val isMandatory: Boolean,
    val regexErrorMessage: String,
    val validRegex: String
)
