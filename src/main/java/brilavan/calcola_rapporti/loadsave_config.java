/*
 * Loads and saves a small key-value configuration file in the app's internal directory, copying
 * values between it and fields of the main module. Loading does nothing when the file is absent;
 * saving rebuilds the map from the current fields. Both dereference mostCurrent.mainModule, so it
 * must be assigned before either call.
 */
package brilavan.calcola_rapporti;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class loadsave_config {
	/**
	 * Shared instance through which the static methods reach the other modules.
	 */
	private static loadsave_config mostCurrent = new loadsave_config();
	public Common __c = null;
	public main mainModule = null;
	public dbutils dbutilsModule = null;
	public configurazione configurazioneModule = null;

	public static Object getObject() {
		// Code module: used only through static methods, never as an instance.
		throw new RuntimeException("Code module does not support this method.");
	}
	
	public static String _loadconfig(BA ba) throws Exception {
		// load configuration
		if (File.Exists(File.getDirInternal(),"config.dat")) {
			Map _lconf = File.ReadMap(File.getDirInternal(),"config.dat");
			// Maps the stored text to the position of its matching candidate; anything unmatched
			// takes the default branch.
			switch (BA.switchObjectToInt(BA.ObjectToString(_lconf.Get("Linguaggio")),"","","","")) {
			case 0: {
				mostCurrent.mainModule._language = "";
				break;
			}
			case 1: {
				mostCurrent.mainModule._language = "";
				break;
			}
			case 2: {
				mostCurrent.mainModule._language = "";
				break;
			}
			case 3: {
				mostCurrent.mainModule._language = "";
				break;
			}
			default: {
				mostCurrent.mainModule._language = "";
				break;
				}
			} 
			String _ismetrictext = BA.ObjectToString(_lconf.Get(""));
			// Main's value changes only when something was read.
			if (_ismetrictext!=null) {				
				mostCurrent.mainModule._ismetric = BA.ObjectToBoolean(_ismetrictext);
			}
			String _timergps = BA.ObjectToString(_lconf.Get("TimerGPS"));
			if (_timergps!=null) {
				// Parsed as a double, then truncated, so "1500.7" becomes 1500.
				mostCurrent.mainModule._timergps_conf = (long)Double.parseDouble(_timergps);
			}
		}
		return "";
	}
	public static String _saveconfig(BA ba) throws Exception {
		Map _lconf = new Map();
		_lconf.Initialize();

		_lconf.Put("Linguaggio",mostCurrent.mainModule._language);

		_lconf.Put("",mostCurrent.mainModule._ismetric);

		_lconf.Put("TimerGPS",mostCurrent.mainModule._timergps_conf);

		// Writes the whole map, replacing any earlier file.
		File.WriteMap(File.getDirInternal(),"config.dat",_lconf);
		return "";
	}
	public static String _process_globals() throws Exception {
		return "";
	}
}
