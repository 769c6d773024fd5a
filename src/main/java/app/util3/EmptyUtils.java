/*
 * Null-tolerant emptiness and size checks for collections, maps, Android sparse arrays, primitive
 * and object arrays and char sequences, where a null argument counts as empty and has size or
 * length zero. Each Empty/NotEmpty pair is the exact negation of the other, and every size getter
 * returns 0 for null, so callers can test or count without a null check first. The short-named
 * size methods near the end delegate to the getters above, so both names give the same result.
 */
package app.util3;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    /** True for any object that is there. */
    public static boolean isNotEmpty(Object object) {
        // Only null is tested: an empty ArrayList or "" passed in as an Object still returns true,
        // unlike the typed checks below.
        return object != null;
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        // The null test comes first so isEmpty() is never called on null; the short-circuit ||
        // makes both null and empty return true.
        return collection == null || collection.isEmpty();
    }

    public static boolean isCollectionNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static int getCollectionSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean isSparseArrayEmpty(SparseArray<?> sparseArray) {
        // SparseArray is checked through size(), so a null array and one with size 0 both count as
        // empty.
        return sparseArray == null || sparseArray.size() == 0;
    }

    public static boolean isSparseArrayNotEmpty(SparseArray<?> sparseArray) {
        return sparseArray != null && sparseArray.size() > 0;
    }

    public static int getSparseArraySize(SparseArray<?> sparseArray) {
        return sparseArray == null ? 0 : sparseArray.size();
    }

    public static boolean isSparseIntArrayEmpty(SparseIntArray sparseIntArray) {
        return sparseIntArray == null || sparseIntArray.size() == 0;
    }

    public static boolean isSparseIntArrayNotEmpty(SparseIntArray sparseIntArray) {
        return sparseIntArray != null && sparseIntArray.size() > 0;
    }

    public static int getSparseIntArraySize(SparseIntArray sparseIntArray) {
        return sparseIntArray == null ? 0 : sparseIntArray.size();
    }

    public static boolean isIntArrayEmpty(int[] intArray) {
        // Primitive arrays need their own overloads because int[] cannot bind to the generic T[]
        // methods.
        return intArray == null || intArray.length == 0;
    }

    public static boolean isIntArrayNotEmpty(int[] intArray) {
        return intArray != null && intArray.length > 0;
    }

    public static int getIntArrayLength(int[] intArray) {
        return intArray == null ? 0 : intArray.length;
    }

    public static boolean isLongArrayEmpty(long[] longArray) {
        return longArray == null || longArray.length == 0;
    }

    public static boolean isLongArrayNotEmpty(long[] longArray) {
        return longArray != null && longArray.length > 0;
    }

    public static int getLongArrayLength(long[] longArray) {
        return longArray == null ? 0 : longArray.length;
    }

    public static <T> boolean isArrayEmpty(T[] array) {
        // Only length matters here: an array holding nothing but nulls, such as new String[3], has
        // length 3 and is not empty.
        return array == null || array.length == 0;
    }

    public static <T> boolean isArrayNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }

    public static <T> int getObjectArrayLength(T[] array) {
        return array == null ? 0 : array.length;
    }

    public static boolean isCharSequenceEmpty(CharSequence charSequence) {
        // Whitespace counts as content, so " " has length 1 and is not empty.
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isCharSequenceNotEmpty(CharSequence charSequence) {
        return charSequence != null && charSequence.length() > 0;
    }

    public static int getCharSequenceLength(CharSequence charSequence) {
        return charSequence == null ? 0 : charSequence.length();
    }

    public static String nullToEmpty(@Nullable String s) {
        // A non-null argument comes back as the same instance; only null is replaced, letting
        // callers concatenate or call methods without a null check.
        return s == null ? "" : s;
    }

    public static boolean isMapNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static int getFloatArrayLength(float[] floatArray) {
        // Float arrays get only a length getter in this class; a null array yields 0, the same as
        // an empty one.
        return floatArray == null ? 0 : floatArray.length;
    }

    public static int mapSize(Map<?, ?> map) {
        return map == null ? 0 : map.size();
    }

    public static int sparseArraySize(SparseArray<?> sparseArray) {
        // Delegates instead of repeating the null test, so sparseArraySize and getSparseArraySize
        // always agree.
        return getSparseArraySize(sparseArray);
    }

    public static int sparseIntArraySize(SparseIntArray sparseIntArray) {
        return getSparseIntArraySize(sparseIntArray);
    }

    public static int floatArrayLength(float[] array) {
        return getFloatArrayLength(array);
    }

    public static <T> int objectArrayLength(T[] array) {
        return getObjectArrayLength(array);
    }

    public static int collectionSizeOf(Collection<?> collection) {
        return getCollectionSize(collection);
    }

    public static int mapSizeOf(Map<?, ?> map) {
        // Goes through mapSize, so null still yields 0 and a non-null map yields map.size().
        return mapSize(map);
    }

    public static int charSequenceLength(CharSequence charSequence) {
        return getCharSequenceLength(charSequence);
    }

    public static int intArrayLength(int[] array) {
        return getIntArrayLength(array);
    }

}
