package app.database2

/**
 * Runs block once the schema has been migrated past afterVersion.
 */
class Migration(val afterVersion: Long, val block: (Database) -> Unit)
