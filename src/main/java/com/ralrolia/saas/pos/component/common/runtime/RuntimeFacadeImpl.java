/*
 * Reads the process id from the runtime MXBean name once and caches it in a static field shared by
 * all instances.
 */
package com.ralrolia.saas.pos.component.common.runtime;

import java.lang.management.ManagementFactory;

public class RuntimeFacadeImpl implements RuntimeFacade {

    private static volatile Integer PID;

    @Override
    public Integer getPid() {
        if (null == PID) {
            synchronized (this) {
                if (null == PID) {
                    PID = getPidInner();
                }
            }
        }

        return PID;
    }

    private static Integer getPidInner() {
        try {
            // The name usually has the form pid@host, so the text before the first '@' is parsed;
            // any failure, such as non-numeric text, yields -1, which getPid then caches like a
            // real id.
            String pid = ManagementFactory.getRuntimeMXBean().getName().split("@")[0];
            if (null != pid) {
                return Integer.parseInt(pid);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        return -1;
    }

}
