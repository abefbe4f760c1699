/*
 * Wraps slf4j calls so that each message is passed as a LogTemplates object behind a "{}" pattern,
 * leaving serialization and formatting to the moment the backend renders the event. Methods taking
 * a throwable first run LogThrowableSimplify.simplify. They then log either the message with a
 * short suffix or the message with its stack trace. Debug output goes only through the optional
 * static debug hook, and the cloud methods build an "sls::"-prefixed string at once.
 */
package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.enums.LogLevelEnum;

import org.slf4j.Logger;

/**
 * 外层的拼接逻辑搬到异步线程中去执行，适用于不影响业务逻辑的场景
 */
public class LoggerAsynUtil {

    /**
     * Optional hook that receives every debug call; while it is null, both debug methods log
     * nothing.
     */
    public static IDebugger debug = null;


    public static void info(Logger logger, String template, Object... parameters) {
        logger.info("{}",new LogTemplates(template,parameters));
    }
    public static void info(Logger logger, String template) {
        logger.info("{}",new LogTemplates(template));
    }

 
    public static void error(Throwable e,Logger logger,String template, Object... parameters) {
        Object simplify = LogThrowableSimplify.simplify(e);
        // A null throwable, or a null simplified message, suppresses the whole log line, not just
        // the stack trace.
        if (simplify == null) {
            return;
        }
        // A String means the exception is at IGNORE level: its text goes into the extra of
        // LogTemplates and no stack trace is printed.
        if (simplify instanceof String) {
            logger.error("{}",new LogTemplates(template,parameters,(String) simplify));
        } else {
            logger.error("{}",new LogTemplates(template,parameters), e);
        }
    }

    public static void error(Logger logger,String template, Object... parameters) {
        logger.error("{}",new LogTemplates(template,parameters));
    }
    public static void error(Logger logger, String template) {
        logger.error("{}",new LogTemplates(template));
    }

    public static void warn(Logger logger, String template, Object... parameters) {
        logger.warn("{}",new LogTemplates(template,parameters));
    }
    /**
     * 根据异常错误级别输出日志，可能是判断堆栈
     * @param throwable
     * @param logger
     * @param template
     * @param parameters
     */
    public static void warn(Throwable throwable, Logger logger, String template, Object... parameters) {
        Object simplify = LogThrowableSimplify.simplify(throwable);
        if (simplify == null) {
            return;
        }
        if (simplify instanceof String) {
            logger.warn("{}",new LogTemplates(template,parameters,(String) simplify));
        } else {
            logger.warn("{}",new LogTemplates(template,parameters),throwable);
        }
    }


    public static  void debug(Logger logger, java.lang.String template, java.lang.Object... parameters){
        try{
            if(debug != null){
                debug.debug(template,logger,parameters);
            }
        }catch (Throwable e){
            logger.error("debug error:{}",new LogTemplates(template,parameters),e);
        }
    }

    public static void debug(Throwable e, Logger logger, String template, Object... parameters){
        try{
            if(debug != null){
                debug.debug(e,template,logger,parameters);
            }
        }catch (Throwable throwable){
            logger.error("debug error:{}",new LogTemplates(template,parameters),throwable);
        }
    }


    /**
     * info 日志
     * 云端LS发送的日志打印灯级信息日志 为SLS日志添加前缀
     * @param logger
     * @param template
     * @param parameters
     */
    public static void cloudInfo(Logger logger, String template,Object... parameters){
        cloud(logger, LogLevelEnum.INFO, template,null, parameters);
    }

    /**
     * error log
     * 云端LS发送的日志打印灯级错误信息日志 为SLS日志添加前缀
     * @param logger
     * @param template
     * @param parameters
     */
    public static void cloudError(Throwable e, Logger logger,String template,Object... parameters){
        cloud(logger, LogLevelEnum.ERROR ,template, e , parameters);
    }

    /**
     * warn log
     * 云端LS发送的日志打印灯级警告信息警告日志 为SLS日志添加前缀
     * @param logger
     * @param logLevelEnum
     * @param template
     * @param parameters
     */
    public static void cloudWarn(Logger logger,LogLevelEnum logLevelEnum , String template,Object... parameters){
        // Logs at WARN whatever logLevelEnum is passed; this resolves to the public cloud
        // overload, which forwards a null throwable.
        cloud(logger,LogLevelEnum.WARN,template,parameters);
    }


    /**
     * 云端LS发送的日志打印等级
     * 为SLS日志添加前缀
     */
    public static void cloud(Logger logger,LogLevelEnum logLevelEnum , String template, Object... parameters){
        cloud(logger, logLevelEnum, template, null, parameters);
    }


    /**
     * cloudInfo, cloudError and the public cloud reach this overload because they pass a Throwable
     * or null in fourth place. Concatenating with CLOUD_UPLOAD_PREFIX calls toString at once, so
     * formatting happens even when the level is disabled. Only ERROR attaches e; a throwable given
     * at the other levels is dropped.
     */
    private static void cloud(Logger logger,LogLevelEnum logLevelEnum , String template, Throwable e, Object... parameters){

        if(null == logLevelEnum){
            throw new RuntimeException("logLeventEnum can not null");
        }
        if(LogLevelEnum.DEBUG.equals(logLevelEnum)){//其实暂未考虑到debug灯级日志
            logger.debug(LoggerUtil.CLOUD_UPLOAD_PREFIX + new LogTemplates(template,parameters));
        }else if(LogLevelEnum.INFO.equals(logLevelEnum)){
            logger.info(LoggerUtil.CLOUD_UPLOAD_PREFIX + new LogTemplates(template,parameters));
        }else if(LogLevelEnum.WARN.equals(logLevelEnum)){
            logger.warn(LoggerUtil.CLOUD_UPLOAD_PREFIX+new LogTemplates(template,parameters));
        }else if(LogLevelEnum.ERROR.equals(logLevelEnum)){
            logger.error(LoggerUtil.CLOUD_UPLOAD_PREFIX+new LogTemplates(template,parameters), e);
        }
    }
}
