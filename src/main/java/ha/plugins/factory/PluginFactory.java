/*
 * Maps a module type to a newly constructed plugin instance, so each call returns a separate
 * object with its own state.
 */
package ha.plugins.factory;

import android.util.Log;

import app.core.Plugin;
import app.monitor.ModuleType;
import ha.plugins.factory.ApmPlugin;
import app.monitor.plugin.CrashReporterPlugin;
import app.monitor.plugin.NetworkMonitorPlugin;
import app.monitor.plugin.OlympicPlugin;
import app.monitor.plugin.TlogPlugin;
import app.monitor.plugin.UtPlugin;
import app.monitor.plugin.WatchPlugin;

public class PluginFactory {

	/**
	 * Creates the plugin for the given module type, or null if there is none.
	 */
	public static Plugin createPlugin(ModuleType type) {
		Plugin plugin = null;

		// A null type makes this enum switch throw NullPointerException before any case runs.
		switch (type) {
		case ut:
			plugin = new UtPlugin();
			break;
		case tlog:
			plugin = new TlogPlugin();
			break;
		case watch:
			plugin = new WatchPlugin();
			break;
		case crashreporter:
			plugin = new CrashReporterPlugin();
			break;
		case apm:
			plugin = new ApmPlugin();
			break;
		case networkmonitor:
			plugin = new NetworkMonitorPlugin();
			break;
		case olympic:
			plugin = new OlympicPlugin();
			break;
		// Unlisted module types are only logged, so callers must check the result for null.
		default:
			Log.w("AliHaAdapter", "plugin not exist! ");
			break;
		}
		return plugin;
	}
}
