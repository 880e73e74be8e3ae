/*
 * Groups the three input-validation failures as nested exceptions that carry no message.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.addfavourite

class ValidationException {
  class NicknameInvalidException :
    Exception()

  class ContactNumberInvalidException :
    Exception()

  class ContactNameInvalidException :
    Exception()
}
