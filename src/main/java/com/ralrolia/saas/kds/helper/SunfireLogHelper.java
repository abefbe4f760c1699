/*
 * Builds SunfireLog monitoring records for the KDS module. Each public factory fixes the action,
 * level, status flag ("Y" or "N"), category and error fields for one monitored event, then passes
 * them to the private eight-argument buildSunfireLog, which fills a new SunfireLog and adds the
 * module name, description and KDS request origin. A five-argument overload takes level, code and
 * message from a CommonErrorCode instead. The builders are static and read no instance state,
 * while getInstance lazily creates one shared instance.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.ModuleEnum;
import com.ralrolia.saas.kds.base.enums.RequestOriginEnum;
import com.ralrolia.saas.kds.base.enums.TicketTypeEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;

public class SunfireLogHelper {

    /**
     * Shared instance, created on the first getInstance call.
     */
    private static SunfireLogHelper sunfireLogHelper;

    /**
     * The first null check skips locking once the instance exists; the second, inside the class
     * lock, stops a thread that waited on the lock from creating another instance.
     */
    public static SunfireLogHelper getInstance() {
        if (ObjectUtil.isNull(sunfireLogHelper)) {
            synchronized (SunfireLogHelper.class) {
                if (ObjectUtil.isNull(sunfireLogHelper)) {
                    sunfireLogHelper = new SunfireLogHelper();
                }
            }
        }
        return sunfireLogHelper;

    }

    private SunfireLogHelper() {
    }

    /**
     * 构建deviceAgreement为null错误的日志
     */
    public static SunfireLog buildDeviceAgreementIsNullLog() {
        // Reports status "Y" with level WARN and a fixed response time of 0; the error code and
        // the category use the same fixed text.
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN, "Y", ModuleEnum.KDS_MODULE, "deviceAgreementIsNull", "deviceAgreementIsNull", "未查询到设备合同信息", 0);
    }

    /**
     * 构建拉取订单数据日志
     */
    public static SunfireLog buildOnposPullFulfillEventSunfireLog(String errorCode, String errorMsg, long endTime) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN, "N", ModuleEnum.KDS_MODULE, "PosOrderPullListener", errorCode, errorMsg, endTime);
    }

    /**
     * 构建设置主机信息日志
     */
    public static SunfireLog buildSetMasterDeviceSunfireLog(String errorCode, String errorMsg, long endTime) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN, "N", ModuleEnum.KDS_MODULE, "setKdsMasterDevice", errorCode, errorMsg, endTime);
    }

    /**
     * The caller picks the level. Status follows bizResult.isSuccess(), and the result's error
     * code and message are copied even when it succeeded.
     */
    public static SunfireLog buildLSPullOrderErrorSunFireLog(CommonBizResult<?> bizResult, long endTime, MonitorLevelEnum monitorLevel) {
        String status = bizResult.isSuccess() ? "Y" : "N";
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, monitorLevel, status, ModuleEnum.KDS_MODULE, "PosOrderPullListener", bizResult.getErrorCode(), bizResult.getErrorMsg(), endTime);
    }

    /**
     * Level, code and message all come from CommonErrorCode.POS_LS_CONNECTION_FAIL through the
     * five-argument overload, and status is always "N".
     */
    public static SunfireLog buildLSConnectSunFireLog(long endTime) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, "N", "PosOrderPullListener", CommonErrorCode.POS_LS_CONNECTION_FAIL, endTime);
    }

    public static SunfireLog buildPushFulfillSunFireLog(long rt) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, "N", "PushFulfillData", CommonErrorCode.SYSTEM_ERROR, rt);
    }

    public static SunfireLog buildPrintFailSunFireLog(String errorCode, String errorMsg, long rt) {
        return buildSunfireLog(SunfireActionEnum.PRINT_CENTER, MonitorLevelEnum.WARN, "N", ModuleEnum.KDS_MODULE, "PRINT", errorCode, errorMsg, rt);
    }

    public static SunfireLog buildPushOrderFailSunFireLog(String errorCode, String errorMsg, long rt) {
        return buildSunfireLog(SunfireActionEnum.INTERFACE_MONITOR, MonitorLevelEnum.WARN, "N", ModuleEnum.KDS_MODULE, "/fulfill/pushFulfillOrder", errorCode, errorMsg, rt);
    }

    /**
     * Takes the level from errorCode.getLevel() and fixes the module to KDS_MODULE, so callers of
     * this overload cannot choose either.
     */
    private static SunfireLog buildSunfireLog(SunfireActionEnum actionEnum, String status, String bizCategory, CommonErrorCode errorCode, long rt) {
        return buildSunfireLog(actionEnum, errorCode.getLevel(), status, ModuleEnum.KDS_MODULE, bizCategory, errorCode.getCode(), errorCode.getMsg(), rt);
    }

    /**
     * rt is a Long unboxed into the long parameter, so a null rt throws NullPointerException. The
     * order id goes into bizExtra1 after the common fields are set.
     */
    public static SunfireLog buildCreateOrderSunfireLog(String orderId, Long rt) {
        SunfireLog sunfireLog = buildSunfireLog(SunfireActionEnum.LS_MONITOR, MonitorLevelEnum.DEFAULT, "Y", ModuleEnum.KDS_MODULE, "CREATE_ORDER", "", "", rt);
        sunfireLog.setBizExtra1(orderId);
        return sunfireLog;
    }

    /**
     * Takes the KDS CommonBizResult type rather than the POS one used by
     * buildLSPullOrderErrorSunFireLog. The event type becomes the category, and the event's
     * message id is stored in bizExtra1.
     */
    public static SunfireLog buildEventSunfireLog(com.ralrolia.saas.kds.prod.common.base.CommonBizResult<?> bizResult, FulfillEventModel eventModel, Long rt) {
        String status = bizResult.isSuccess() ? "Y" : "N";
        SunfireLog sunfireLog = buildSunfireLog(SunfireActionEnum.KDS_EVENT_MONITOR, MonitorLevelEnum.DEFAULT, status, ModuleEnum.KDS_MODULE, eventModel.getType(), bizResult.getErrorCode(), bizResult.getErrorMsg(), rt);
        sunfireLog.setBizExtra1(eventModel.getMsgId());
        return sunfireLog;
    }

    public static SunfireLog buildPrintSunfireLog(com.ralrolia.saas.kds.prod.common.base.CommonBizResult<?> bizResult, TicketTypeEnum ticketTypeEnum, Long rt) {
        String status = bizResult.isSuccess() ? "Y" : "N";
        // For a ticket type whose code is "A" the category is "kdsPrint-A", and a null code gives
        // "kdsPrint-null"; the name goes into bizExtra1 below.
        String bizCategory = "kdsPrint-" + ticketTypeEnum.getCode();
        SunfireLog sunfireLog = buildSunfireLog(SunfireActionEnum.PRINT_CENTER, MonitorLevelEnum.WARN, status, ModuleEnum.KDS_MODULE, bizCategory, bizResult.getErrorCode(), bizResult.getErrorMsg(), rt);
        sunfireLog.setBizExtra1(ticketTypeEnum.getName());
        return sunfireLog;
    }

    /**
     * Never sets bizExtra1, so factories that need it set it on the returned object. rt is stored
     * as text, so 150 becomes "150", and the level is stored as the enum constant's name.
     */
    private static SunfireLog buildSunfireLog(SunfireActionEnum actionEnum, MonitorLevelEnum levelEnum, String status, ModuleEnum moduleEnum, String bizCategory, String errorCode, String errorMsg, long rt) {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(actionEnum.getCode());
        sunfireLog.setLogLevel(levelEnum.name());
        sunfireLog.setStatus(status);
        sunfireLog.setRt(String.valueOf(rt));
        sunfireLog.setErrorCode(errorCode);
        sunfireLog.setErrorMessage(errorMsg);
        sunfireLog.setBizGroup(moduleEnum.getName());
        sunfireLog.setBizExtra2(moduleEnum.getDesc());
        sunfireLog.setBizCategory(bizCategory);
        sunfireLog.setBizProperty(RequestOriginEnum.KDS.getValue());
        return sunfireLog;
    }
}
