/*
 * Collects diagnostics about the running process: thread and heap summaries through the JDK jstack
 * and jmap tools, and heap hprof files through jmap on a desktop JVM or through the Dalvik VMDebug
 * class on Android. Each path first picks the platform with isAndroid, which probes the class
 * path, then gets the process id from that platform's own API. External commands go through
 * execCmd, which logs their output and returns the exit status. Hprof results are reported through
 * a DumpCallback, as onSuccess with the file path or onFail with the cause.
 */
package com.ralrolia.device.devicemng.utils;

import com.ralrolia.device.devicemng.data.OpsCancelException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

public class DumpUtil {

    private static final String TAG = DumpUtil.class.getSimpleName();

    private static final String DATE_FORMAT = "yyyy_MM_dd_HH_mm_ss_SSS";

    /**
     * dumpThread日志
     */
    public static void dumpThread(String dumpRootPath) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        if (!dumpRootPath.endsWith(File.separator)) {
            dumpRootPath = dumpRootPath + File.separator;
        }
        // A failed pid lookup yields -1, which is passed to jstack as is; the exit status from
        // execCmd is discarded, so a failure shows only in the log.
        int pid = getPid();
        LogUtil.i(TAG, "pid = " + pid);

        String cmd = "jstack " + pid;
        execCmd(cmd);
    }

    /**
     * dump堆内存信息
     */
    public static void dumpHeap(String dumpRootPath) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        if (!dumpRootPath.endsWith(File.separator)) {
            dumpRootPath = dumpRootPath + File.separator;
        }

        int pid = getPid();
        LogUtil.i(TAG, "pid = " + pid);

        String cmd = "jmap -heap " + pid;
        execCmd(cmd);
    }

    /**
     * dump heap hprof
     */
    public static void dumpHeapHprof(String fullFilePath, DumpCallback callback) throws OpsCancelException {
        // The platform probe runs again on every call, and each probe writes a log line.
        if (isAndroid()) {
            dumpAndroidHeapHprof(fullFilePath, callback);
        } else {
            dumpJavaHeapHprof(fullFilePath, callback);
        }
    }

    /**
     * java heap hprof
     */
    private static void dumpJavaHeapHprof(String fullFilePath, DumpCallback callback) throws OpsCancelException {
        // Calls getJavaPid directly rather than getPid, since this branch is only taken when
        // isAndroid returned false.
        int pid = getJavaPid();
        LogUtil.i(TAG, "pid = " + pid);
        // Runtime.exec(String) splits the command on whitespace, so fullFilePath must contain no
        // spaces to reach jmap as one argument.
        String cmd = "jmap -dump:format=b,file=" + fullFilePath + " " + pid;
        // execCmd returns -1 when the process cannot be started or waiting fails, so those cases
        // lead to onFail just like a non-zero jmap exit code.
        int status = execCmd(cmd);
        if (callback != null) {
            if (status == 0) {
                // An OpsCancelException thrown by onSuccess propagates to the caller here, as it
                // does on Android.
                callback.onSuccess(fullFilePath);
            } else {
                callback.onFail(new Exception("Java dumpHeapHprof execute failure!"));
            }
        }
    }

    /**
     * Android heap hprof
     */
    private static void dumpAndroidHeapHprof(String fullFilePath, DumpCallback callback) throws OpsCancelException {
        try {
            File file = new File(fullFilePath);

            // getParentFile is null for a bare file name; the resulting NullPointerException is
            // caught below and reported through onFail. The mkdirs and createNewFile results are
            // not checked, so a failure there shows up only if the dump itself fails.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            // VMDebug is looked up by name, so this class loads and compiles without Android
            // classes on the class path; any failure to find or invoke dumpHprofData lands in the
            // catch.
            Class clz = Class.forName("dalvik.system.VMDebug");
            Method method = clz.getDeclaredMethod("dumpHprofData", String.class);
            method.setAccessible(true);
            method.invoke(null, fullFilePath);
            LogUtil.i(TAG, "Android dumpHeapHprof execute successful!");
        } catch (Exception e) {
            LogUtil.e(TAG, "Android dumpHeapHprof execute failure, error = " + e.getMessage());
            if (callback != null) {
                callback.onFail(e);
            }
            // Returning here keeps onSuccess from running after onFail has been called.
            return;
        }
        // Outside the catch, so an OpsCancelException thrown by onSuccess reaches the caller.
        if (callback != null) {
            callback.onSuccess(fullFilePath);
        }
    }

    /**
     * Runs cmd, logs every stdout line and then every stderr line at info level, and returns the
     * exit code, or -1 for any Throwable. Both streams are read to their end before waitFor, so
     * the call blocks until the child closes them and exits.
     */
    private static int execCmd(String cmd) {
        Process process = null;
        // child process input and output
        BufferedReader inputReader = null;
        BufferedWriter outputWriter = null;
        // error reader
        BufferedReader errReader = null;

        Runtime runtime = Runtime.getRuntime();

        try {
            process = runtime.exec(cmd);

            // Normal input reader
            inputReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String inLine;
            while ((inLine = inputReader.readLine()) != null) {
                //打印控制台日志
                LogUtil.i(TAG, inLine);
            }

            // child error reader
            errReader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String errLine;
            while ((errLine = errReader.readLine()) != null) {
                //打印控制台错误日志
                LogUtil.i(TAG, errLine);
            }

            int status = process.waitFor();
            if (status == 0) {
                LogUtil.i(TAG, "execCmd:执行成功");
            } else {
                LogUtil.i(TAG, "execCmd:执行失败,status = " + status);
            }
            return status;
        } catch (Throwable t) {
            LogUtil.e(TAG,"execCmd error:" + t.getMessage());
            return -1;
        } finally {
            try {
                if (inputReader != null) {
                    inputReader.close();
                }
                if (outputWriter != null) {
                    outputWriter.close();
                }
                if (errReader != null) {
                    errReader.close();
                }
            } catch (IOException e) {
            }

            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * 获取pid
     */
    private static int getPid() {
        if (isAndroid()) {
            return getAndroidPid();
        } else {
            return getJavaPid();
        }
    }

    /**
     * 是否是android环境
     */
    public static boolean isAndroid() {
        // Finding android.content.Context on the class path is taken to mean the Android runtime;
        // the result is not cached.
        boolean isAndroid = false;

        try{
            Class.forName("android.content.Context");
            isAndroid = true;
            LogUtil.i(TAG, "Android运行环境");
        } catch(ClassNotFoundException e){
            isAndroid = false;
            LogUtil.i(TAG, "Java运行环境");
        }

        return isAndroid;
    }

    /**
     * android pid
     */
    private static int getAndroidPid() {
        try {
            Class clz = Class.forName("android.os.Process");
            Method method = clz.getMethod("myPid");
            // myPid returns an int, which reflection boxes to Integer before the cast unboxes it.
            int pid = (Integer) method.invoke(null);
            return pid;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * java pid
     */
    private static int getJavaPid() {
        try {
            // java.lang.management is reached by name, so a runtime without it makes this method
            // return -1 instead of keeping DumpUtil from loading.
            Class managementFactoryClz = Class.forName("java.lang.management.ManagementFactory");
            Method getRuntimeMXBeanMethod = managementFactoryClz.getDeclaredMethod("getRuntimeMXBean");
            getRuntimeMXBeanMethod.setAccessible(true);
            Object runtimeMXBeanObj = getRuntimeMXBeanMethod.invoke(null);

            Class runtimeMXBeanClz = Class.forName("java.lang.management.RuntimeMXBean");
            Method getNameMethod = runtimeMXBeanClz.getDeclaredMethod("getName");
            getNameMethod.setAccessible(true);

            String name = (String) getNameMethod.invoke(runtimeMXBeanObj);

            // The name is expected in the form pid@host, for example "4321@host" gives 4321; a
            // name without '@' makes indexOf return -1, substring throws, and the method returns
            // -1.
            return Integer.parseInt(name.substring(0, name.indexOf('@')));
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    // =======回调接口========
    public interface DumpCallback {
        /**
         * 执行成功回调
         */
        void onSuccess(String filePath) throws OpsCancelException;

        /**
         * 执行失败回调
         */
        void onFail(Exception e);
    }
}
