/*
 * Turns text containing <potato-room>channelId</potato-room> markup into styled, clickable room
 * names, and builds styled room tags for an SpEditText. buildSpannable parses the markup into tag
 * offsets and deletes each tag whose channel is not in the room list. If anything was deleted it
 * parses again, then replaces each tag with the room style's spannable plus a RoomClickSpan.
 * SpanStyle.createSpannable colours the text and overlays a tag-name prefix that has an ROOM_ICONS
 * entry with an icon sized to the text height.
 */
package app.richtext.room;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.common.internal.Preconditions;
import com.welvavan.http.model.SimpleRoomInfo;
import com.welvavan.potato.view.textview.spedittext.SpEditText;
import com.weltaza.voice.R;

import app.util2.ResourceUtils;
import app.util3.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomTagRenderer {

    public static final String ROOM_OPEN_TAG = "<potato-room>";
    public static final String ROOM_CLOSE_TAG = "</potato-room>";

    public static final String PREFIX_OPEN_TAG = "<potato-";
    public static final String PREFIX_CLOSE_TAG = "</potato-";

    public static androidx.collection.ArrayMap<String, Integer> ROOM_ICONS = new androidx.collection.ArrayMap<>();

    static {
        ROOM_ICONS.put("房", R.drawable.icon_dynamic_circle_room);
    }

    @interface TagTypeDef {}

    public class TagType {
        public static final int ROOM = 1;
    }

    /**
     * The prefix text is also the ROOM_ICONS key, so room styling puts the room icon ahead of the
     * content.
     */
    public SpanStyle roomStyle = new RoomTagSpanStyle(this, Color.parseColor("#FF0F7B"), "房");

    /**
     * Unknown types yield null, which makes buildRoomSpannable return the content unstyled.
     */
    private SpanStyle findStyle(@TagTypeDef int type) {
        switch (type) {
            case TagType.ROOM: {
                return roomStyle;
            }
            default: {
                return null;
            }
        }
    }

    @Nullable
    private SimpleRoomInfo findRoomByChannel(@Nullable List<SimpleRoomInfo> roomInfos, @NonNull String channelId) {
        if (EmptyUtils.isCollectionEmpty(roomInfos)) {
            return null;
        }

        for (SimpleRoomInfo roomInfo : roomInfos) {
            if (roomInfo.getChannelId().equals(channelId)) {
                return roomInfo;
            }
        }
        return null;
    }

    @NonNull
    private List<SpEditText.SpanTag> parseRoomTags(@NonNull String content) {
        List<SpEditText.SpanTag> spanTags = new ArrayList<>();
        int offset = 0;
        while (EmptyUtils.isCharSequenceNotEmpty(content)) {
            final int startTagIdx = content.indexOf(PREFIX_OPEN_TAG);
            if (startTagIdx < 0) {
                break;
            }
            final String tagFound = content.substring(startTagIdx);
            // content shrinks as the scan advances, so offset holds how much was consumed, to map
            // local indexes back to the original string.
            final int startIdx = offset + startTagIdx;
            if (tagFound.startsWith(ROOM_OPEN_TAG)) {
                final int endTagIdx = tagFound.indexOf(ROOM_CLOSE_TAG);
                if (endTagIdx >= 0) {
                    SpEditText.SpanTag spanTag = new SpEditText.SpanTag();
                    spanTag.setStart(startIdx);
                    offset = startIdx + endTagIdx + ROOM_CLOSE_TAG.length();
                    spanTag.setEnd(offset);
                    spanTag.setType(TagType.ROOM);
                    spanTag.setTagName(tagFound.substring(ROOM_OPEN_TAG.length(), endTagIdx));
                    content = tagFound.substring(endTagIdx + ROOM_CLOSE_TAG.length());
                    spanTags.add(spanTag);
                } else {
                    // 没有结束标签，跳过开始标签继续查找
                    offset = startIdx + ROOM_OPEN_TAG.length();
                    content = tagFound.substring(ROOM_OPEN_TAG.length());
                }
            } else {
                // Stops at the first <potato- tag of another kind, so room tags after it are not
                // parsed.
                break;
            }
        }
        return spanTags;
    }

    private Spannable buildRoomSpannable(int textHeight, @NonNull String content, @TagTypeDef int tagType) {
        SpanStyle spanStyle = findStyle(tagType);
        if (spanStyle != null) {
            return spanStyle.createSpannable(content, textHeight);
        } else {
            return new SpannableString(content);
        }
    }

    /**
     * Uses the editor's text size, truncated to int, as the icon height before handing the tag to
     * the editor.
     */
    @NonNull
    public void addTag(@NonNull SpEditText editText, @NonNull String content, @TagTypeDef int tagType, @Nullable String tagName) {
        Preconditions.checkNotNull(content);
        SpEditText.SpanTag spanTag = new SpEditText.SpanTag();
        spanTag.setContent(content);
        spanTag.setType(tagType);
        spanTag.setTagName(tagName);
        spanTag.setSpannable(buildRoomSpannable((int)editText.getTextSize(), content, tagType));
        editText.addSpanTag(spanTag);
    }

    public Spannable buildSpannable(int textHeight, @NonNull String content, @Nullable List<SimpleRoomInfo> roomInfos, @Nullable OnRoomClickListener onRoomClickListener) {
        Preconditions.checkNotNull(content);
        StringBuilder builder = new StringBuilder(content);
        boolean contentUpdated = false;
        List<SpEditText.SpanTag> spanTags = parseRoomTags(content);
        // 反向替换，不会影响到之前的span

        for (int i = spanTags.size() - 1; i >= 0; i--) {
            SpEditText.SpanTag spanTag = spanTags.get(i);
            if (TagType.ROOM == spanTag.getType()) {
                // A tag with no matching room is deleted with its text; going from the last tag
                // back keeps earlier offsets valid.
                if (findRoomByChannel(roomInfos, spanTag.getTagName()) == null) {
                    builder.delete(spanTag.getStart(), spanTag.getEnd());
                    contentUpdated = true;
                }
            }
        }
        content = builder.toString();

        // Deletions shift later positions, so tags are parsed again from the shortened text.
        if (contentUpdated) {
            spanTags = parseRoomTags(content);
        }

        SpannableStringBuilder spb = SpannableStringBuilder.valueOf(content);
        for (int i = spanTags.size() - 1; i >= 0; i--) {
            SpEditText.SpanTag spanTag = spanTags.get(i);
            if (TagType.ROOM == spanTag.getType()) {
                SimpleRoomInfo roomInfo = findRoomByChannel(roomInfos, spanTag.getTagName());
                // This relies on the first pass having removed unmatched tags. The text shown is
                // the room's channel name, not its id.
                Spannable roomName = buildRoomSpannable(textHeight, roomInfo.getChannelName(), TagType.ROOM);
                roomName.setSpan(new RoomClickSpan(this, onRoomClickListener, roomInfo), 0, EmptyUtils.charSequenceLength(roomName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Replacing from the end keeps earlier tags' parsed offsets correct while lengths
                // change.
                spb.replace(spanTag.getStart(), spanTag.getEnd(), roomName);
            }
        }
        return spb;
    }

    public static class PlainSpanStyle extends SpanStyle{

        public PlainSpanStyle(int color, @Nullable String tagName) {
            super(color, tagName);
        }
    }

    public static abstract class SpanStyle {
        @ColorInt
        public int color;
        @Nullable
        public String tagName;

        public SpanStyle(@ColorInt int color, @Nullable String tagName) {
            this.color = color;
            this.tagName = tagName;
        }

        @NonNull
        public Spannable createSpannable(@NonNull String content, int textHeight) {
            Preconditions.checkNotNull(content);
            // A non-empty tagName is prepended, e.g. tagName "房" and content "Lobby" give
            // "房Lobby".
            String final_content =
                    !EmptyUtils.isCharSequenceEmpty(tagName) ?
                            tagName + content
                            : content;
            Spannable spannable = new SpannableString(final_content);
            spannable.setSpan(new ForegroundColorSpan(color), 0, EmptyUtils.charSequenceLength(final_content), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (EmptyUtils.isCharSequenceNotEmpty(tagName)) {
                Integer resId = ROOM_ICONS.get(tagName);
                if (resId != null) {
                    Drawable drawable = ResourceUtils.INSTANCE.getDrawable(resId);
                    // The icon is a square textHeight pixels on each side, which CenteredImageSpan
                    // then centres on the line.
                    drawable.setBounds(0, 0, textHeight, textHeight);
                    // The image covers only the prefix characters, so they show as the icon while
                    // the content stays coloured text. CenteredImageSpan ignores the
                    // ALIGN_BASELINE argument.
                    spannable.setSpan(new CenteredImageSpan(drawable, CenteredImageSpan.ALIGN_BASELINE), 0, EmptyUtils.charSequenceLength(tagName), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return spannable;
        }
    }

    public interface OnRoomClickListener {
        void onRoomClick(@NonNull SimpleRoomInfo roomInfo);
    }

}
