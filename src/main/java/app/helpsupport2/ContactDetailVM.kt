package app.helpsupport2

/**
 * [ContactDetailVM] -> 1. Contact Name ;
 *                      2. Contact No. ;
 */

data class ContactDetailVM(
    val contactName : String?,
    val contactNumber : String?,

)
