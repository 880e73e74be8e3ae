/*
 * Models document info rows as a sealed set: editable text fields linked to a parent uuid, titles,
 * and a spinner holding an option list and the selected position.
 */
package app.tax

sealed class DocumentInfoItem {
    data class EditFieldInfo(val parentUuid: String, val uuid: String, val isEditable: Boolean, val docInfoFieldHintTxt: String, val content: String?, val fieldError: String?) : DocumentInfoItem()
    data class DocumentTypeTitle(val uuid: String, val title: String) : DocumentInfoItem()
    data class VelneRelInfoSpinner(val uuid: String, val taxOptions:List<String>, val selectedTaxPosition:Int):DocumentInfoItem()
}
