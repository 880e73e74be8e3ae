/*
 * Opens the SQLite cache file named and versioned by the DBInitHandler, creating the channel and
 * message tables on first use and migrating older schemas on upgrade. Each lifecycle callback logs
 * and forwards to the handler, so the handler hears onCreate, onUpgrade and onOpened in the order
 * SQLiteOpenHelper runs them.
 */
package com.sendbird.android.internal.caching

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.handler.DBInitHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.pref.LocalCachePrefs

internal class PlainDatabaseHelper(
    context: Context,
    private val handler: DBInitHandler
) : SQLiteOpenHelper(
    context.applicationContext,
    handler.dbName,
    null,
    handler.dbVersion
) {
    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onConfigure()")
        // This runs for every connection before create, upgrade or open, so write-ahead logging is
        // off on all of them.
        db.disableWriteAheadLogging()
    }

    override fun onCreate(db: SQLiteDatabase) {
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onCreate()")
        // The handler is told before the tables below exist.
        handler.onCreate()

        // IF NOT EXISTS lets this statement run against a file that already has the table without
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")
        // Messages are keyed on channel_url, message_id and request_id together, so two rows may
        // share a message_id when their request_id differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Logger.it(
            PredefinedTag.DB,
            ">> SendbirdDataBaseHelper::onUpgrade oldVersion=$oldVersion, newVersion=$newVersion"
        )
        handler.onUpgrade(oldVersion, newVersion)

        // Only one branch runs per upgrade. From below 4005, both tables are dropped and rebuilt
        // with the current columns, losing every cached row. That rebuilt message table already
        // has notification_message_status, so the 4006 step is an else branch. For example,
        // upgrading from 4003 takes this branch only, and upgrading from 4005 takes the next one.
        // Versions 4006 and above change nothing here.
        if (oldVersion < 4005) {
            db.execSQL("DROP TABLE IF EXISTS sendbird_channel_table")
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_channel_table (channel_url TEXT PRIMARY KEY, created_at INTEGER, channel_type TEXT, has_last_message INTEGER DEFAULT 0, is_frozen INTEGER DEFAULT 0, is_super INTEGER DEFAULT 0, is_broadcast INTEGER DEFAULT 0, is_exclusive INTEGER DEFAULT 0, is_public INTEGER DEFAULT 0, custom_type TEXT, member_count INTEGER, member_state TEXT, channel_name TEXT, last_message_ts INTEGER, synced_range_oldest INTEGER, synced_range_latest INTEGER, synced_range_prev_done INTEGER DEFAULT 0, serialized_data BLOB)")

            db.execSQL("DROP TABLE IF EXISTS sendbird_message_table;")
            db.execSQL("CREATE TABLE IF NOT EXISTS sendbird_message_table (channel_url TEXT, channel_type TEXT, message_id INTEGER, request_id INTEGER, created_at INTEGER NOT NULL, updated_at INTEGER DEFAULT 0, sending_status TEXT DEFAULT 'none', custom_type TEXT, sender_user_id TEXT, message_type TEXT, notification_message_status TEXT DEFAULT 'NONE', parent_message_id INTEGER DEFAULT 0, is_reply_to_channel INTEGER DEFAULT 0, poll_id INTEGER DEFAULT 0, serialized_data BLOB, auto_resend_registered INTEGER DEFAULT 0, PRIMARY KEY (channel_url, message_id, request_id))")

            // Channel sync data kept in preferences is cleared too, since the tables it describes
            // are now empty.
            LocalCachePrefs.removeChannelSyncData()
        } else if (oldVersion < 4006) {
            // Adds the column that version 4005 message tables lack; existing rows get 'NONE'.
            val sql = "ALTER TABLE sendbird_message_table ADD notification_message_status TEXT DEFAULT 'NONE'"
            db.execSQL(sql)

            // Then removes every cached message whose channel_type equals the FEED type's value,
            // keeping messages of other channel types.
            db.delete("sendbird_message_table", "channel_type = '${ChannelType.FEED.value}'", null)
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        Logger.it(PredefinedTag.DB, ">> SendbirdDataBaseHelper::onOpen()")
        // Called once create or upgrade work is finished and the database is ready.
        handler.onOpened()
    }
}
