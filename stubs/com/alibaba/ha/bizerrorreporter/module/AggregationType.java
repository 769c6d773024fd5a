// Stand-in for Alibaba HA's AggregationType (com.alibaba.ha.bizerrorreporter), not the real SDK.
package com.alibaba.ha.bizerrorreporter.module;

public enum AggregationType {
    STACK, CONTENT
}
