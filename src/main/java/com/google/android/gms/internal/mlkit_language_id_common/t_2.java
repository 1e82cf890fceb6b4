/*
 * Writes a string to a named file under a folder, creating any missing parent folders and
 * replacing earlier content.
 */
package com.google.android.gms.internal.mlkit_language_id_common;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Writes a file of the app's. */
public final class t_2 {
    public static void a(String folder, String content, String fileName) throws IOException {
        File file = new File(folder, fileName);
        file.getParentFile().mkdirs();
        // The writer closes even when write throws.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(content);
        }
    }
}
