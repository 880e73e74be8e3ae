// Stand-in for the Sendbird SDK's CollectionLifecycle (the SDK is not served by any registry): the
// stages of a message collection, in order, and the checks the collection makes on them. A disposed
// collection passes none of the checks.
package com.sendbird.android.collection

enum class CollectionLifecycle {
    CREATED,
    INITIALIZE_STARTED,
    INITIALIZED_CACHE,
    INITIALIZED,
    DISPOSED;

    fun initializeStarted(): Boolean = this == INITIALIZE_STARTED || initializeCache()

    fun initializeCache(): Boolean = this == INITIALIZED_CACHE || initializeDone()

    fun initializeDone(): Boolean = this == INITIALIZED
}
