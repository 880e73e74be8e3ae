// Stand-in for the Sendbird SDK's MessageUpsertResult (the SDK is not served by any registry): a
// message written to the local cache; the tree's code only names its type.
package com.sendbird.android.internal.caching

class MessageUpsertResult
