// Replacement for the B4A runtime (not the maker's code): B4A's File, over the app's assets and its
// internal folder; a map file holds one "key=value" line an entry (java.util.Properties).
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	/**
	 * Exists looks only at the disk, so for getDirAssets() it checks a relative path named after
	 * that marker and not the app's assets, unlike B4A, where File.Exists also finds files among
	 * the assets.
	 */
	public static boolean Exists(String dir, String name) {
		return new java.io.File(dir, name).exists();
	}

	private static InputStream open(String dir, String name) throws Exception {
		return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
	}

	public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws Exception {
		try (InputStream in = open(dirSource, fileSource); OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			in.transferTo(out);
		}
	}

	public static Map ReadMap(String dir, String name) throws Exception {
		Properties entries = new Properties();
		try (InputStream in = open(dir, name)) {
			entries.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		Map map = new Map();
		map.Initialize();
		for (String key : entries.stringPropertyNames())
			map.Put(key, entries.getProperty(key));
		return map;
	}

	public static void WriteMap(String dir, String name, Map map) throws Exception {
		Properties entries = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.entries())
			entries.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		try (OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, name)), StandardCharsets.UTF_8)) {
			entries.store(out, null);
		}
	}
}
