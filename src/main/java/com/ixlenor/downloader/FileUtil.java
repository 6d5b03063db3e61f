/*
 * Copies an input stream into a file at a given path, returning that file on success and null
 * otherwise.
 */
package com.ixlenor.downloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    private FileUtil() {
    }

    public static File writeFile(String fileName, InputStream inputStream) {
        // A null stream yields null before any file is created.
        if (inputStream == null) return null;

        File res = new File(fileName);

        // Both the output file and the given input stream are closed when done.
        try (FileOutputStream outputStream = new FileOutputStream(res);
             InputStream input = inputStream) {
            byte[] buffer = new byte[1024];

            int length;
            // read fills at most 1024 bytes per pass and returns -1 only at end of stream, so
            // memory use stays fixed for any size.
            while ((length = input.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return res;
    }
}
