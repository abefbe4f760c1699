/*
 * Detects the Android runtime by checking whether the android.os.Build class can be loaded; any
 * failure means not Android.
 */
package com.ralrolia.saas.pos.virtualprinter.graph;

public class PlatformUtils {
    public static boolean isAndroidPlatform(){
        try {
            Class.forName("android.os.Build");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
