// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls.
package company.tap.gosellapi.open.enums

enum class TransactionMode { PURCHASE, AUTHORIZE_CAPTURE, SAVE_CARD, TOKENIZE_CARD }
