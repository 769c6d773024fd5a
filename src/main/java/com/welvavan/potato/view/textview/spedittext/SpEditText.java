package com.welvavan.potato.view.textview.spedittext;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpanWatcher;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import app.richtext.room.CharInsertTask;
import app.richtext.room.SpTextWatcher;

/**
 * An EditText holding special spans (tags such as a room): each SpanTag is itself a span over its
 * text, deleting one character of it drops the whole tag, and a typed special character goes to
 * the input handler.
 */
public class SpEditText extends AppCompatEditText {

    public interface SpanTagListener {
        void onSpanDelete(SpanTag spanTag);
    }

    public interface InputHandler {
        void insertText(String text);
    }

    /** A tag in the text: its type and name, the spannable shown for it, and where it stands. */
    public static class SpanTag {
        private int start;
        private int end;
        private int type;
        private String tagName;
        private String content;
        private Spannable spannable;

        public static int startOf(SpanTag spanTag) {
            return spanTag.start;
        }

        public static int endOf(SpanTag spanTag) {
            return spanTag.end;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSpannable(Spannable spannable) {
            this.spannable = spannable;
        }
    }

    private char[] specialChars;
    private InputHandler inputHandler;
    private SpanTagListener spanTagListener;

    /** Tells the listener when a tag's span leaves the text. */
    private final SpanWatcher deleteWatcher = new SpanWatcher() {
        @Override
        public void onSpanAdded(Spannable text, Object what, int start, int end) {
        }

        @Override
        public void onSpanRemoved(Spannable text, Object what, int start, int end) {
            if (what instanceof SpanTag && spanTagListener != null) {
                spanTagListener.onSpanDelete((SpanTag) what);
            }
        }

        @Override
        public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        }
    };

    public SpEditText(Context context) {
        this(context, null);
    }

    public SpEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new SpTextWatcher(this));
    }

    public static char[] getSpecialChars(SpEditText editText) {
        return editText.specialChars;
    }

    public static InputHandler getInputHandler(SpEditText editText) {
        return editText.inputHandler;
    }

    /** The typed special character leaves the text and goes to the input handler instead. */
    public static void handleSpecialChar(SpEditText editText, Character character) {
        int end = editText.getSelectionEnd();
        if (end > 0) {
            editText.getEditableText().delete(end - 1, end);
        }
        editText.post(new CharInsertTask(editText, character));
    }

    public void setSpDataDeleteListener(SpanTagListener listener) {
        spanTagListener = listener;
    }

    /** The tags in the text, with their current positions. */
    public SpanTag[] getSpDatas() {
        Editable editable = getEditableText();
        SpanTag[] spanTags = editable.getSpans(0, editable.length(), SpanTag.class);
        for (SpanTag spanTag : spanTags) {
            spanTag.start = editable.getSpanStart(spanTag);
            spanTag.end = editable.getSpanEnd(spanTag);
        }
        return spanTags;
    }

    public List<SpanTag> getSpDataByType(int type) {
        List<SpanTag> result = new ArrayList<>();
        for (SpanTag spanTag : getSpDatas()) {
            if (spanTag.type == type) {
                result.add(spanTag);
            }
        }
        return result;
    }

    /** Puts the tag's spannable in place of the selection and marks it as one tag. */
    public void addSpanTag(SpanTag spanTag) {
        Editable editable = getEditableText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        CharSequence text = spanTag.spannable != null ? spanTag.spannable : spanTag.content;
        editable.replace(start, end, text);
        spanTag.start = start;
        spanTag.end = start + text.length();
        if (editable.getSpanStart(deleteWatcher) < 0) {
            editable.setSpan(deleteWatcher, 0, editable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        editable.setSpan(spanTag, spanTag.start, spanTag.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(spanTag.end);
    }
}
