// Stand-in for the Sendbird SDK's SendbirdMalformedDataException (the SDK is not served by any registry):
// the error for data that can't be read, with Sendbird's published code for malformed data (800130).
package com.sendbird.android.exception

class SendbirdMalformedDataException(message: String?) : SendbirdException(message, ERR_MALFORMED_DATA) {
    private companion object {
        const val ERR_MALFORMED_DATA = 800130
    }
}
