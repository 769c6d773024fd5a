/*
 * Maps bracketed tags of the form [djN], for N from 0 to 100, to the accountrank_N drawable with
 * the same number. The table is static and is filled once when the class loads. getEmojiDrawable
 * is a plain lookup into it and does no parsing of its own, so the caller must pass the full tag,
 * brackets included, exactly as stored.
 */
package app.text;

import lib.collection.SimpleMap;

import com.weltaza.voice.R;

public class EmojiMap {
    /**
     * The field is public and not final, so any code can add or replace tags after the static
     * block runs. Keys are exact strings, and case, brackets and spacing must all match.
     */
    public static SimpleMap<String, Integer> emojiDrawables = new SimpleMap<>();

    static {
        // Numbering starts at 0, so [dj0] is a valid tag and maps to accountrank_0.
        emojiDrawables.put("[dj0]", R.drawable.accountrank_0);
        emojiDrawables.put("[dj1]", R.drawable.accountrank_1);
        emojiDrawables.put("[dj2]", R.drawable.accountrank_2);
        emojiDrawables.put("[dj3]", R.drawable.accountrank_3);
        emojiDrawables.put("[dj4]", R.drawable.accountrank_4);
        emojiDrawables.put("[dj5]", R.drawable.accountrank_5);
        emojiDrawables.put("[dj6]", R.drawable.accountrank_6);
        emojiDrawables.put("[dj7]", R.drawable.accountrank_7);
        emojiDrawables.put("[dj8]", R.drawable.accountrank_8);
        // Single-digit tags have no leading zero, so [dj9] is present but [dj09] has no entry and
        // looks up as missing.
        emojiDrawables.put("[dj9]", R.drawable.accountrank_9);
        // Two-digit tags start here. Each tag's number still equals the drawable's suffix, for
        // example [dj42] maps to accountrank_42.
        emojiDrawables.put("[dj10]", R.drawable.accountrank_10);
        emojiDrawables.put("[dj11]", R.drawable.accountrank_11);
        emojiDrawables.put("[dj12]", R.drawable.accountrank_12);
        emojiDrawables.put("[dj13]", R.drawable.accountrank_13);
        emojiDrawables.put("[dj14]", R.drawable.accountrank_14);
        emojiDrawables.put("[dj15]", R.drawable.accountrank_15);
        emojiDrawables.put("[dj16]", R.drawable.accountrank_16);
        emojiDrawables.put("[dj17]", R.drawable.accountrank_17);
        emojiDrawables.put("[dj18]", R.drawable.accountrank_18);
        emojiDrawables.put("[dj19]", R.drawable.accountrank_19);
        emojiDrawables.put("[dj20]", R.drawable.accountrank_20);
        emojiDrawables.put("[dj21]", R.drawable.accountrank_21);
        emojiDrawables.put("[dj22]", R.drawable.accountrank_22);
        emojiDrawables.put("[dj23]", R.drawable.accountrank_23);
        emojiDrawables.put("[dj24]", R.drawable.accountrank_24);
        emojiDrawables.put("[dj25]", R.drawable.accountrank_25);
        emojiDrawables.put("[dj26]", R.drawable.accountrank_26);
        emojiDrawables.put("[dj27]", R.drawable.accountrank_27);
        emojiDrawables.put("[dj28]", R.drawable.accountrank_28);
        emojiDrawables.put("[dj29]", R.drawable.accountrank_29);
        emojiDrawables.put("[dj30]", R.drawable.accountrank_30);
        emojiDrawables.put("[dj31]", R.drawable.accountrank_31);
        emojiDrawables.put("[dj32]", R.drawable.accountrank_32);
        emojiDrawables.put("[dj33]", R.drawable.accountrank_33);
        emojiDrawables.put("[dj34]", R.drawable.accountrank_34);
        emojiDrawables.put("[dj35]", R.drawable.accountrank_35);
        emojiDrawables.put("[dj36]", R.drawable.accountrank_36);
        emojiDrawables.put("[dj37]", R.drawable.accountrank_37);
        emojiDrawables.put("[dj38]", R.drawable.accountrank_38);
        emojiDrawables.put("[dj39]", R.drawable.accountrank_39);
        emojiDrawables.put("[dj40]", R.drawable.accountrank_40);
        emojiDrawables.put("[dj41]", R.drawable.accountrank_41);
        emojiDrawables.put("[dj42]", R.drawable.accountrank_42);
        emojiDrawables.put("[dj43]", R.drawable.accountrank_43);
        emojiDrawables.put("[dj44]", R.drawable.accountrank_44);
        emojiDrawables.put("[dj45]", R.drawable.accountrank_45);
        emojiDrawables.put("[dj46]", R.drawable.accountrank_46);
        emojiDrawables.put("[dj47]", R.drawable.accountrank_47);
        emojiDrawables.put("[dj48]", R.drawable.accountrank_48);
        emojiDrawables.put("[dj49]", R.drawable.accountrank_49);
        // Every key in this block is distinct, so the order of the put calls does not change any
        // lookup result.
        emojiDrawables.put("[dj50]", R.drawable.accountrank_50);
        emojiDrawables.put("[dj51]", R.drawable.accountrank_51);
        emojiDrawables.put("[dj52]", R.drawable.accountrank_52);
        emojiDrawables.put("[dj53]", R.drawable.accountrank_53);
        emojiDrawables.put("[dj54]", R.drawable.accountrank_54);
        emojiDrawables.put("[dj55]", R.drawable.accountrank_55);
        emojiDrawables.put("[dj56]", R.drawable.accountrank_56);
        emojiDrawables.put("[dj57]", R.drawable.accountrank_57);
        emojiDrawables.put("[dj58]", R.drawable.accountrank_58);
        emojiDrawables.put("[dj59]", R.drawable.accountrank_59);
        emojiDrawables.put("[dj60]", R.drawable.accountrank_60);
        emojiDrawables.put("[dj61]", R.drawable.accountrank_61);
        emojiDrawables.put("[dj62]", R.drawable.accountrank_62);
        emojiDrawables.put("[dj63]", R.drawable.accountrank_63);
        emojiDrawables.put("[dj64]", R.drawable.accountrank_64);
        emojiDrawables.put("[dj65]", R.drawable.accountrank_65);
        emojiDrawables.put("[dj66]", R.drawable.accountrank_66);
        emojiDrawables.put("[dj67]", R.drawable.accountrank_67);
        emojiDrawables.put("[dj68]", R.drawable.accountrank_68);
        emojiDrawables.put("[dj69]", R.drawable.accountrank_69);
        emojiDrawables.put("[dj70]", R.drawable.accountrank_70);
        emojiDrawables.put("[dj71]", R.drawable.accountrank_71);
        emojiDrawables.put("[dj72]", R.drawable.accountrank_72);
        emojiDrawables.put("[dj73]", R.drawable.accountrank_73);
        emojiDrawables.put("[dj74]", R.drawable.accountrank_74);
        emojiDrawables.put("[dj75]", R.drawable.accountrank_75);
        emojiDrawables.put("[dj76]", R.drawable.accountrank_76);
        emojiDrawables.put("[dj77]", R.drawable.accountrank_77);
        emojiDrawables.put("[dj78]", R.drawable.accountrank_78);
        emojiDrawables.put("[dj79]", R.drawable.accountrank_79);
        emojiDrawables.put("[dj80]", R.drawable.accountrank_80);
        emojiDrawables.put("[dj81]", R.drawable.accountrank_81);
        emojiDrawables.put("[dj82]", R.drawable.accountrank_82);
        emojiDrawables.put("[dj83]", R.drawable.accountrank_83);
        emojiDrawables.put("[dj84]", R.drawable.accountrank_84);
        emojiDrawables.put("[dj85]", R.drawable.accountrank_85);
        emojiDrawables.put("[dj86]", R.drawable.accountrank_86);
        emojiDrawables.put("[dj87]", R.drawable.accountrank_87);
        emojiDrawables.put("[dj88]", R.drawable.accountrank_88);
        emojiDrawables.put("[dj89]", R.drawable.accountrank_89);
        emojiDrawables.put("[dj90]", R.drawable.accountrank_90);
        emojiDrawables.put("[dj91]", R.drawable.accountrank_91);
        emojiDrawables.put("[dj92]", R.drawable.accountrank_92);
        emojiDrawables.put("[dj93]", R.drawable.accountrank_93);
        emojiDrawables.put("[dj94]", R.drawable.accountrank_94);
        emojiDrawables.put("[dj95]", R.drawable.accountrank_95);
        emojiDrawables.put("[dj96]", R.drawable.accountrank_96);
        emojiDrawables.put("[dj97]", R.drawable.accountrank_97);
        emojiDrawables.put("[dj98]", R.drawable.accountrank_98);
        // [dj99] is the last two-digit tag. The next entry is the only three-digit one.
        emojiDrawables.put("[dj99]", R.drawable.accountrank_99);
        // This is the highest tag, which gives 101 entries in all, from [dj0] to [dj100]. A tag
        // such as [dj101] is outside the table, and so is a negative number such as [dj-1].
        emojiDrawables.put("[dj100]", R.drawable.accountrank_100);
    }

    /**
     * Returns an Integer rather than int, so the map's result for an unknown tag is passed through
     * unboxed-free. GifResources turns a miss into -1, but this method does not, so callers that
     * unbox a missing result will throw.
     */
    public static Integer getEmojiDrawable(String emojiName) {
        // The whole argument must equal a key. Text around a tag, as in "hi[dj3]", finds nothing,
        // so any tag extraction has to happen before this call.
        return emojiDrawables.get(emojiName);
    }
}
