/*
 * getDownloadCacheDirectory never returns a directory, because every call throws a
 * RuntimeException.
 */
package android.os;

import java.io.File;

public class Environment {
    public static File getDownloadCacheDirectory() {
        throw new RuntimeException("Stub!");
    }
}
