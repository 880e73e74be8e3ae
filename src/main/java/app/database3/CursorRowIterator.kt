/*
 * Adapts an Android Cursor to CursorWrapper: construction may resize the cursor window, getters
 * map SQL NULL to Kotlin null, and next() advances one row.
 */
package app.database3

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.os.Build
import app.database2.CursorWrapper
import app.database2.Wrapper

class CursorRowIterator(
    private val cursor: Cursor,
    windowSize: Long?,
) : CursorWrapper {

  init {
    // The cursor window size can only be set from API 28 on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && windowSize != null) {
      // Only windowed cursors have a window to resize, so other cursors keep their default size.
      if (cursor is AbstractWindowedCursor) {
        WindowSizeCompat.setWindowSize(cursor, windowSize)
      }
    }
  }

  override fun getLong(index: Int): Long? {
    // isNull is checked first because Cursor.getLong never returns null for a NULL column.
    return if (cursor.isNull(index)) {
      null
    } else {
      cursor.getLong(index)
    }
  }

  override fun getString(index: Int): String? {
    return if (cursor.isNull(index)) {
      null
    } else {
      cursor.getString(index)
    }
  }

  override fun next(): Wrapper<Boolean> {
    // moveToNext returns false once past the last row; the first call moves to row 0.
    return Wrapper.Value(cursor.moveToNext())
  }
}
