/*
 * Declares an empty domain type with no fields or behavior.
 */
package com.dalmelia.firstpage.domain;

public class Color {
}
