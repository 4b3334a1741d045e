/*
 * Changes a file's permission bits by running the chmod command.
 */
package com.obdera.yczscy.utils;

import java.io.IOException;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * Sets a file's mode, e.g. chmod("777", path), so the installer may read a file in the app's cache.
     */
    public static void chmod(String mode, String path) {
        try {
            // Runs chmod as a separate process and blocks the caller until it exits; a failure to
            // start or an interrupt is only printed, so the caller gets no signal.
            Runtime.getRuntime().exec(new String[]{"chmod", mode, path}).waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
