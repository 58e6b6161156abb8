/*
 * Typed response envelope carrying a status code, message and payload; success means code 200.
 */
package app.net.api;

public class ApiResponse<T> {

  public int code;
  public String message;
  public T data;

  public boolean isSuccess() {
    return code == 200;
  }
}
