/*
 * Sets up Olympic violation monitoring once per plugin instance. start checks the context and, on
 * the first call only, runs configurePolicies. That method stores the context globally, registers
 * a BizErrorViolationReporter as the violation observer, and installs thread, VM and performance
 * detection policies. Detected violations then reach that reporter.
 */
package app.monitor.plugin;

import android.content.Context;
import android.util.Log;

import app.core.Plugin;
import app.core.PluginConfig;
import app.monitor.ModuleType;

import com.taobao.monitor.olympic.OlympicPerformanceCompat;
import com.taobao.monitor.olympic.OlympicThreadCompat;
import com.taobao.monitor.olympic.OlympicVmCompat;
import com.taobao.monitor.olympic.common.ActivityManagerProxy;
import com.taobao.monitor.olympic.common.Global;
import com.taobao.monitor.olympic.plugins.strictmode.ViolationSubject;

import java.util.concurrent.atomic.AtomicBoolean;

public class OlympicPlugin implements Plugin {
    public AtomicBoolean enabling = new AtomicBoolean(false);

    @Override
    public String getName() {
        return ModuleType.olympic.name();
    }

    private void configurePolicies(Context context, boolean mainProcess) {
        // Set first because the reporter reads this global context each time it sends a violation.
        Global.instance().setContext(context);
        // Passes mainProcessOnly from the config as the main-process flag.
        ActivityManagerProxy.instance(mainProcess);
        ViolationSubject.instance().setObserver(new BizErrorViolationReporter(this));

        OlympicThreadCompat.Policy.Builder threadPolicyBuilder = new OlympicThreadCompat.Policy.Builder();
        threadPolicyBuilder.detectCustomSlowCalls()
            .detectNetwork()
            .detectResourceMismatches()
            .detectUnbufferedIo();
        OlympicThreadCompat.setPolicy(threadPolicyBuilder.build());

        OlympicVmCompat.Policy.Builder vmPolicyBuilder = new OlympicVmCompat.Policy.Builder();
        vmPolicyBuilder.detectNonSdkApiUsage()
            .detectContentUriWithoutPermission()
            .detectLeakedClosableObjects()
            .detectLeakedRegistrationObjects()
            .detectLeakedSqlLiteObjects();
        OlympicVmCompat.setPolicy(vmPolicyBuilder.build());

        OlympicPerformanceCompat.Policy.Builder performancePolicyBuilder = new OlympicPerformanceCompat.Policy.Builder();
        performancePolicyBuilder.detectActivityLeaked()
            .detectBadSharedPreferencesAction()
            .detectMainThreadBlocked()
            .detectMultiBindService()
            .detectMultiRegisterReceiver()
            .detectOverBitmap();
        OlympicPerformanceCompat.setPerformancePolicy(performancePolicyBuilder.build());
    }

    @Override
    public void start(PluginConfig config) {
        Context context = config.context;
        // A null context ends start early without touching the flag, so a later call with a
        // context can still configure.
        if (context == null) {
            Log.i("AliHaAdapter", "init olympic failed. context is null.");
            return;
        }
        try {
            // The flag is set before configuring, so if configurePolicies throws, later starts
            // skip it and the partly applied setup stays as it is.
            if (enabling.compareAndSet(false, true)) {
                OlympicPlugin.this.configurePolicies(context, config.mainProcessOnly);
            }
        } catch (Exception e) {
            Log.i("AliHaAdapter", "init olympic exception. " + e.getMessage());
        }
    }
}
