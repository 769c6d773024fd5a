/*
 * Watches edits to an SpEditText. Deleting one character inside a span tag's range removes that
 * tag's span. Typing exactly one character from the editor's special characters passes it to
 * SpEditText.handleSpecialChar.
 */
package app.richtext.room;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvavan.potato.view.textview.spedittext.SpEditText;

public class SpTextWatcher implements TextWatcher {
    public final SpEditText editText;

    public SpTextWatcher(SpEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        // count 1 with after 0 is a one-character deletion; a tag is dropped when the deleted
        // position is at or after its start and before its end.
        if (count == 1 && after == 0) {
            for (SpEditText.SpanTag spData : editText.getSpDatas()) {
                if (start < SpEditText.SpanTag.endOf(spData) && start >= SpEditText.SpanTag.startOf(spData)) {
                    editText.getEditableText().removeSpan(spData);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        final char[] chars = SpEditText.getSpecialChars(editText);
        if (chars == null) {
            return;
        }

        for (Character ch : chars) {
            // Only a one-character insertion matches, and only the first matching special
            // character is handled.
            if (count == 1 && !TextUtils.isEmpty(s) && ch.equals(s.toString().charAt(start)) && SpEditText.getInputHandler(editText) != null) {
                SpEditText.handleSpecialChar(editText, ch);
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
