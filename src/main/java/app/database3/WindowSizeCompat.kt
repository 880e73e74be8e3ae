package app.database3

import android.database.AbstractWindowedCursor
import android.database.CursorWindow

internal object WindowSizeCompat {
  fun setWindowSize(cursor: AbstractWindowedCursor, windowSizeBytes: Long) {
    // A fresh window of the given size replaces the cursor's default one (API 28 on).
    cursor.window = CursorWindow(null, windowSizeBytes)
  }
}
