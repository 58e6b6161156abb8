/*
 * Holds string constants shared across the app.
 */
package app.util;

public class Constants {

  public static final String EMPTY = "";
}
