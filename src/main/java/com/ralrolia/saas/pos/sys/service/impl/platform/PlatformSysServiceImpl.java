/*
 * Each query builds a SysAction and hands it to the inherited execute, or hands a command string
 * to executeCmd. doAction rethrows a checked IOException or InterruptedException as an unchecked
 * exception and leaves its handling to those inherited methods. readProcFile is the shared reader
 * for the /proc parsers, and exit value 0 alone marks a command as successful.
 */
package com.ralrolia.saas.pos.sys.service.impl.platform;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.SysAction;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.DiskInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.FileStore;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Linux platform service, loaded by name by SysServiceImpl: figures from /proc and the file store
 * of the application path, lists from dpkg-query and ps.
 */
public class PlatformSysServiceImpl extends AbstractPlatformSysServiceImpl {

    /**
     * Returned by getSuccessExitValues; no exit code other than 0 is listed as success.
     */
    private static final int[] SUCCESS_EXIT_VALUES = {0};

    @Override
    protected int[] getSuccessExitValues() {
        return SUCCESS_EXIT_VALUES;
    }

    /**
     * The partition holding the working directory (the application path).
     */
    @Override
    public CommonBizResult<AppDiskInfo> queryDiskInfo() {
        return execute(new SysAction<AppDiskInfo>() {
            @Override
            public AppDiskInfo doAction() {
                // user.dir is the JVM's working directory; making it absolute gives getFileStore a
                // concrete path, and the store returned is whatever mount contains it.
                Path appPath = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
                try {
                    FileStore store = Files.getFileStore(appPath);
                    DiskInfo disk = new DiskInfo();
                    // store.name() is the file store's name, such as a device, not the mount
                    // directory, yet it goes into the path field.
                    disk.setPath(store.name());
                    disk.setTotal(store.getTotalSpace());
                    disk.setFree(store.getUnallocatedSpace());
                    disk.setUsable(store.getUsableSpace());
                    // Used counts reserved blocks too: a total of 100 GB with 30 GB unallocated
                    // gives 70 GB used, while usable, which excludes space this JVM cannot write,
                    // can be below 30 GB.
                    disk.setUsed(store.getTotalSpace() - store.getUnallocatedSpace());
                    AppDiskInfo info = new AppDiskInfo();
                    info.setAppPath(appPath.toString());
                    info.setDiskList(Collections.singletonList(disk));
                    return info;
                } catch (IOException e) {
                    // doAction declares no checked exceptions, so the I/O failure is rethrown
                    // unchecked with its cause kept.
                    throw new UncheckedIOException(e);
                }
            }
        });
    }

    /**
     * From /proc/meminfo (kB, returned in bytes); free is MemAvailable.
     */
    @Override
    public CommonBizResult<MemInfo> queryMemInfo() {
        return execute(new SysAction<MemInfo>() {
            @Override
            public MemInfo doAction() {
                String text = readProcFile("/proc/meminfo");
                Map<String, Long> values = new HashMap<>();
                for (String line : text.split("\n")) {
                    String[] parts = line.split(":");
                    // Each line looks like "MemTotal:   8000 kB"; splitting on ':' must give
                    // exactly two parts, and the first token after the colon is the kB figure, so
                    // "MemAvailable: 2048 kB" is stored as 2048 * 1024 = 2097152 bytes. A
                    // non-numeric figure throws NumberFormatException.
                    if (parts.length == 2) {
                        values.put(parts[0].trim(), Long.parseLong(parts[1].trim().split("\\s+")[0]) * 1024);
                    }
                }
                MemInfo memInfo = new MemInfo();
                memInfo.setOsTotal(values.get("MemTotal"));
                memInfo.setOsFree(values.get("MemAvailable"));
                // If MemTotal or MemAvailable is absent, the null from the map fails with a
                // NullPointerException on unboxing, by this line at the latest.
                memInfo.setOsUsed(memInfo.getOsTotal() - memInfo.getOsFree());
                // The raw file text is kept alongside the parsed figures.
                memInfo.setProcMemInfo(text);
                return memInfo;
            }
        });
    }

    /**
     * The first figure of /proc/uptime, in milliseconds.
     */
    @Override
    public CommonBizResult<Long> querySysUptimeMills() {
        return execute(new SysAction<Long>() {
            @Override
            public Long doAction() {
                // The file holds two figures in seconds, uptime and idle time; only the first is
                // used.
                String seconds = readProcFile("/proc/uptime").trim().split("\\s+")[0];
                // Fractional seconds become milliseconds and the cast truncates, so "3600.527"
                // gives 3600527.
                return (long) (Double.parseDouble(seconds) * 1000);
            }
        });
    }

    /**
     * Installed packages, one "name version" line each.
     */
    @Override
    public CommonBizResult<String> queryAppList() {
        return executeCmd("dpkg-query -W");
    }

    @Override
    public CommonBizResult<String> queryProcesses() {
        // Full listing of every process, returned as text through executeCmd.
        return executeCmd("ps -ef");
    }

    /**
     * Starts the command in the directory with stderr merged into stdout. With waitFor the output
     * lines and the exit code are collected; without it the call returns once the process started.
     */
    @Override
    public CommonBizResult<CmdResultDTO> process(String directory, boolean waitFor, String... command) {
        return execute(new SysAction<CmdResultDTO>() {
            @Override
            public CmdResultDTO doAction() {
                CmdResultDTO result = new CmdResultDTO();
                try {
                    // A null directory makes new File throw NullPointerException; the command
                    // array goes straight in as program and arguments, with no shell in between.
                    ProcessBuilder builder = new ProcessBuilder(command).directory(new File(directory))
                            .redirectErrorStream(true);
                    if (!waitFor) {
                        // Nothing reads the output of a child started without waiting, so it is
                        // discarded; an unread pipe could fill up and stall the child.
                        builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
                    }
                    Process process = builder.start();
                    if (!waitFor) {
                        // The result comes back with no output and no exit code while the child
                        // keeps running.
                        return result;
                    }
                    List<String> lines = result.getConsoleResultList();
                    try (BufferedReader reader = new BufferedReader(
                            new InputStreamReader(process.getInputStream(), Charset.defaultCharset()))) {
                        String line;
                        // All output is drained before waitFor, because waiting first could
                        // deadlock with a child blocked on a full output pipe.
                        while ((line = reader.readLine()) != null) {
                            lines.add(line);
                        }
                    }
                    // The exit code is reported as it is; this method does not judge success by
                    // it.
                    result.setExitCode(process.waitFor());
                    result.setConsoleResult(String.join("\n", lines));
                    return result;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching InterruptedException cleared, so
                    // callers further up still see it.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    private static String readProcFile(String path) {
        try {
            // Decodes with the platform default charset; the /proc files read here are plain
            // ASCII.
            return new String(Files.readAllBytes(Paths.get(path)), Charset.defaultCharset());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
