// Stand-in for the Sendbird SDK's Traceable (the SDK is not served by any registry): a collection
// context that is traced under a name.
package com.sendbird.android.collection

interface Traceable {
    val traceName: String
}
