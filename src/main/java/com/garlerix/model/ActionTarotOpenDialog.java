/*
 * Field-less marker class; @Keep stops code shrinking from removing or renaming it.
 */
package com.garlerix.model;

import androidx.annotation.Keep;

@Keep
public final class ActionTarotOpenDialog {
    public ActionTarotOpenDialog() {
    }
}
