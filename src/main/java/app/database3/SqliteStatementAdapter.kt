/*
 * Wraps a SupportSQLiteStatement as a SqlStatement: binders shift indices and bind NULL for null
 * values, execute runs an update or delete, and executeQuery throws UnsupportedOperationException.
 */
package app.database3

import androidx.sqlite.db.SupportSQLiteStatement
import app.database2.CursorWrapper
import app.database2.Wrapper

class SqliteStatementAdapter(
    private val statement: SupportSQLiteStatement,
) : SqlStatement {

  // Indices passed in are zero-based, SQLite's are one-based.
  override fun bindLong(index: Int, value: Long?) {
    // Example: index 0 binds SQLite parameter 1, the first placeholder.
    val sqliteIndex = index + 1
    // A null value is routed to bindNull because bindLong only takes a non-null long.
    if (value == null) {
      statement.bindNull(sqliteIndex)
    } else {
      statement.bindLong(sqliteIndex, value)
    }
  }

  override fun bindString(index: Int, value: String?) {
    val sqliteIndex = index + 1
    if (value == null) {
      statement.bindNull(sqliteIndex)
    } else {
      statement.bindString(sqliteIndex, value)
    }
  }

  override fun close() {
    // Once closed, the statement must not be bound or executed again.
    statement.close()
  }

  override fun execute(): Long {
    // The Int count of changed rows is widened to Long.
    return statement.executeUpdateDelete().toLong()
  }

  override fun <R> executeQuery(mapper: (CursorWrapper) -> Wrapper<R>): R {
    throw UnsupportedOperationException()
  }
}
