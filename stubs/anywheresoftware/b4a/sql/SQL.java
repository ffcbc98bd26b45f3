// Replacement for the B4A SQL library (not the maker's code): an SQLite database file.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
	}

	/** Runs a query whose "?" take the given values in order. */
	public CursorWrapper ExecQuery2(String query, String[] args) {
		return new CursorWrapper(db.rawQuery(query, args));
	}

	public static class CursorWrapper {
		private final Cursor cursor;

		CursorWrapper(Cursor cursor) {
			this.cursor = cursor;
		}

		public int getRowCount() {
			return cursor.getCount();
		}

		public int getColumnCount() {
			return cursor.getColumnCount();
		}

		public void setPosition(int row) {
			cursor.moveToPosition(row);
		}

		public String GetString2(int column) {
			return cursor.getString(column);
		}

		public void Close() {
			cursor.close();
		}
	}
}
