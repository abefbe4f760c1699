/*
 * Declares a static API of getters and setters for String-keyed maps of trace, server, client, K8s
 * and host interceptor handlers, plus per-scenario string lists and lookups by name. None of it
 * works in this class, because the constructor and every static method throw a RuntimeException as
 * their first and only statement. No state is held or shared, and no call order changes the
 * outcome. The message names the class loader that loaded this class and says the class must be
 * loaded by a container instead, which lets a caller see that the wrong loader supplied it.
 */
package com.alibaba.apm.common.scenario;

import com.alibaba.apm.common.scenario.handler.ClientEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.HostEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.K8sEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.ServerEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.TraceEagleEyeInterceptorHandler;

import java.util.List;
import java.util.Map;

/**
 * Placeholder SDK class: every member throws, the real class is expected to come from the Pandora Container.
 */
public class EagleEyeInterceptorHandlers {
    /**
     * Construction always fails, so no instance can exist. getClassLoader() returns null for the
     * bootstrap loader, and string concatenation then prints "null" in the message.
     */
    public EagleEyeInterceptorHandlers() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the trace handler map. It throws unconditionally, so callers never receive a map,
     * not even null.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlers() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the starts-with trace handler map; it throws like every other member and returns
     * nothing.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfStartsWith() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the contains trace handler map; the call fails with the same class-loader
     * message.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfContains() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the ends-with trace handler map; it throws before any map could be built or
     * returned.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfEndsWith() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the pattern trace handler map; it throws unconditionally, like its sibling
     * getters.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlersOfPatterns() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * matchName is never read. The call throws before any matching happens, so even a null
     * argument yields the same RuntimeException rather than a NullPointerException.
     */
    public static List<TraceEagleEyeInterceptorHandler> getMatchingTraceEagleEyeInterceptorHandlers(
            final String matchName) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Neither name nor scenario is examined, and no boolean is ever returned; the call throws
     * instead of answering true or false.
     */
    public static boolean containsTraceEagleEyeInterceptorHandler(final String name,
                                                                  final String scenario) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Lookup by name and scenario that throws before reading either argument, so no handler and no
     * null come back.
     */
    public static TraceEagleEyeInterceptorHandler getTraceEagleEyeInterceptorHandler(
            final String name, final String scenario) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * The entrys map is neither read nor stored, so nothing is registered, and the caller gets the
     * RuntimeException.
     */
    public static void setTraceEagleEyeInterceptorHandlers(
            final Map<String, TraceEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the starts-with map; the argument is ignored and the call throws.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfStartsWith(
            final Map<String, TraceEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the contains map; it throws without touching the argument.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfContains(
            final Map<String, TraceEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the ends-with map; it throws, leaving nothing stored.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfEndsWith(
            final Map<String, TraceEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the pattern map; it throws, and its argument is unused.
     */
    public static void setTraceEagleEyeInterceptorHandlersOfPatterns(
            final Map<String, TraceEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the server handler map; it throws, so no server handlers can be read from this
     * class.
     */
    public static Map<String, ServerEagleEyeInterceptorHandler> getServerEagleEyeInterceptorHandlers() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the server handler map; it throws before the argument is used.
     */
    public static void setServerEagleEyeInterceptorHandlers(
            final Map<String, ServerEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the client handler map; it throws unconditionally.
     */
    public static Map<String, ClientEagleEyeInterceptorHandler> getClientEagleEyeInterceptorHandlers() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the client handler map; the argument is ignored and the call throws.
     */
    public static void setClientEagleEyeInterceptorHandlers(
            final Map<String, ClientEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the trace scenario lists keyed by String; it throws instead of returning a map.
     */
    public static Map<String, List<String>> getTraceToAddScenario() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the trace scenario lists; nothing is stored because the call throws first.
     */
    public static void setTraceToAddScenario(final Map<String, List<String>> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the server scenario lists; it throws unconditionally.
     */
    public static Map<String, List<String>> getServerToAddScenario() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the server scenario lists; it throws without reading entrys.
     */
    public static void setServerToAddScenario(final Map<String, List<String>> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the client scenario lists; it fails with the class-loader message.
     */
    public static Map<String, List<String>> getClientToAddScenario() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the client scenario lists; it throws, and its argument is unused.
     */
    public static void setClientToAddScenario(final Map<String, List<String>> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the K8s handler map; it throws, so no map is produced.
     */
    public static Map<String, K8sEagleEyeInterceptorHandler> getK8sEagleEyeInterceptorHandlers() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the K8s handler map; it throws before the argument is used.
     */
    public static void setK8sEagleEyeInterceptorHandlers(
            final Map<String, K8sEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Getter for the host handler map; it throws unconditionally.
     */
    public static Map<String, HostEagleEyeInterceptorHandler> getHostEagleEyeInterceptorHandlers() {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Setter for the host handler map and the last member of the class; it throws like all the
     * others.
     */
    public static void setHostEagleEyeInterceptorHandlers(
            final Map<String, HostEagleEyeInterceptorHandler> entrys) {
        throw new RuntimeException(
                "com.alibaba.apm.common.scenario.EagleEyeInterceptorHandlers was loaded by "
                        + EagleEyeInterceptorHandlers.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
