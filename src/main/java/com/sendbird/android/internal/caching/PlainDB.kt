/*
 * Owns the plain SQLite cache. open builds a PlainDatabaseHelper, takes its writable and readable
 * databases, and wraps them in channel and message DAOs, which stay null until an open succeeds.
 * open and close are synchronized on the instance. While isOpened is set, a second open changes
 * nothing but still reports started and completed to the handler.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.SQLException
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.channel.BaseChannelDaoImpl
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageDaoImpl

internal class PlainDB : CacheDatabase {
    private var helper: PlainDatabaseHelper? = null

    @Synchronized
    override fun close() {
        Logger.it(PredefinedTag.DB, ">> DB::close()")
        // With no helper yet, only the flag is cleared.
        helper?.close()
        isOpened = false
    }

    @Synchronized
    @Throws(SQLException::class)
    override fun open(context: Context, handler: DBInitHandler): CacheDatabase {
        Logger.it(PredefinedTag.DB, ">> DB::open(), isOpened: $isOpened")
        handler.onStarted()

        if (isOpened) {
            Logger.it(PredefinedTag.DB, "++ database is already opened")
            handler.onCompleted()
            return this
        }

        // Getting the databases may run the helper's create or upgrade callbacks. An SQLException
        // there leaves isOpened false and the DAOs unchanged.
        val helper = createDatabaseHelper(context, handler)
        val writableDatabase = helper.writableDatabase
        val readableDatabase = helper.readableDatabase

        channelDao = BaseChannelDaoImpl(writableDatabase, readableDatabase)
        messageDao = MessageDaoImpl(writableDatabase, readableDatabase)
        this.helper = helper

        isOpened = true
        handler.onCompleted()

        return this
    }

    fun createDatabaseHelper(context: Context, handler: DBInitHandler) =
        PlainDatabaseHelper(context, handler)

    override var channelDao: BaseChannelDao? = null
        internal set
    override var messageDao: MessageDao? = null
        internal set
    override var isOpened: Boolean = false
        internal set
}
