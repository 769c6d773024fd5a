/*
 * Starts the watch module once per plugin instance from a PluginConfig, then announces the start
 * with a PluginEvent. A missing context or app version stops with a log and leaves the flag unset,
 * so a later call may still try.
 */
package app.monitor.plugin;

import android.content.Context;
import android.util.Log;

import com.alibaba.motu.watch.MotuWatch;

import app.core.Plugin;
import app.core.PluginConfig;
import app.monitor.ModuleType;
import app.monitor.util.event.EventDispatcher;
import app.monitor.util.event.PluginEvent;

import java.util.concurrent.atomic.AtomicBoolean;

public class WatchPlugin implements Plugin{
    /**
     * Set before enableWatch runs, so an enable that throws still blocks later attempts on this
     * instance.
     */
    public AtomicBoolean enabling = new AtomicBoolean(false);
	@Override
	public void start(final PluginConfig config) {
                String appVersion = config.appVersion;
                Context context = config.context;
                if (context == null || appVersion == null) {
                    Log.e("AliHaAdapter",
                            "param is unlegal, watch plugin start failure ");
                    return;
                }
                // Only the first successful call enables the watch.
                if (enabling.compareAndSet(false, true)) {
                    try{
                    	MotuWatch.getInstance().enableWatch(context, appVersion, false);
                    }catch (Exception e){
                        Log.e("AliHaAdapter",
                                "param is unlegal, watch plugin start failure " ,e);
                    }
                    // Sent even when enableWatch threw, because that exception is caught just
                    // above.
                    EventDispatcher.dispatch(new PluginEvent());
                }
	}

	@Override
	public String getName() {
		return ModuleType.watch.name();
	}

}
