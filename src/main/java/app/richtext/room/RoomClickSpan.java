/*
 * Clickable span over a rendered room name. A click reports the room to the listener when one was
 * given, and drawing uses the renderer's current room colour with the underline removed.
 */
package app.richtext.room;

import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import app.richtext.span.ClickableLinkSpan;

import com.welvavan.http.model.SimpleRoomInfo;

public class RoomClickSpan extends ClickableLinkSpan {
    public final SimpleRoomInfo roomInfo;
    public final RoomTagRenderer.OnRoomClickListener listener;
    public final RoomTagRenderer renderer;

    public RoomClickSpan(RoomTagRenderer renderer, RoomTagRenderer.OnRoomClickListener listener, SimpleRoomInfo roomInfo) {
        this.renderer = renderer;
        this.listener = listener;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onRoomClick(roomInfo);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // The colour is read at draw time, so changing roomStyle.color on the renderer recolours
        // spans that were already built.
        ds.setColor(renderer.roomStyle.color);
        ds.setUnderlineText(false);
    }
}
