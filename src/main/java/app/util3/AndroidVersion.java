/*
 * Static helpers that compare the device's Android API level against fixed or given levels. Each
 * call reads Build.VERSION.SDK_INT again, so nothing is cached and each method is a single
 * comparison. The fixed checks are inclusive lower bounds, plus one that also counts a level-25
 * preview build as above 25.
 */
package app.util3;

public class AndroidVersion {
  public static final String TAG = "AndroidVersion";

  public static int getSdkInt() {
    return android.os.Build.VERSION.SDK_INT;
  }

  public static boolean isApiAtLeast8() {
    return android.os.Build.VERSION.SDK_INT >= 8;
  }

  public static boolean isApiAtLeast9() {
    return android.os.Build.VERSION.SDK_INT >= 9;
  }

  public static boolean isApiAtLeast10() {
    return android.os.Build.VERSION.SDK_INT >= 10;
  }

  public static boolean isApiAtLeast11() {
    return android.os.Build.VERSION.SDK_INT >= 11;
  }

  public static boolean isApiAtLeast12() {
    return android.os.Build.VERSION.SDK_INT >= 12;
  }

  public static boolean isApiAtLeast14() {
    return android.os.Build.VERSION.SDK_INT >= 14;
  }

  public static boolean isApiAtLeast15() {
    return android.os.Build.VERSION.SDK_INT >= 15;
  }

  public static boolean isApiAtLeast16() {
    return android.os.Build.VERSION.SDK_INT >= 16;
  }

  public static boolean isApiAtLeast17() {
    return android.os.Build.VERSION.SDK_INT >= 17;
  }

  public static boolean isApiAtLeast18() {
    return android.os.Build.VERSION.SDK_INT >= 18;
  }

  public static boolean isApiAtLeast19() {
    return android.os.Build.VERSION.SDK_INT >= 19;
  }

  public static boolean isApiAtLeast20() {
    return android.os.Build.VERSION.SDK_INT >= 20;
  }

  public static boolean isApiAtLeast21() {
    return android.os.Build.VERSION.SDK_INT >= 21;
  }

  public static boolean isApiAtLeast22() {
    return android.os.Build.VERSION.SDK_INT >= 22;
  }

  public static boolean isApiAtLeast23() {
    return android.os.Build.VERSION.SDK_INT >= 23;
  }

  public static boolean isApiAtLeast24() {
    return android.os.Build.VERSION.SDK_INT >= 24;
  }

  public static boolean isApiAtLeast25() {
    return android.os.Build.VERSION.SDK_INT >= 25;
  }

  public static boolean isApi25PreviewOrAbove() {
    // && binds before ||, so this is true on level 25 only when PREVIEW_SDK_INT is positive, and
    // true on every level above 25. A level-25 release build gives false; level 26 gives true.
    return android.os.Build.VERSION.SDK_INT == 25 && android.os.Build.VERSION.PREVIEW_SDK_INT > 0 || android.os.Build.VERSION.SDK_INT > 25;
  }

  public static boolean isApiAtLeast28() {
    return android.os.Build.VERSION.SDK_INT >= 28;
  }

  public static boolean isApiAtLeast29() {
    return android.os.Build.VERSION.SDK_INT >= 29;
  }

  public static boolean isApiAtLeast30() {
    return android.os.Build.VERSION.SDK_INT >= 30;
  }

  public static boolean isApiAtLeast31() {
    return android.os.Build.VERSION.SDK_INT >= 31;
  }

  /**
   * Inclusive lower bound: on level 30, isApiAtLeast(30) is true and isApiAtLeast(31) is false.
   */
  public static boolean isApiAtLeast(int apiLevelInt) {
    return android.os.Build.VERSION.SDK_INT >= apiLevelInt;
  }

  /**
   * Inclusive upper bound, so on level 30 both isApiAtMost(30) and isApiAtLeast(30) are true.
   */
  public static boolean isApiAtMost(int apiLevelInt) {
    return android.os.Build.VERSION.SDK_INT <= apiLevelInt;
  }
}
