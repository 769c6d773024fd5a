/*
 * Builds styled text for TextViews. createEmojiText scans a string for bracketed codes and covers
 * each one found in EmojiRegistry with an image span about 1.3 times the view's text size; unknown
 * codes stay as text. createColoredText joins alternating plain and colored pieces into one string
 * and colors the second piece of each pair.
 */
package app.emoji.span;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import app.emoji.picker.EmojiRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiSpans {
    /**
     * 替换字符串为表情
     */
    public static SpannableString createEmojiText(Context context,TextView textView, String content) {
        final SpannableString spannableString = new SpannableString(content);
        // 获取Resources
        Resources res = context.getResources();
        // Matches "[" followed by one or more CJK ideographs in U+4E00 to U+9FA5 or word
        // characters, then "]". So "[可爱]" and "[ok]" match, but "[]" and "[a b]" do not.
        String regexEmotion = "\\[([\u4e00-\u9fa5\\w])+\\]";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);
        while (matcherEmotion.find()) {
            // 获取匹配到的具体字符
            String key = matcherEmotion.group();
            // 获取该字符串的开始的index
            int start = matcherEmotion.start();
            //通过上面匹配得到的字符串查找图片资源id
            Integer imgRes = EmojiRegistry.findDrawableId(key);
            if (imgRes != null) {
                // The text size is truncated to int before scaling. For example, 40.5f becomes 40,
                // and 40 * 13 / 10 gives a 52x52 emoji.
                int size = (int) textView.getTextSize() * 13 / 10;
                // Every match decodes and scales its own bitmap, so repeated codes repeat this
                // work.
                Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                Bitmap bitmapScale = Bitmap.createScaledBitmap(bitmap, size, size, true);
                ImageSpan imageSpan = new ImageSpan(context, bitmapScale);
                // 计算该图片名字的长度，也就是要替换的字符串的长度
                int end = start + key.length();
                //将该图片替换字符串中规定的位置中
                spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

        }
        return spannableString;
    }

    /**
     * 设置部分着色的字体
     *
     * @param color 着色颜色
     */
    public static SpannableString createColoredText(List<String> listSplit, List<String> listColor, int color) {
        // Pieces are consumed in pairs; if the list lengths differ, the result is empty rather
        // than partial.
        if (listSplit.size() != listColor.size()) {
            return new SpannableString("");
        }
        // 将所有文本拼接起来
        String content = "";
        List<Integer> intSize = new ArrayList<>();
        // For each pair, the offsets before and after the colored piece are recorded. For example,
        // ["a","bc"] with ["X","Y"] gives "aXbcY" and offsets [1,2,4,5].
        for (int i = 0; i < listSplit.size(); i++) {
            content += listSplit.get(i);
            intSize.add(content.length());
            content += listColor.get(i);
            intSize.add(content.length());
        }

        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < intSize.size(); i += 2) {
            // EXCLUSIVE_INCLUSIVE means text inserted right at the end of a colored piece takes
            // the color, while text inserted at its start does not.
            spannableString.setSpan(new ForegroundColorSpan(color),
                    intSize.get(i), intSize.get(i + 1), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }
}
