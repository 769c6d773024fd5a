/*
 * Turns a tap on an emoji grid cell into a pick callback on the fragment's listener. The adapter's
 * last cell counts as delete and is reported as type "del" with an empty value. Any other cell is
 * reported with an empty type and the adapter's item string. Taps do nothing while the fragment
 * has no pick listener.
 */
package app.emoji.picker;

import android.view.View;
import android.widget.AdapterView;

import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment;

public class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    public final EmojiSeleterFragment fragment;

    public EmojiItemClickListener(EmojiSeleterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (EmojiSeleterFragment.getPickListener(fragment) != null) {
            // The cast requires the grid to be backed by an EmojiAdapter; any other adapter type
            // throws ClassCastException here.
            EmojiSeleterFragment.EmojiAdapter adapter = (EmojiSeleterFragment.EmojiAdapter) parent.getAdapter();
            String type = "";
            String value = "";
            // 最后一项为删除键
            if (position == adapter.getCount() - 1) {
                type = "del";
            } else {
                value = adapter.getItem(position);
            }
            EmojiSeleterFragment.getPickListener(fragment).onEmojiPicked(type, value);
        }
    }
}
