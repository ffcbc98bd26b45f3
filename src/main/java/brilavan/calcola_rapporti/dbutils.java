/*
 * Reads SQL query results into plain lists of text rows for the app's other modules.
 */
package brilavan.calcola_rapporti;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
	private static dbutils mostCurrent = new dbutils();
	public Common __c = null;
	public main mainModule = null;
	public loadsave_config loadsave_configModule = null;
	public configurazione configurazioneModule = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// runs the query with its parameters: a List of String[] rows holding every column as text,
	// at most limit rows (0: all of them)
	public static List _query(BA ba, SQL _sql, String _query, String[] _args, int _limit) throws Exception {
		List _table = new List();
		_table.Initialize();
		SQL.CursorWrapper _cur = _sql.ExecQuery2(_query, _args);
		int _rows = _cur.getRowCount();
		// A limit of zero or below, or one at or above the row count, keeps every row; for example
		// 10 rows with limit 3 give 3 rows, and with limit 20 give 10.
		if (_limit > 0 && _limit < _rows) {
			_rows = _limit;
		}
		for (int _row = 0; _row < _rows; _row++) {
			_cur.setPosition(_row);
			// Each row gets a fresh array sized to the cursor's column count, so rows in the list
			// never share storage.
			String[] _values = new String[_cur.getColumnCount()];
			for (int _col = 0; _col < _values.length; _col++) {
				_values[_col] = _cur.GetString2(_col);
			}
			_table.Add(_values);
		}
		_cur.Close();
		return _table;
	}
	public static String _process_globals() throws Exception {
		return "";
	}
}
