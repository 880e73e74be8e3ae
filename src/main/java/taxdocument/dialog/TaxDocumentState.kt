/*
 * Three singleton states of a tax document operation: loading, success and failure.
 */
package taxdocument.dialog

sealed class TaxDocumentState {
  object Loading : TaxDocumentState()
  object Success : TaxDocumentState()
  object Failure : TaxDocumentState()
}
