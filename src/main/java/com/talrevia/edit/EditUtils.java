/*
 * Holds one static method, setText, whose body is empty.
 */
package com.talrevia.edit;

public class EditUtils {

    public static void setText(){

    }

}
