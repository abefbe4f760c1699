/*
 * Reads a whole classpath resource or file into a String, with each line followed by
 * AndroidSpringConstants.END_LINE, and closes streams quietly. readResourceContent and
 * readFileContent each open a stream, hand it to readFromInputStream and close it in finally. An
 * IOException is logged through Log and turned into a null result, so callers get either the text
 * or null and never an IOException.
 */
package com.alibaba.androidspring.utils;

import com.alibaba.androidspring.constants.AndroidSpringConstants;
import com.alibaba.androidspring.utils.log.Log;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IOUtils {

    /**
     * Ignores null and swallows IOException from close, so cleanup in a finally block cannot
     * replace the returned value or the exception already in flight.
     */
    public static void close(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
        }
    }

    public static String readResourceContent(String resourcePath) {
        InputStream inputStream = null;
        try {
            inputStream = IOUtils.class.getClassLoader().getResourceAsStream(resourcePath);
            // getResourceAsStream yields null for a missing resource; that case returns null
            // without logging anything.
            if (inputStream == null) {
                return null;
            }
            return readFromInputStream(inputStream);
        } catch (IOException e) {
            Log.error("Error read resource: " + resourcePath + "'", e);
            return null;
        } finally {
            // Runs on every path, including the early null return, because close skips null.
            close(inputStream);
        }
    }

    private static String readFromInputStream(InputStream inputStream) throws IOException {
        BufferedReader br = null;
        try {
            if (inputStream == null) {
                return null;
            }
            // No charset is given, so bytes are decoded with the platform default charset.
            br = new BufferedReader(new InputStreamReader(inputStream));
            String tempString = br.readLine();
            StringBuilder sb = new StringBuilder();
            // readLine strips each terminator and END_LINE is appended instead. For example,
            // "a\nb" and "a\r\nb" both give "a"+END_LINE+"b"+END_LINE, so non-empty text always
            // ends with END_LINE, while empty input gives "".
            while (tempString != null) {
                sb.append(tempString).append(AndroidSpringConstants.END_LINE);
                tempString = br.readLine();
            }
            return sb.toString();
        } catch (IOException e) {
            throw e;
        } finally {
            // Closing the reader also closes the wrapped input stream.
            close(br);
        }
    }

    public static String readFileContent(String filePath) {
        InputStream inputStream = null;
        try {
            // A missing or unreadable file makes this constructor throw FileNotFoundException,
            // which the catch below logs before returning null.
            inputStream = new FileInputStream(filePath);
            if (inputStream == null) {
                return null;
            }
            return readFromInputStream(inputStream);
        } catch (IOException e) {
            Log.error("Error read resource: " + filePath + "'", e);
            return null;
        } finally {
            close(inputStream);
        }
    }
}
