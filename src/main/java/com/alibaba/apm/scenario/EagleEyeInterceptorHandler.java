/*
 * Declares a static API for interceptor rules and per-kind handler maps: trace, server and client
 * before/after hooks, log-chain and custom interceptor lists, and classpath helpers. The
 * constructor and every static method throw a RuntimeException on entry, with a message that
 * embeds the class loader that loaded this class, so nothing is parsed, stored or returned. The
 * three String constants are the only members that can be used without an exception, because as
 * compile-time constants they are copied into calling code and reading them does not initialize
 * this class. No mutable field exists, so setter and getter calls share no state.
 */
package com.alibaba.apm.scenario;

import com.alibaba.apm.common.scenario.handler.ClientEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.ServerEagleEyeInterceptorHandler;
import com.alibaba.apm.common.scenario.handler.TraceEagleEyeInterceptorHandler;
import com.alibaba.apm.common.wrapper.HttpRequestWrapper;
import com.alibaba.apm.scenario.rule.EagleEyeInterceptor;
import com.alibaba.apm.scenario.rule.RuleConfig;

import java.util.List;
import java.util.Map;

public class EagleEyeInterceptorHandler {

    /**
     * With the constructor throwing, no instance can be created; every other member is static, so
     * callers reach the class only through static calls, and those throw as well.
     */
    public EagleEyeInterceptorHandler() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Constant variables like this one are inlined at compile time, so code that reads
     * PACKAGE_NAME keeps the literal even though every call into this class fails.
     */
    public static final String PACKAGE_NAME = "com.alibaba.apm.common.scenario.handler";
    /**
     * The trace and HSF wildcards differ: this one is a single asterisk, while the next is two
     * asterisks joined by an at sign; nothing in this class compares against either.
     */
    public static final String COMMON_SERVICE_OF_TRACE = "*";
    public static final String COMMON_SERVICE_OF_HSF = "*@*";

    /**
     * The rule string is never examined, so null, empty or malformed input all end in the same
     * RuntimeException rather than in a parse error or a null RuleConfig.
     */
    public static RuleConfig parseRuleConfig(String rule) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The passed list is neither read nor kept, and a later getLogchainInterceptors call cannot
     * return it, because that getter throws too.
     */
    public static void updateLogChainInterceptors(List<EagleEyeInterceptor> list) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Unlike updateLogChainInterceptors, this method takes no list, yet it fails the same way; no
     * interceptor set is rebuilt.
     */
    public static void updateEagleEyeInterceptors() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Trace hooks come in before/after pairs: the before call receives the HttpRequestWrapper
     * carrier, and the after call receives a context plus a scenario name. Because the before call
     * returns void and throws, it hands no context on to the after call.
     */
    public static void handleTraceEagleEyeInterceptorBeforeExec(String interceptorName, Object interceptor, HttpRequestWrapper httpCarrier) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The scenario argument is ignored along with the rest, so a null context or scenario does not
     * change the outcome.
     */
    public static void handleTraceEagleEyeInterceptorAfterExec(String interceptorName, Object context, String scenario) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The varargs args array is never touched, so a call with zero arguments, with a null array or
     * with many arguments gives the same exception.
     */
    public static void handleServerEagleEyeInterceptorBeforeExec(String interceptorName, Object interceptor, Object... args) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Because result is typed Object, any return value, including null or a boxed primitive, is
     * accepted at compile time and then goes unused because of the throw.
     */
    public static void handleServerEagleEyeInterceptorAfterExec(String interceptorName, Object context, Object result) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Client hooks mirror the server pair in signature; this before call ignores interceptorName,
     * interceptor and args alike.
     */
    public static void handleClientEagleEyeInterceptorBeforeExec(String interceptorName, Object interceptor, Object... args) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * This has the same shape as handleServerEagleEyeInterceptorAfterExec; the throw happens
     * before context or result could be used.
     */
    public static void handleClientEagleEyeInterceptorAfterExec(String interceptorName, Object context, Object result) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The getters in this class never return, so callers never see an empty list or null from them
     * and must handle the RuntimeException instead.
     */
    public static List<EagleEyeInterceptor> getCustomEagleEyeInterceptors() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * No string form of the custom interceptors is produced, because the method throws before
     * building any text.
     */
    public static String getCustomEagleEyeInterceptorsStr() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Likewise for the log-chain interceptors: no string is built.
     */
    public static String getLogChainEagleEyeInterceptorsStr() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Calling this at startup prepares nothing for later log-chain calls, which throw whether or
     * not it ran.
     */
    public static void initLogChain() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The list is not stored; with no static field in the class there is nowhere to keep it, so
     * getCustomEagleEyeInterceptors cannot see it.
     */
    public static void setCustomInterceptors(List<EagleEyeInterceptor> interceptors) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The imp string is never split or resolved, so any input, including null, ends in the
     * exception.
     */
    public static String getClasspathFromImport(String imp) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Neither list is iterated, so empty lists, null lists or lists of unequal size all behave the
     * same.
     */
    public static String getRegularImport(List<String> list, List<String> patList) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * No class loader is walked, so passing null or the system loader makes no difference.
     */
    public static String getClasspathFormClassLoader(ClassLoader classLoader) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The three handler-map getters are typed by the imported handler classes, so callers need
     * those types to compile, yet running any of these getters yields no map.
     */
    public static Map<String, TraceEagleEyeInterceptorHandler> getTraceEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static Map<String, ServerEagleEyeInterceptorHandler> getServerEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static Map<String, ClientEagleEyeInterceptorHandler> getClientEagleEyeInterceptorHandlers() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * getLogchainInterceptors and setLogchainInterceptors spell chain in lower case, unlike
     * updateLogChainInterceptors; all three throw, so none affects another.
     */
    public static List<EagleEyeInterceptor> getLogchainInterceptors() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static void setLogchainInterceptors(List<EagleEyeInterceptor> interceptors) {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The ToAddScenario getters share the value type Map<String, List<String>> across trace,
     * server and client, and each throws before any map exists.
     */
    public static Map<String, List<String>> getTraceToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static Map<String, List<String>> getServerToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static Map<String, List<String>> getClientToAddScenario() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * Nothing is reset, since the class holds no mutable state; the call fails like the others.
     */
    public static void clear() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * No mapping text is assembled from the handler maps; the method throws immediately.
     */
    public static String getAllInterceptorsMapping() {
        throw new RuntimeException("com.alibaba.apm.scenario.EagleEyeInterceptorHandler was loaded by " + EagleEyeInterceptorHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

}
