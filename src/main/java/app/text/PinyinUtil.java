/*
 * Finds the first letter of a character's pinyin. firstLetter defers to PinyinConverter.
 * charToInitial encodes the character as GBK, and bytesToInitial maps its two bytes to a letter
 * through a range table.
 */
package app.text;

import app.pinyin.PinyinConverter;

import java.io.UnsupportedEncodingException;

/**
 * 拼音辅助类
 */
public class PinyinUtil {
    public static final int byteOffset = 160;
    public static final int[] initialLetterBoundaries = new int[]{1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600};
    public static final char[] initialLetters = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * 获取名字首位字符的拼音首字母
     *
     * @param nameFull 名字全称
     * @return 名字首位字符的拼音首字母，不是汉字时返回该字符本身
     */
    public static char firstLetter(String nameFull) {
        //如果首位为空，就用#填充
        if (nameFull.length() == 0) {
            return '#';
        }
        char first = nameFull.charAt(0);
        // Cased letters are returned as they are, with no change to their case.
        if (!Character.isLowerCase(first) && !Character.isUpperCase(first)) {
            if (PinyinConverter.isChinese(first)) {
                return PinyinConverter.toPinyin(first).charAt(0);
            } else {
                return first;
            }
        }
        return first;

    }

    public static char bytesToInitial(byte[] initial) {
        for (int i = 0; i < initial.length; i++) {
            // This changes the caller's array in place. The byte cast wraps, so 0xB0 (-80 as a
            // signed byte) becomes 16, the same as 176 - 160.
            initial[i] = (byte) (initial[i] - byteOffset);
        }
        int result = initial[0] * 100 + initial[1];
        // There is one more boundary than there are letters, so letter i covers [b[i], b[i+1]).
        // For example, bytes 0xB0 0xA1 give 16*100+1 = 1601, which falls in range 0 and returns
        // 'a'. A value outside every range returns '-'.
        for (int i = 0; i < 23; ++i) {
            if (result >= initialLetterBoundaries[i] && result < initialLetterBoundaries[i + 1]) {
                return initialLetters[i];
            }
        }
        return '-';
    }

    /**
     * 获取char的首字母
     */
    public static Character charToInitial(char first) {
        byte[] initial;
        try {
            initial = String.valueOf(first).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // A first byte from 1 to 127 is a single-byte character, which gets no initial here, so
        // the method returns null.
        if (initial[0] < 128 && initial[0] > 0) {
            return null;
        }
        return PinyinUtil.bytesToInitial(initial);
    }
}
