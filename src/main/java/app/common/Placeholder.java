/*
 * Empty class that declares no fields or methods.
 */
package app.common;

public class Placeholder {
}
