/*
 * Holds fixed build constants for the bundled dialog library; as static final strings and
 * primitives they are compile-time constants, inlined into any code that reads them.
 */
package materialdialogs.list;

/**
 * Build constants of the bundled dialog library.
 */
public final class LibraryBuildConfig {
  public static final String applicationId = "com.afollestad.materialdialogs";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 175;
  public static final String versionName = "0.9.4.5";
  public static final boolean debug = false;
}
