/*
 * Declares two compile entry points that return a ClassLoader, but the constructor and both
 * methods throw a RuntimeException naming the loader that loaded this class, so no source is
 * compiled and no loader is returned.
 */
package com.alibaba.apm.scenario;

import java.util.List;

public class RuntimeJavaCompiler {

    public RuntimeJavaCompiler() {
        throw new RuntimeException("com.alibaba.apm.scenario.RuntimeJavaCompiler was loaded by " + RuntimeJavaCompiler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Although declared as throws Exception, the body throws an unchecked RuntimeException, which
     * a caller's catch (Exception e) block also catches.
     */
    public static ClassLoader compile(String className, String source, ClassLoader classLoader) throws Exception {
        throw new RuntimeException("com.alibaba.apm.scenario.RuntimeJavaCompiler was loaded by " + RuntimeJavaCompiler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * None of className, source, the two loaders, classpath or customClassLoaders is read, so null
     * or empty values give the same exception.
     */
    public static ClassLoader compileWithClasspath(String className, String source, ClassLoader parentClassLoader, ClassLoader webAppClassLoader, String classpath, List<ClassLoader> customClassLoaders) throws Exception {
        throw new RuntimeException("com.alibaba.apm.scenario.RuntimeJavaCompiler was loaded by " + RuntimeJavaCompiler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

}
