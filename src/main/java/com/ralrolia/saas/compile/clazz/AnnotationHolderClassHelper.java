/*
 * Finds the highest-numbered holder class on the classpath and builds versioned holder class
 * names. Both methods form names as a base name plus "_" plus a version number, so
 * findLastExistClass searches the same names that getHolderClassName produces.
 */
package com.ralrolia.saas.compile.clazz;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnnotationHolderClassHelper {

    private static volatile Logger logger = LoggerFactory.getLogger(AnnotationHolderClassHelper.class);

    public static String findLastExistClass(String holderClassName){
        int version = 0;
        // Tries base_0, base_1 and so on in order. With base_0 and base_1 present, loading base_2
        // fails and base_1 is returned.
        while (true){
            String testClassName = holderClassName + "_" + version;
            try {
                Class.forName(testClassName);
                version ++;
            }catch (ClassNotFoundException e){
                if(logger.isErrorEnabled()){
                    logger.error("[AndroidSpring]holder '" + testClassName + "' not exists.");
                }
                int v = version - 1;
                // A negative v means base_0 itself is missing, so there is no holder at all and
                // null is returned.
                if(v < 0){
                    if(logger.isErrorEnabled()){
                        logger.error("[AndroidSpring]give up finding other holders.");
                    }
                    return null;
                }
                return holderClassName + "_" + v;
            }
        }
    }

    public static String getHolderClassName(int version, final String customClassName, final String defaultHolderClassName){
        // A null or empty custom name falls back to the default. Version 3 with custom name X
        // gives X_3.
        if(customClassName != null && customClassName.length() > 0){
            return customClassName + "_" + version;
        }
        return defaultHolderClassName + "_" + version;
    }

}
