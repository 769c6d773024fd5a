// Stand-in for Shumei's anti-fraud SDK (com.ishumei.smantifraud), not the real SDK: no device
// fingerprint is collected; the device id is a random id made once per app process.
package com.ishumei.smantifraud;

import java.util.UUID;

public final class SmAntiFraud {
    /** The options the SDK was set up with. */
    public static SmOption option = new SmOption();
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private SmAntiFraud() {
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static class SmOption {
        private String configValue;

        public String getConfigValue() {
            return configValue;
        }
    }
}
