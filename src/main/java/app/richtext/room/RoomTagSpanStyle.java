/*
 * Room style that wraps the base SpanStyle output in one plain space on each side, e.g. " 房Lobby
 * ". This sets the name off from neighbouring text, and the spaces carry no colour or icon.
 */
package app.richtext.room;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

public class RoomTagSpanStyle extends RoomTagRenderer.SpanStyle {
    public final RoomTagRenderer renderer;

    public RoomTagSpanStyle(RoomTagRenderer renderer, int color, String tagName) {
        super(color, tagName);
        this.renderer = renderer;
    }

    @NonNull
    @Override
    public Spannable createSpannable(@NonNull String content, int textHeight) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(" ");
        builder.append(super.createSpannable(content, textHeight));
        builder.append(" ");
        return builder;
    }
}
