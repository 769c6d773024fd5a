package e.m.a;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.jeremyliao.liveeventbus";
  public static final String BUILD_TYPE = "release";
}
