/*
 * trim drops every character up to U+0020, so tabs and newlines alone count as blank.
 */
package com.obdera.yczscy.utils;

/**
 * Text checks.
 */
public class StringUtil {

    /**
     * True for a text that is neither null nor empty nor only blanks.
     */
    public static boolean isNotNull(String text) {
        return text != null && text.trim().length() > 0;
    }
}
