package app.events

import eventmeta.EventMetaData

/**
 * DAO interface for reading EventMetaData and updating its counts.
 */
interface MetadataDao {

    suspend fun getMetadata(): EventMetaData

    suspend fun updateFailedCount(updatedFailed: Int)

    suspend fun updateFlushCount(updatedFlushCount: Int)

    suspend fun updateTrashedCount(updatedTrashedCount: Int)
}
