/*
 * Static lookup table from bracketed emoji codes to drawable resource IDs, filled once when the
 * class loads. Text-span code uses findDrawableId to turn a matched code into an image resource
 * and gets null for codes it does not know.
 */
package app.emoji.picker;

import androidx.collection.ArrayMap;

import com.weltaza.voice.R;

public class EmojiRegistry {
    /**
     * Public and mutable, and getEmojis hands out this same map rather than a copy, so any caller
     * that adds or removes entries changes every later lookup. ArrayMap does not promise iteration
     * in the insertion order used below.
     */
    public static ArrayMap<String, Integer> emojis = new ArrayMap<>();

    static {
        emojis.put("[可爱]", R.drawable.d_keai);
        emojis.put("[嘻嘻]", R.drawable.d_xixi);
        emojis.put("[笑哭]", R.drawable.d_xiaoku);
        emojis.put("[开心]", R.drawable.d_kaixin);
        emojis.put("[汗]", R.drawable.d_han);
        emojis.put("[哈哈]", R.drawable.d_haha);
        emojis.put("[媚眼]", R.drawable.d_meiyan);
        emojis.put("[天使]", R.drawable.d_tianshi);
        emojis.put("[钱]", R.drawable.d_qian);
        emojis.put("[睡觉]", R.drawable.d_shuijiao);
        emojis.put("[拥抱]", R.drawable.d_yongbao);
        emojis.put("[花心]", R.drawable.d_huaxin);
        emojis.put("[吻]", R.drawable.d_wen);
        emojis.put("[斜眼]", R.drawable.d_xieyan);
        emojis.put("[玫瑰]", R.drawable.d_meigui);
        emojis.put("[不屑]", R.drawable.d_buxie);
        emojis.put("[委屈]", R.drawable.d_weiqu);
        emojis.put("[发光]", R.drawable.d_faguang);
        emojis.put("[绿了]", R.drawable.d_lvle);
        emojis.put("[泪]", R.drawable.d_lei);
        emojis.put("[假亲]", R.drawable.d_jiaqin);
        emojis.put("[骷髅]", R.drawable.d_kulou);
        emojis.put("[大便]", R.drawable.d_dabian);
        emojis.put("[深爱]", R.drawable.d_shenai);
        emojis.put("[假笑]", R.drawable.d_jiaxiao);
        emojis.put("[微笑]", R.drawable.d_weixiao);
        emojis.put("[惊呆]", R.drawable.d_jingdai);
        emojis.put("[酷]", R.drawable.d_ku);
        emojis.put("[爱你]", R.drawable.d_aini);
        emojis.put("[呆]", R.drawable.d_dai);
        emojis.put("[舔嘴]", R.drawable.d_tianzui);
        emojis.put("[吐舌头]", R.drawable.d_tushetou);
        emojis.put("[怒]", R.drawable.d_nu);
        emojis.put("[爱心]", R.drawable.d_aixin);
        emojis.put("[生日蛋糕]", R.drawable.d_shengridangao);
    }

    public static ArrayMap<String, Integer> getEmojis(){
        return emojis;
    }
    /**
     * Exact, case-sensitive lookup. An absent code such as "[未知]" yields null, and EmojiSpans then
     * leaves that text as plain characters.
     */
    public static Integer findDrawableId(String emoji) {
        return emojis.get(emoji);
    }
}
