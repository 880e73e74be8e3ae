package app.database3

import app.database2.CursorWrapper
import app.database2.StatementBinder
import app.database2.Wrapper

interface SqlStatement : StatementBinder {
  fun execute(): Long
  fun <R> executeQuery(mapper: (CursorWrapper) -> Wrapper<R>): R
  fun close()
}
