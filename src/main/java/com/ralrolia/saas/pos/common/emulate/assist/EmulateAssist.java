/*
 * Static helpers that ask the record and replay clients chosen by ClientManager whether replay or
 * recording is active. Each query turns an unsuccessful CommonBizResult into false and logs it.
 * With no integration installed, the default clients make these return false.
 */
package com.ralrolia.saas.pos.common.emulate.assist;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.client.ClientManager;
import com.ralrolia.saas.pos.common.emulate.mock.GenType;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmulateAssist {

    private static final Logger LOGGER = LoggerFactory.getLogger("EMULATE");

    public EmulateAssist() {
    }

    /**
     * Builds a key of the form class name, "#", trimmed code, and returns an empty string for a
     * null genType.
     */
    public static String getGenTypeName(GenType genType) {
        if (null == genType) {
            return "";
        }
        return genType.getClass().getName() + "#" + genType.getCode().trim();
    }

    /**
     * 查询是否处于技术回放模式
     *
     * @return 是否技术回放模式
     */
    public static boolean isReplayMode() {
        boolean isOpen = false;
        CommonBizResult<Boolean> bizResult = ClientManager.getReplayClient().isReplayMode();
        // Only an explicit FALSE success flag takes the logging path; any other result has its
        // data unboxed into the boolean.
        if (Boolean.FALSE.equals(bizResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "query replay mode failed:{0}", bizResult);
        } else {
            isOpen = bizResult.getData();
        }
        return isOpen;
    }

    /**
     * Same success check and false default as isReplayMode, but asks whether replay is open rather
     * than whether replay mode is on.
     */
    public static boolean isReplayOpen() {
        boolean isOpen = false;
        CommonBizResult<Boolean> bizResult = ClientManager.getReplayClient().isReplayOpen();
        if (Boolean.FALSE.equals(bizResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "query replay open failed:{0}", bizResult);
        } else {
            isOpen = bizResult.getData();
        }
        return isOpen;
    }

    /**
     * Same pattern against the record client: a failed query is logged and reported as recording
     * closed.
     */
    public static boolean isRecordOpen() {
        boolean isOpen = false;
        CommonBizResult<Boolean> bizResult = ClientManager.getRecordClient().isRecordOpen();
        if (Boolean.FALSE.equals(bizResult.isSuccess())) {
            LoggerAsynUtil.error(LOGGER, "query record open failed:{0}", bizResult);
        } else {
            isOpen = bizResult.getData();
        }
        return isOpen;
    }
}
