/*
 * Holds the message and the yes and no button labels for the add-tax-document dialog.
 */
package taxdocument.dialog

data class AddTaxDocumentVM(
  val message: String,
  val yesBtnLabel: String,
  val noBtnLabel: String,
)
