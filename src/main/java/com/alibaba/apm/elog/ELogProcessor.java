/*
 * Exposes a logging-style API of one stat method and five processDetail overloads, but the
 * constructor and every method throw a RuntimeException on entry, so no call through this class
 * ever returns normally. Each message is built at the moment of the call and embeds
 * ELogProcessor.class.getClassLoader(), so the failure reports which loader resolved the class; if
 * that is the bootstrap loader, string concatenation prints it as null. No state is kept, so call
 * order does not matter.
 */
package com.alibaba.apm.elog;

import com.alibaba.apm.common.model.SpanContext;

public class ELogProcessor {

    /**
     * Because this constructor throws, new ELogProcessor() can never yield an instance, and
     * neither can a subclass, since a subclass constructor must run this one first.
     */
    public ELogProcessor() {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The arguments are never read, so a null resource, a null throwable or any ts value leads to
     * the same exception.
     */
    public static void processStat(String action, String resource, long ts, Throwable throwable) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    /**
     * The processDetail overloads widen step by step, adding key and value, then type, then
     * duration, app and ip, then modelName and methodName, each ending with throwable and
     * spanContext; none delegates to another, and each throws on its own.
     */
    public static void processDetail(String action, String resource, String desc, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static void processDetail(String action, String resource, String key, String value, String desc, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static void processDetail(String action, String resource, String key, String value, String type, String desc, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static void processDetail(String action, String resource, String key, String value, String type, String desc, Integer duration, String app, String ip, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

    public static void processDetail(String action, String resource, String key, String value, String type, String desc, Integer duration, String app, String ip, String modelName, String methodName, Throwable throwable, SpanContext spanContext) {
        throw new RuntimeException("com.alibaba.apm.elog.ELogProcessor was loaded by " + ELogProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.");
    }

}
