// Stand-in for the NetGuardDns HTTPDNS SDK (not served): the file helpers its library loader calls.
package com.qualabex.rpc.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {

    public static void forceDelete(File file) throws IOException {
        Files.deleteIfExists(file.toPath());
    }

    public static void copyFileCover(InputStream in, File target, boolean cover) throws IOException {
        if (cover) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else if (!target.exists()) {
            Files.copy(in, target.toPath());
        }
    }
}
