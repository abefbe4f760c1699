/*
 * Holds fixed strings: a package name, a class name and a newline terminator.
 */
package com.ralrolia.saas.compile.constants;

public class AndroidSpringConstants {

    public static final String PACKAGE_NAME = "com.alibaba.androidspring.annotation.processor";

    public static final String CLASS_NAME = "AnnotationHolder";

    public static final String END_LINE = "\n";

}
