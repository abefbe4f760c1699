/*
 * Offers conversion entry points, but every constructor and static method throws a
 * RuntimeException, whatever its arguments, so none of them returns a String. Each method builds
 * the same message: the fully qualified class name, then the ClassLoader that loaded this class,
 * then text saying a different container must load it. The seven public static String fields have
 * no initializer, so they start as null. Reading them does not throw, because the class has no
 * static initializer. No member keeps or changes state, so the order of calls has no effect.
 */
package com.alibaba.apm.scenario.rule;

// Stand-in class: the real implementation is supplied by the Pandora container.
public class EagleEyeInterceptorConvertor {
    /**
     * Public, static and not final, so any code can reassign it. Without an initializer it reads
     * as null, and the six fields below behave the same way.
     */
    public static String TRACE_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String CLIENT_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String SERVER_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String CUSTOM_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String LOG_CHAIN_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String K8S_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;
    public static String HOST_EAGLEEYE_INTERCEPTOR_HANDLER_CLASS_NAME;

    /**
     * Throws before returning, so no instance can be created. A subclass constructor that runs
     * this one through super() fails as well.
     */
    public EagleEyeInterceptorConvertor() {
        // getClassLoader() returns null for the bootstrap loader, and StringBuilder.append(Object)
        // then writes the text null. The message is still built in that case and the
        // RuntimeException is still thrown.
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The interceptor is never read, so a null interceptor still ends in this RuntimeException,
     * not a NullPointerException. The return statement is never reached.
     */
    public static String toClientJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The message has the same text as every other method here, so a log line alone cannot tell
     * which converter was called. Only the stack trace shows that.
     */
    public static String toServerJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * One-argument form of the custom converter. It throws before looking at its argument, like
     * the client and server forms.
     */
    public static String toCustomJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Log-chain converter. It throws unconditionally, so callers get no generated code to fall
     * back on.
     */
    public static String toLogChainJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * The two-argument overload ignores ruleName just as it ignores interceptor, so any value for
     * either gives the same exception.
     */
    public static String toCustomJavaCode(EagleEyeInterceptor interceptor, String ruleName) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Overloads do not delegate to each other. Each one builds its own message, so a change to the
     * text has to be made in every method.
     */
    public static String toLogChainJavaCode(EagleEyeInterceptor interceptor, String ruleName) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Two-argument client form. Neither parameter is checked, so passing null for both still gives
     * this RuntimeException.
     */
    public static String toClientJavaCode(EagleEyeInterceptor interceptor, String ruleName) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Two-argument server form. It matches the one-argument form: same exception, same message,
     * with nothing depending on the arguments.
     */
    public static String toServerJavaCode(EagleEyeInterceptor interceptor, String ruleName) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Trace converter. Like the others it is static, so a caller can reach it without the
     * constructor, and it still throws.
     */
    public static String toTraceJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Trace overload taking ruleName. The extra argument does not change the outcome.
     */
    public static String toTraceJavaCode(EagleEyeInterceptor interceptor, String ruleName) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * K8s converter. It throws the same RuntimeException, so a caller catching RuntimeException
     * around any converter handles this one identically.
     */
    public static String toK8sJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * ruleName variant of the K8s converter. Its behaviour is the same as the one-argument form.
     */
    public static String toK8sJavaCode(EagleEyeInterceptor interceptor, String ruleName) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Host converter. It throws unconditionally, and its message includes the loader that loaded
     * this class.
     */
    public static String toHostJavaCode(EagleEyeInterceptor interceptor) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }

    /**
     * Last overload. Like every method above it, it throws before any argument is used.
     */
    public static String toHostJavaCode(EagleEyeInterceptor interceptor, String ruleName) {
        throw new RuntimeException(new StringBuilder("com.alibaba.apm.scenario.rule.EagleEyeInterceptorConvertor was loaded by ")
                .append(EagleEyeInterceptorConvertor.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.")
                .toString());
    }
}
