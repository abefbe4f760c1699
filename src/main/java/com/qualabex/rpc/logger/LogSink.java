package com.qualabex.rpc.logger;

/**
 * 日志记录的外部接口.
 * 实现 LogSink 接口，即可接收SDK在运行时的日志.
 */
public interface LogSink {
    /**
     * log内容.
     * @param level 日志级别
     * @param string 日志内容
     */
    void log(int level, String string);
}
