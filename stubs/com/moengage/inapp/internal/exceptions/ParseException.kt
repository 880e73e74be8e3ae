// Stand-in for the MoEngage in-app SDK's ParseException (the SDK is not served by any registry): a
// campaign payload that lacks what its template needs.
package com.moengage.inapp.internal.exceptions

class ParseException(message: String) : Exception(message)
