/*
 * Adapts the global SmAntiFraud option to the ConfigHolder.Loader.ConfigSource interface and keeps
 * the ConfigHolder it was built with.
 */
package com.ishumei.core;

import com.ishumei.smantifraud.SmAntiFraud;

/**
 * Supplies the value from the global SmAntiFraud option.
 */
public final class OptionSource implements ConfigHolder.Loader.ConfigSource {

    public ConfigHolder config;

    public OptionSource(ConfigHolder configHolder) {
        this.config = configHolder;
    }

    @Override
    public final String getOptionValue() {
        // The static option is read afresh on each call, so later changes to it show through here.
        return SmAntiFraud.option.getConfigValue();
    }
}
