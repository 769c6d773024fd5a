// Stand-in for Taobao's OlympicPerformanceCompat (com.taobao.monitor.olympic), not the real monitor: it
// keeps the policy of checks the app asks for; nothing is watched, so no violation is reported.
package com.taobao.monitor.olympic;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OlympicPerformanceCompat {
    private static Policy policy;

    private OlympicPerformanceCompat() {
    }

    public static void setPerformancePolicy(Policy policy) {
        // Only stores the policy, which nothing here reads, so none of the checks it names is ever
        // started.
        OlympicPerformanceCompat.policy = policy;
    }

    public static final class Policy {
        /** The names of the checks asked for. */
        public final Set<String> checks;

        private Policy(Set<String> checks) {
            this.checks = checks;
        }

        public static final class Builder {
            private final Set<String> checks = new LinkedHashSet<>();

            public Builder detectActivityLeaked() {
                checks.add("detectActivityLeaked");
                return this;
            }

            public Builder detectBadSharedPreferencesAction() {
                checks.add("detectBadSharedPreferencesAction");
                return this;
            }

            public Builder detectMainThreadBlocked() {
                checks.add("detectMainThreadBlocked");
                return this;
            }

            public Builder detectMultiBindService() {
                checks.add("detectMultiBindService");
                return this;
            }

            public Builder detectMultiRegisterReceiver() {
                checks.add("detectMultiRegisterReceiver");
                return this;
            }

            public Builder detectOverBitmap() {
                checks.add("detectOverBitmap");
                return this;
            }

            public Policy build() {
                return new Policy(new LinkedHashSet<>(checks));
            }
        }
    }
}
