// Stand-in for Taobao's OlympicThreadCompat (com.taobao.monitor.olympic), not the real monitor: it
// keeps the policy of checks the app asks for; nothing is watched, so no violation is reported.
package com.taobao.monitor.olympic;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OlympicThreadCompat {
    private static Policy policy;

    private OlympicThreadCompat() {
    }

    public static void setPolicy(Policy policy) {
        OlympicThreadCompat.policy = policy;
    }

    public static final class Policy {
        /** The names of the checks asked for. */
        public final Set<String> checks;

        private Policy(Set<String> checks) {
            this.checks = checks;
        }

        public static final class Builder {
            private final Set<String> checks = new LinkedHashSet<>();

            public Builder detectCustomSlowCalls() {
                checks.add("detectCustomSlowCalls");
                return this;
            }

            public Builder detectNetwork() {
                checks.add("detectNetwork");
                return this;
            }

            public Builder detectResourceMismatches() {
                checks.add("detectResourceMismatches");
                return this;
            }

            public Builder detectUnbufferedIo() {
                checks.add("detectUnbufferedIo");
                return this;
            }

            public Policy build() {
                return new Policy(new LinkedHashSet<>(checks));
            }
        }
    }
}
