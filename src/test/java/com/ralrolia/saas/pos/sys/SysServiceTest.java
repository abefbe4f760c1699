/*
 * Calls the real SysServiceImpl on the Linux host running the tests. Results are checked against
 * invariants of the machine, not fixed values: disk and memory totals, process and package
 * listings, JVM properties, and shell commands run with and without waiting. Every call returns a
 * CommonBizResult whose success flag and data are checked separately.
 */
package com.ralrolia.saas.pos.sys;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.jni.dto.CmdResultDTO;
import com.ralrolia.saas.pos.sys.dto.AppDiskInfo;
import com.ralrolia.saas.pos.sys.dto.DiskInfo;
import com.ralrolia.saas.pos.sys.dto.MemInfo;
import com.ralrolia.saas.pos.sys.service.SysService;
import com.ralrolia.saas.pos.sys.service.impl.SysServiceImpl;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The system info calls of SysService on Linux (the platform service it loads by name).
 */
class SysServiceTest {

    private final SysService sys = new SysServiceImpl();

    @Test
    void diskMemoryAndUptime() {
        CommonBizResult<AppDiskInfo> disk = sys.queryDiskInfo();
        assertTrue(disk.isSuccess());
        assertEquals(System.getProperty("user.dir"), disk.getData().getAppPath());
        DiskInfo partition = disk.getData().getDiskList().get(0);
        // Used and free must add up exactly to the partition's total.
        assertTrue(partition.getTotal() > 0 && partition.getUsed() + partition.getFree() == partition.getTotal());

        CommonBizResult<MemInfo> mem = sys.queryMemInfo();
        assertTrue(mem.isSuccess());
        assertTrue(mem.getData().getOsTotal() > mem.getData().getOsFree());
        // The raw memory text is expected to hold MemTotal, a field of /proc/meminfo.
        assertTrue(mem.getData().getProcMemInfo().contains("MemTotal"));

        assertTrue(sys.querySysUptimeMills().getData() > 0);
    }

    @Test
    void processesJvmAndCommands() {
        CommonBizResult<String> processes = sys.queryProcesses();
        assertTrue(processes.isSuccess());
        assertTrue(processes.getData().contains("PID"));
        assertTrue(sys.queryAppList().getData().contains("dpkg"));
        assertTrue(sys.queryJvmProperties().getData().contains("java.version="));

        // With true the call waits and collects the output lines. pwd prints the working directory
        // given as the first argument, so the lines are /tmp, then two.
        CommonBizResult<CmdResultDTO> echo = sys.process("/tmp", true, "sh", "-c", "pwd; echo two");
        assertTrue(echo.isSuccess());
        assertEquals(0, echo.getData().getExitCode());
        assertEquals(Arrays.asList("/tmp", "two"), echo.getData().getConsoleResultList());

        CommonBizResult<CmdResultDTO> failing = sys.process("/tmp", true, "sh", "-c", "exit 3");
        // A non-zero exit still comes back as the result's exit code.
        assertEquals(3, failing.getData().getExitCode());
    }

    @Test
    void aCommandStartedWithoutWaitingRunsToItsEndHoweverMuchItPrints() throws Exception {
        Path done = Files.createTempDirectory("sys-process").resolve("done");
        // The command is not waited on, so success only means it started; a million bytes of
        // output must not keep it from reaching touch.
        assertTrue(sys.process("/tmp", false, "sh", "-c", "head -c 1000000 /dev/zero && touch " + done).isSuccess());
        // Polls up to 200 times at 50 ms, about 10 s, for the marker file.
        for (int i = 0; i < 200 && !Files.exists(done); i++) {
            Thread.sleep(50);
        }
        assertTrue(Files.exists(done));
    }

    @Test
    void pingChecksItsTarget() {
        // An empty target and one that begins with a dash are both refused.
        assertFalse(sys.ping("").isSuccess());
        assertFalse(sys.ping("-c1").isSuccess());
        assertTrue(sys.queryDnsInfo().getData().isEmpty());
    }
}
