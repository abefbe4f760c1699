/*
 * Shared base for platform services. It runs external commands through Apache Commons Exec with a
 * timeout, decodes their captured output, and builds a JVM argument and property listing.
 * Subclasses supply the exit codes that count as success. ping and the command helpers route
 * through the private executeCmd, which turns every outcome into a CommonBizResult rather than
 * throwing.
 */
package com.ralrolia.saas.pos.sys.service.impl.platform;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.sys.SysAction;

import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.PumpStreamHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPlatformSysServiceImpl implements PlatformSysService {

    private final static String JAVA_CLASS_PATH = "java.class.path";

    protected final static Logger LOGGER = LoggerFactory.getLogger("SYS");

    private final static int DEF_TIMEOUT = 5;

    private static String CHARSET;

    static {
        // The platform's file-name encoding, read once at class load, is the charset used to
        // decode all command output; a blank value falls back to UTF-8.
        CHARSET = System.getProperty("sun.jnu.encoding");
        if (StringUtil.isBlank(CHARSET)) {
            CHARSET = StandardCharsets.UTF_8.name();
            LoggerAsynUtil.info(LOGGER, "系统字符集为空, 默认使用:{0}", CHARSET);
        }
    }

    @Override
    public CommonBizResult<String> ping(String host) {
        if (StringUtil.isBlank(host)) {
            return CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), "target host is empty");
        }
        // A leading dash would make ping read the host as an option, so such values are rejected
        // before any process starts.
        if (host.startsWith("-")) {
            return CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), "target host is invalid");
        }
        CommandLine commandLine = new CommandLine("ping");
        // false keeps Commons Exec from adding quotes around the host, and the host always stays
        // one argument rather than being split.
        commandLine.addArgument(host, false);
        // Ping gets a 3-second limit instead of the default 5.
        return executeCmd(commandLine, 3);
    }

    /**
     * Exit codes the executor accepts as success; any other code makes executor.execute throw
     * ExecuteException.
     */
    protected abstract int[] getSuccessExitValues();

    /**
     * An IllegalArgumentException becomes INVALID_PARAMETER with its message; any other Throwable
     * is logged with its stack and becomes SYSTEM_ERROR with its message.
     */
    protected final <R> CommonBizResult<R> execute(SysAction<R> action) {
        try {
            R r = action.doAction();
            return CommonBizResult.success(r);
        } catch (IllegalArgumentException e) {
            LoggerAsynUtil.info(LOGGER, "execute failed:{0}", e.getMessage());
            return CommonBizResult.error(ErrCodes.INVALID_PARAMETER.getCode(), e.getMessage());
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, LOGGER, "execute failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR.getCode(), t.getMessage());
        }
    }

    protected CommonBizResult<String> executeCmd(String command, int timeout) {
        return executeCmd(CommandLine.parse(command), timeout);
    }

    private CommonBizResult<String> executeCmd(CommandLine commandLine, int timeout) {

        String command = commandLine.toString();

        ByteArrayOutputStream stdout = new ByteArrayOutputStream();
        ByteArrayOutputStream stderr = new ByteArrayOutputStream();

        PumpStreamHandler streamHandler = new PumpStreamHandler(stdout, stderr);

        CommonBizResult<String> bizResult;
        try {
            DefaultExecutor executor = new DefaultExecutor();
            executor.setStreamHandler(streamHandler);
            executor.setExitValues(getSuccessExitValues());

            // The watchdog kills the process after timeout seconds, e.g. 5 becomes 5000 ms.
            ExecuteWatchdog watchdog = new ExecuteWatchdog(TimeUnit.SECONDS.toMillis(timeout));
            executor.setWatchdog(watchdog);

            executor.execute(commandLine);

            // A clean exit with anything on stderr is still reported as SYSTEM_ERROR carrying that
            // text; only empty stderr yields success with stdout.
            if (notEmpty(stderr)) {
                bizResult = CommonBizResult.error(ErrCodes.SYSTEM_ERROR, parseStream(stderr));
            } else {
                bizResult = CommonBizResult.success(parseStream(stdout));
            }
        } catch (ExecuteException e) {

            // Reached when the exit code is not among getSuccessExitValues(); the output is still
            // returned as success, preferring stderr, then stdout, then the exception message when
            // both are blank.
            String result;
            if (notEmpty(stderr)) {
                result = parseStream(stderr);
            } else {
                result = parseStream(stdout);
            }

            if (StringUtil.isBlank(result)) {
                result = e.getMessage();
            }

            LoggerAsynUtil.warn(LOGGER, "execute command failed, cmd:{0}, ret:{1}", command, result);
            bizResult = CommonBizResult.success(result);

        } catch (Throwable t) {
            // Any other failure returns SYSTEM_ERROR with no output text and logs the stack trace.
            bizResult = CommonBizResult.error(ErrCodes.SYSTEM_ERROR);
            LoggerAsynUtil.error(t, LOGGER, "execute command failed:{0}", command);
        }

        return bizResult;
    }

    protected CommonBizResult<String> executeCmd(String command) {
        return executeCmd(command, DEF_TIMEOUT);
    }

    private static boolean notEmpty(ByteArrayOutputStream stream) {
        return ObjectUtil.isNotNull(stream) && stream.size() > 0;
    }

    private static String parseStream(ByteArrayOutputStream stream) {
        String result = "";
        if (ObjectUtil.isNull(stream) || stream.size() <= 0) {
            return result;
        }
        try {
            // A decoding failure, such as an unsupported CHARSET name, leaves the result empty.
            result = stream.toString(CHARSET);
        } catch (Throwable ignored) {
        }
        return result;
    }

    @Override
    public CommonBizResult<String> queryJvmProperties() {

        try {
            RuntimeMXBean runtimeMXBean = ManagementFactory.getRuntimeMXBean();

            Map<String, String> systemProperties = runtimeMXBean.getSystemProperties();

            StringBuilder jvmProperties = new StringBuilder(512);

            // Output lists JVM input arguments, then system properties as key=value, each followed
            // by a space; e.g. -Xmx512m and file.encoding=UTF-8 give "-Xmx512m file.encoding=UTF-8
            // ".
            List<String> inputArguments = runtimeMXBean.getInputArguments();
            if (inputArguments != null) {
                for (String input : inputArguments) {
                    jvmProperties.append(input).append(" ");
                }
            }

            for (Map.Entry<String, String> property : systemProperties.entrySet()) {
                // The class path entry is skipped, matched ignoring case.
                if (JAVA_CLASS_PATH.equalsIgnoreCase(property.getKey())) {
                    continue;
                }
                jvmProperties.append(property.getKey()).append("=").append(property.getValue()).append(" ");
            }

            return new CommonBizResult<>(jvmProperties.toString());

        } catch (Throwable ignored) {
            // Any failure yields a result wrapping an empty string rather than an error code.
            return new CommonBizResult<>("");
        }

    }

}
