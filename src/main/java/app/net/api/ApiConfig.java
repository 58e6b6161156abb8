/*
 * Chooses the API base address once, at class load, from the enabled flag.
 */
package app.net.api;

public class ApiConfig {

  private static boolean enabled  = true;

  // 生产环境和开发环境的接口地址
  public static String BASE_URL = enabled ? "http://server.example" : "http://192.168.30.88";
}
