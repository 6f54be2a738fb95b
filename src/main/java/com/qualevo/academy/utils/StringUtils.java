package com.qualevo.academy.utils;

/**
 * This is the String Utils class.
 * This class provides helper methods for String
 */

public abstract class StringUtils {

    /**
     * Only spaces change: "my file.mp3" becomes "my%20file.mp3"; null throws.
     */
    public static String encodeSpace(String str) {
        return str.replaceAll(" ","%20");
    }

}
