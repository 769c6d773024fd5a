/*
 * Checks once, when the class loads, whether the APM initiator class is present, and passes
 * setDebug on to it only in that case, otherwise doing nothing.
 */
package apm.adapter;

import com.taobao.monitor.adapter.SimpleApmInitiator;

public class ApmAdapter {
    public static boolean isValid = false;

    static {
        try {
            Class.forName("com.taobao.monitor.adapter.SimpleApmInitiator");
            isValid = true;
        } catch (ClassNotFoundException exp) {
            isValid = false;
        }
    }

    public static void setDebug(Boolean debug) {
        if (!isValid) {
                /* Do nothing here */
            return;
        }
        SimpleApmInitiator.setDebug(debug);

    }

}
