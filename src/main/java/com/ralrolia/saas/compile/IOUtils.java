/*
 * Reads text from a classpath resource or a file path into one string, returning null instead of
 * throwing when the source is missing or unreadable; CompileComponentProcessor uses
 * readFileContent for its module descriptor file. Both public readers share readFromInputStream
 * and close their stream in finally.
 */
package com.ralrolia.saas.compile;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IOUtils {

    private static volatile Logger logger = LoggerFactory.getLogger(IOUtils.class);

    /**
     * Null is ignored, and any IOException from close is swallowed.
     */
    public static void close(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException e) {
        }
    }

    public static String readResourceContent(String resource) {
        InputStream resourceAsStream = null;
        try {
            // A resource absent from the classpath gives a null stream and so a null result.
            resourceAsStream = IOUtils.class.getClassLoader().getResourceAsStream(resource);
            if (resourceAsStream == null) {
                return null;
            }

            return readFromInputStream(resourceAsStream);
        } catch (IOException e) {
            if (logger.isErrorEnabled()) {
                logger.error("Error read resource: " + resource + "'", e);
            }
            return null;
        } finally {
            close(resourceAsStream);
        }
    }

    private static String readFromInputStream(InputStream inputStream) throws IOException {
        BufferedReader br = null;
        try {
            if (inputStream == null) {
                return null;
            }

            // Decodes with the platform default charset and ends each line with a newline,
            // including the last, so input "a\r\nb" yields "a\nb\n" and an empty stream yields an
            // empty string.
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line = br.readLine();
            StringBuilder sb = new StringBuilder();
            while (line != null) {
                sb.append(line).append("\n");
                line = br.readLine();
            }

            return sb.toString();
        } catch (IOException e) {
            throw e;
        } finally {
            IOUtils.close(br);
        }
    }

    public static String readFileContent(String filePath) {
        InputStream resourceAsStream = null;
        try {
            // A missing file throws FileNotFoundException, which is an IOException, so it is
            // logged below and null is returned.
            resourceAsStream = new FileInputStream(filePath);
            if (resourceAsStream == null) {
                return null;
            }

            return readFromInputStream(resourceAsStream);
        } catch (IOException e) {
            if (logger.isErrorEnabled()) {
                logger.error("Error read resource: " + filePath + "'", e);
            }
            return null;
        } finally {
            close(resourceAsStream);
        }
    }

}
