/*
 * Naming helpers for numbered holder classes of the form base_N. findLastExistClass probes base_0,
 * base_1 and so on at run time and returns the last one that loads, or null when base_0 is
 * missing. getHolderClassName builds base_N from the custom base when it is non-empty, and from
 * the default otherwise.
 */
package com.alibaba.androidspring.annotation.processor.clazz;

import com.alibaba.androidspring.utils.log.Log;

public class AnnotationHolderClassHelper {

    public static String findLastExistClass(String holderClassName) {
        String testClassName;
        int version = 0;
        while (true) {
            testClassName = holderClassName + "_" + version;
            try {
                Class.forName(testClassName);
            } catch (ClassNotFoundException e) {
                Log.logRuntime("[AndroidSpring]holder '" + testClassName + "' not exists.");
                // Example: base_0 and base_1 load, base_2 fails, version steps back to 1, and
                // "base_1" is returned.
                version = version - 1;
                if (version < 0) {
                    Log.logRuntime("[AndroidSpring]give up finding other holders.");
                    return null;
                }
                return holderClassName + "_" + version;
            }
            version = version + 1;
        }
    }

    public static String getHolderClassName(int version, String customClassName, String defaultHolderClassName) {
        if (customClassName != null && customClassName.length() > 0) {
            return customClassName + "_" + version;
        }
        return defaultHolderClassName + "_" + version;
    }
}
