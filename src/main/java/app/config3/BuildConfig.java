package app.config3;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.welvavan.potato";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.6.2";
  public static final String prodApiUrl = "https://api.voiceapp.example/";
  public static final String testActivityApiUrl = "http://test.activity.api.voiceapp.example/";
  public static final String testUrgentApiUrl = "http://test.urgent.api.voiceapp.example/";
  public static final String secondaryApiKey = "APP_KEY_PLACEHOLDER";
  public static final String pgyerApiKey = "PGYER_API_KEY_PLACEHOLDER";
  public static final String testApiUrl = "https://test.api.voiceapp.example/";
  public static final String localApiUrl = "http://127.0.0.1:8080/";
  public static final boolean featureEnabled = Boolean.parseBoolean("true");
  public static final String grayApiUrl = "https://gray.api.voiceapp.example/";
  public static final String defaultApiUrl = "https://api.voiceapp.example/";
  public static final String encodedLabel = "09\u670829\u65e509\u65f649\u520653\u79d2";
}
