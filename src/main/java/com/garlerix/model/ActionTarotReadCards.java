/*
 * Immutable holder of one non-null TarotGameBean, exposed as a public final field and through a
 * getter; @Keep protects it from code shrinking.
 */
package com.garlerix.model;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public final class ActionTarotReadCards {
    @NotNull
    public final TarotGameBean tarotGame;

    public ActionTarotReadCards(@NotNull TarotGameBean tarotGame) {
        this.tarotGame = tarotGame;
    }

    @NotNull
    public final TarotGameBean getTarotGame() {
        return tarotGame;
    }
}
