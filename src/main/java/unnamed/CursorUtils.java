/*
 * Turns a column the cursor lacks and a SQL NULL alike into null.
 */
package unnamed;

import android.database.Cursor;

/**
 * Reads of cursor columns by name.
 */
public final class CursorUtils {

  private CursorUtils() {
  }

  /**
   * The column's string in the current row; null where the cursor has no such column or the value
   * is null.
   */
  public static String getStringOrNull(Cursor cursor, String column) {
    // getColumnIndex returns -1 for a column that is not in the cursor.
    int index = cursor.getColumnIndex(column);
    return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
  }
}
