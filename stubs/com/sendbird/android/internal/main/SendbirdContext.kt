// Stand-in for the Sendbird SDK's SendbirdContext (the SDK is not served by any registry): the context
// of one SDK instance, which the models built from a server answer (the login info, its user) keep.
package com.sendbird.android.internal.main

internal class SendbirdContext(val appId: String) {
    override fun toString(): String = "SendbirdContext(appId=$appId)"
}
