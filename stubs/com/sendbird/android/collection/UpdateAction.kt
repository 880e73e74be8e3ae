// Stand-in for the Sendbird SDK's UpdateAction (the SDK is not served by any registry): what a
// collection does with a changed item.
package com.sendbird.android.collection

internal enum class UpdateAction {
    ADD,
    UPDATE,
    DELETE,
    NONE,
}
