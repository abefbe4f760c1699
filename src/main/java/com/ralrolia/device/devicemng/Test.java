/*
 * Drives the device manager by hand: main prints its arguments, starts one thread that turns on
 * debug mode after five seconds and then reads activation and access-key info, and starts ten
 * threads that each request the device list after fifty seconds. It then prints today's time
 * bounds on the main thread. The remaining private helpers exercise the registry boot-args query,
 * time-ranged log file listing and remote command setup, and main does not call them.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.devicemng.cmd.JavaOssUploader;
import com.ralrolia.device.devicemng.cmd.RemoteCommandBiz;
import com.ralrolia.device.devicemng.data.AppInfoEnum;
import com.ralrolia.device.devicemng.utils.DateUtil;
import com.ralrolia.device.devicemng.utils.RmtFileUtil;
import com.ralrolia.device.devicemng.utils.SimpleFormatUtil;
import com.ralrolia.device.devicemng.utils.WinRegistryUtil;

import java.sql.Timestamp;
import java.util.List;

public class Test {

    public static void main(String[] args) {
        System.out.println("Hello Gradle!");
        for (String str : args) {
            System.out.println(str);
        }

        // An interrupted sleep is swallowed, so the calls below then run early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                } catch (Exception ex){

                }

                //打开调试模式
                DeviceManager.openDebug(DeviceManager.DebugConfig.builder().ip("203.0.113.10").build());
                //获取激活信息
                DeviceManager.getActivationInfo();
                //获取云端通信凭证
                DeviceManager.getAccessKeyInfo();

                System.out.println("Hello End!");

            }
        }).start();


        // Ten threads sleep the same fifty seconds and then call getDeviceList concurrently, well
        // after the five-second setup thread has started.
        for(int i= 0; i< 10; i++){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(50000);
                    } catch (Exception ex){

                    }
                    DeviceManager.getDeviceList();
                }
            }).start();
        }

        // Runs at once on the main thread, before any delayed thread wakes.
        testDateTime();
    }

    private static void testQueryLocalSeverBootArgs() {
        WinRegistryUtil.RegistryDeviceInfo deviceInfo = new WinRegistryUtil.RegistryDeviceInfo();
        StringBuilder errMsg = new StringBuilder();
        // Fills deviceInfo on success or appends the reason to errMsg on failure.
        boolean success = WinRegistryUtil.queryLocalSeverBootArgs(deviceInfo, errMsg);
        if (success){
            System.out.println("queryLocalSeverBootArgs success: " + deviceInfo.toString());
        } else {
            System.out.println("queryLocalSeverBootArgs failed: " + errMsg);
        }

    }

    /**
     * Prints the current time with milliseconds, then the earliest and latest times of the same
     * day as computed by DateUtil.
     */
    private static void testDateTime() {
        long timeMs = System.currentTimeMillis();
        System.out.println(SimpleFormatUtil.format("yyyy-MM-dd HH:mm:ss:SSS", timeMs));
        System.out.println(SimpleFormatUtil.format("yyyy-MM-dd HH:mm:ss:SSS", DateUtil.getEarliestTimeOfDate(timeMs)));
        System.out.println(SimpleFormatUtil.format("yyyy-MM-dd HH:mm:ss:SSS", DateUtil.getLatestTimeOfDate(timeMs)));
    }

    private static void testGetFileList() {
        // Both bounds are converted to epoch milliseconds before filtering the directory listing.
        Timestamp beginTs = Timestamp.valueOf("2021-03-19 01:00:00");
        Timestamp endTs = Timestamp.valueOf("2021-03-22 23:00:00");
        long beginDate = beginTs.getTime();
        long endDate = endTs.getTime();
        String fileDir = "C:\\Users\\Administrator\\Desktop\\cmd\\logs";
        List<String> fileNameList = RmtFileUtil.getFileList(fileDir, beginDate, endDate);
        System.out.println(fileNameList);
    }

    /**
     * Sets up remote commands for "localServer" with an OSS uploader and four local root paths,
     * then subscribes to commands for the local server app id.
     */
    private static void testRemoteCommand() {
        JavaOssUploader uploader = JavaOssUploader.newInstance();

        RemoteCommandBiz.Config rmtCmdConfig = new RemoteCommandBiz.Config();
        rmtCmdConfig.logRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\logs";
        rmtCmdConfig.dbRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\db";
        rmtCmdConfig.dumpRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\dump";
        rmtCmdConfig.zipRootPath = "C:\\Users\\Administrator\\Desktop\\cmd\\zip";

        RemoteCommandBiz.getInstance().init("localServer",  uploader, null, rmtCmdConfig);
        RemoteCommandBiz.getInstance().subscribeBizCommand(AppInfoEnum.LOCAL_SERVER.getAppId(), null);
    }
}
