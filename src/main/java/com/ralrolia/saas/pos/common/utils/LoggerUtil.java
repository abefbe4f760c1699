package com.ralrolia.saas.pos.common.utils;

import com.ralrolia.saas.pos.common.enums.LogLevelEnum;

import java.text.MessageFormat;

import org.slf4j.Logger;

/**
 *<p>日志工具类</p>
 */
public class LoggerUtil {


	public static final String PID = "PID";

	public static final String LOG_MSG_PLACEHOLDER = "{}";
	public static final String FMT_BEGIN = "[(";
	public static final String FMT_END = ")]";
	public static final String LEFT_BRACKET= "[";
	public static final String RGT_BRACKET= "]";
	public static final String MS= "ms";
	public static final String COMMA= ",";
	public static final String YES= "Y";
	public static final String NO= "N";
	public static final String UNDERLINE = "_";


	/**
	 * Prepended to every line written by the cloud methods, e.g. "sls::text".
	 */
	public static final String CLOUD_UPLOAD_PREFIX="sls::";

	/**
	 * 输出debug日志
	 * @param logger 日志类
	 * @param template 输出的模板
	 * @param parameters 模板对应的参数
	 */
	public static void debug(Logger logger, String template,Object... parameters){
		// Only debug and info are guarded; warn and error always build the message even if the
		// level is off.
		if(logger.isDebugEnabled()){
			logger.debug(getMessage(template,parameters));
		}
	}

	/**
	 * 输出info日志
	 * @param logger 日志类
	 * @param template 输出的模板
	 * @param parameters 模板对应的参数
	 */
	public static void info( Logger logger,String template, Object... parameters){
		if(logger.isInfoEnabled()){
			logger.info(getMessage(template,parameters));
		}
	}

	/**
	 * 输出info日志
	 * @param logger 日志类
	 * @param template 输出的模板
	 * @param parameters 模板对应的参数
	 */
	public static void info2(Logger logger, String template, Object... parameters) {
		if (logger.isInfoEnabled() ) {
			logger.info(getMessage(template, parameters));
		}
	}

	/**
	 * 输出警告信息
	 * 除了用于业务错误，不要使用其他打印方法，这样便于聚合
	 * @param logger 日志打印类
	 * @param template 日志模板
	 * @param parameters 模板对应的参数
	 */
	public static void warn( Logger logger,String template, Object... parameters){
        logger.warn(getMessage(template ,parameters));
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
			// IGNORE-level errors are logged as "message | text" without a stack trace; a null
			// throwable logs nothing.
			logger.warn(getMessage(template, parameters) + " | " + simplify);
		} else {
			logger.warn(getMessage(template, parameters), throwable);
		}
	}




	/**
	 * 输出error日志
	 * 除了用于业务错误，不使用其他打印方法，这样便于统计
	 * @param logger 日志类
	 * @param template 输出的模板
	 * @param parameters 模板对应的参数
	 */
	public static void error( Throwable e, Logger logger, String template,  Object... parameters) {
		Object simplify = LogThrowableSimplify.simplify(e);
		if (simplify == null) {
			return;
		}
		if (simplify instanceof String) {
			logger.error(getMessage(template, parameters) + " | " + simplify);
		} else {
			logger.error(getMessage(template, parameters),e);
		}
	}


	public static void error( Logger logger,String template,  Object... parameters) {
		logger.error(getMessage(template ,parameters));
	}



	/**
	 * 输出info日志
	 * @param logger 日志类
	 * @param parameters 模板对应的参数
	 */
	public static void cloud(Logger logger, LogLevelEnum logLevelEnum , String template, Object... parameters){

		if(null == logLevelEnum){
			throw new RuntimeException("logLeventEnum can not null");
		}
		// Eager concatenation formats the message regardless of level. Unlike the LoggerAsynUtil
		// version, the ERROR branch here carries no throwable.
		if(LogLevelEnum.DEBUG.equals(logLevelEnum)){//其实暂未考虑到debug灯级日志
			logger.debug(CLOUD_UPLOAD_PREFIX+getMessage(template ,parameters));
		}else if(LogLevelEnum.INFO.equals(logLevelEnum)){
			logger.info(CLOUD_UPLOAD_PREFIX+getMessage(template ,parameters));
		}else if(LogLevelEnum.WARN.equals(logLevelEnum)){
			logger.warn(CLOUD_UPLOAD_PREFIX+getMessage(template ,parameters));
		}else if(LogLevelEnum.ERROR.equals(logLevelEnum)){
			logger.error(CLOUD_UPLOAD_PREFIX+getMessage(template ,parameters));
		}
	}
	/**
	 * 本地服务摘要日志
	 * @param logger
	 * @param dsName
	 * @param method
	 * @param hasError
	 * @param elapseTimeInMillis
	 * @param paramStr
	 */
	public static void digest(Logger logger,String  dsName, String  method,boolean  hasError,long  elapseTimeInMillis,String paramStr){
		if(logger.isInfoEnabled()){
			logger.info(formatDAL(dsName,method,hasError,elapseTimeInMillis,paramStr));
		}
	}

	/**
	 * 拼装打印格式规格
	 * @param dsName
	 * @param method
	 * @param elapseTimeInMillis
	 * @param paramStr
	 * @return
	 */
	public static String formatDAL(String  dsName,String  method,boolean  hasError,long  elapseTimeInMillis,String paramStr) {

		StringBuilder sb = new StringBuilder();

		// e.g. ("db", "query", false, 12, "id=1") gives "[(db,query,Y,12ms)][id=1]"; the flag is Y
		// when there was no error.
		sb.append(FMT_BEGIN)		.append(dsName)				.append(COMMA)
		  .append(method)			.append(COMMA)
		  .append(hasError?NO:YES)
		  .append(COMMA)
		  .append(elapseTimeInMillis)						.append(MS)
		  .append(FMT_END);

		sb.append(LEFT_BRACKET).append(paramStr).append(RGT_BRACKET);

		return sb.toString();
	}

	/**
	 * Catches Exception only, so a bad template such as "{}" or a wrong argument type does not
	 * abort the caller. The message then ends with the marker text and the exception message.
	 */
	public static String getMessage(String template,Object... parameters){
        try {
            return format(template,parameters);
        } catch (Exception e){
            //格式化发生异常catch 指数一般 1.占位符个数与参数个数不一致 2.类转化异常
            return template+"【日志打印工具类异常】："+e.getMessage();
        }
    }

	/**
	 * Format the message format pattern with arguments.
	 *
	 * @param pattern the message format pattern
	 * @param arguments the arguments referenced by the format specifiers in the
	 * pattern
	 * @return
	 */
	private static  String format(String pattern, Object... arguments) {
		// With no arguments MessageFormat is skipped, so quotes and braces stay literal. With
		// arguments, "it's {0}" formats to "its {0}" because the single quote starts quoted text.
		if(arguments == null || arguments.length == 0){
			return pattern;
		}
		return MessageFormat.format(pattern, arguments);
	}
}
