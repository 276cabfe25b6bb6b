package co.brivedex.imis;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String API_BASE_URL = "https://sampleshop.example/imis/api/";
  public static final String APPLICATION_ID = "com.example.sampleshop";
  public static final String BASE_URL = "https://app.sampleshop.example/";
  public static final String BRAND_ID = "sampleshop";
  public static final String DEEP_LINK_SCHEME = "com.example.sampleshop";
  public static final String DEFAULT_LANGUAGE = "fa";
  public static final String BELROTRO_API_KEY = "";
  public static final String NETWORK_APP_NAME = "sampleshop";
  public static final int VERSION_CODE = 21010001;
  public static final String VERSION_NAME = "0.0.1";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampleshop";
}
