/*
 * Holds static tables, filled once when the class loads, that map GifKey names to drawable
 * resource ids. gifDrawables holds the numbered images and GIF_BD, diceMxDrawables holds one
 * drawable each for GIF_Dice and GIF_MX, and diceMxFrames holds their frame id sequences. The
 * getters come in pairs, one taking a name string and one taking a GifKey. Both read the same
 * entries because every key is stored as the enum's name(). The int getters turn a missing key
 * into -1, while the frame getters return the map's result unchanged.
 */
package app.ripple.emotion;

import lib.collection.SimpleMap;

import com.weltaza.voice.R;

public class GifResources {
    /**
     * Keyed by GifKey name strings, so a caller passing a name must spell it exactly like the
     * constant, for example "GIF_7" and not "7" or "gif_7".
     */
    public static SimpleMap<String, Integer> gifDrawables = new SimpleMap<>();
    public static SimpleMap<String, Integer> diceMxDrawables = new SimpleMap<>();
    public static SimpleMap<String, int[]> diceMxFrames = new SimpleMap<>();

    static {
        gifDrawables.put(GifKey.GIF_BD.name(), R.drawable.gif_bd);
        // GIF_1 to GIF_18 map to git_01 to git_18, so each constant's number equals the drawable's
        // two-digit suffix.
        gifDrawables.put(GifKey.GIF_1.name(), R.drawable.git_01);
        gifDrawables.put(GifKey.GIF_2.name(), R.drawable.git_02);
        gifDrawables.put(GifKey.GIF_3.name(), R.drawable.git_03);
        gifDrawables.put(GifKey.GIF_4.name(), R.drawable.git_04);
        gifDrawables.put(GifKey.GIF_5.name(), R.drawable.git_05);
        gifDrawables.put(GifKey.GIF_6.name(), R.drawable.git_06);
        gifDrawables.put(GifKey.GIF_7.name(), R.drawable.git_07);
        gifDrawables.put(GifKey.GIF_8.name(), R.drawable.git_08);
        gifDrawables.put(GifKey.GIF_9.name(), R.drawable.git_09);
        gifDrawables.put(GifKey.GIF_10.name(), R.drawable.git_10);
        gifDrawables.put(GifKey.GIF_11.name(), R.drawable.git_11);
        gifDrawables.put(GifKey.GIF_12.name(), R.drawable.git_12);
        gifDrawables.put(GifKey.GIF_13.name(), R.drawable.git_13);
        gifDrawables.put(GifKey.GIF_14.name(), R.drawable.git_14);
        gifDrawables.put(GifKey.GIF_15.name(), R.drawable.git_15);
        gifDrawables.put(GifKey.GIF_16.name(), R.drawable.git_16);
        gifDrawables.put(GifKey.GIF_17.name(), R.drawable.git_17);
        gifDrawables.put(GifKey.GIF_18.name(), R.drawable.git_18);
        diceMxDrawables.put(GifKey.GIF_Dice.name(), R.drawable.drawable_gif_dice);
        diceMxDrawables.put(GifKey.GIF_MX.name(), R.drawable.drawable_gif_mx);
        // Six dice frames in array order, so index 0 holds gif_dice_01 and index 5 holds
        // gif_dice_06.
        diceMxFrames.put(GifKey.GIF_Dice.name(), new int[]{
                R.drawable.gif_dice_01,
                R.drawable.gif_dice_02,
                R.drawable.gif_dice_03,
                R.drawable.gif_dice_04,
                R.drawable.gif_dice_05,
                R.drawable.gif_dice_06,
        });
        // Nine MX frames numbered from zero, so index i holds gif_mx_i.
        diceMxFrames.put(GifKey.GIF_MX.name(), new int[]{
                R.drawable.gif_mx_0,
                R.drawable.gif_mx_1,
                R.drawable.gif_mx_2,
                R.drawable.gif_mx_3,
                R.drawable.gif_mx_4,
                R.drawable.gif_mx_5,
                R.drawable.gif_mx_6,
                R.drawable.gif_mx_7,
                R.drawable.gif_mx_8,
        });
    }

    public static int getDiceMxDrawableByName(String name) {
        Integer drawableId = diceMxDrawables.get(name);
        // Unboxing a null Integer would throw, so a name with no entry returns -1 instead.
        // GIF_TAROT has no entry in any of the three maps, so it also gives -1.
        return drawableId == null ? -1 : drawableId;
    }

    public static int[] getDiceMxFramesByName(String name) {
        return diceMxFrames.get(name);
    }

    public static int getGifDrawableByName(String name) {
        Integer drawableId = gifDrawables.get(name);
        return drawableId == null ? -1 : drawableId;
    }

    /**
     * Does the same lookup as getDiceMxDrawableByName, but through key.name(). A null key throws
     * before the map is read.
     */
    public static int getDiceMxDrawable(GifKey key) {
        Integer drawableId = diceMxDrawables.get(key.name());
        return drawableId == null ? -1 : drawableId;
    }

    public static int[] getDiceMxFrames(GifKey key) {
        return diceMxFrames.get(key.name());
    }

    public static int getGifDrawable(GifKey key) {
        Integer drawableId = gifDrawables.get(key.name());
        return drawableId == null ? -1 : drawableId;
    }

    /**
     * The name() strings of these constants are the keys of all three maps, so renaming a constant
     * changes the key that its lookups use.
     */
    public enum GifKey {
        GIF_1,
        GIF_2,
        GIF_3,
        GIF_4,
        GIF_5,
        GIF_6,
        GIF_7,
        GIF_8,
        GIF_9,
        GIF_10,
        GIF_11,
        GIF_12,
        GIF_13,
        GIF_14,
        GIF_15,
        GIF_16,
        GIF_17,
        GIF_18,
        GIF_Dice,
        GIF_TAROT,
        GIF_BD,
        GIF_MX,
    }
}
