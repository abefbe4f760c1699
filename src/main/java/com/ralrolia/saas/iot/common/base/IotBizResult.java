package com.ralrolia.saas.iot.common.base;

import com.ralrolia.saas.iot.common.error.IotCommonErrorCode;
import com.ralrolia.saas.iot.common.error.IotErrorCode;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * IOT通用结果
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class IotBizResult<T> extends IotBaseResult implements IotResult {

    /** 返回数据 */
    private T data;
    /** 其它信息 */
    private Map<String, Object> extInfo = new HashMap<>();

    public IotBizResult() {

    }

    public IotBizResult(T data) {
        this.data = data;
    }


    /**
     * retMessage goes to both setResultMessage and setMsgInfo, and retCode to both setMsgCode and
     * setResultCode, so either pair reads the same values.
     */
    private IotBizResult(T data, boolean isSuccess, String retCode, String retMessage, Map<String, Object> extInfo) {
        this.data = data;

        setSuccess(isSuccess);
        setResultMessage(retMessage);
        setMsgInfo(retMessage);
        setMsgCode(retCode);
        setResultCode(retCode);
        // keep the default map so putExtInfo works on factory-built results
        if (extInfo != null) {
            setExtInfo(extInfo);
        }
    }


    /**
     * Only takes String values although the map holds Object; use getExtInfo().put for other
     * types.
     */
    public void putExtInfo(String key, String value) {
        this.extInfo.put(key, value);
    }

    /**
     * 返回成功
     *
     * @param data data
     * @param <T> T
     * @return 成功结果
     */
    public static <T> IotBizResult<T> success(T data) {

        // Code is "SUCCESS" and message is "处理成功", both from IotCommonErrorCode.SUCCESS.
        return new IotBizResult<>(data, true, IotCommonErrorCode.SUCCESS.getCode(), IotCommonErrorCode.SUCCESS.getMsg(), null);
    }

    /**
     * 返回失败
     * @param retCode retCode
     * @param retMessage retMessage
     * @return 失败结果
     */
    public static <T> IotBizResult<T> error(String retCode, String retMessage) {

        return new IotBizResult<T>(null, false, retCode, retMessage, null);
    }

    /**
     * 返回失败
     *
     * @param errorCode errorCode
     * @return 失败结果
     */
    public static <T> IotBizResult<T> error(IotErrorCode errorCode) {

        // The code is whatever getCode returns: the constant name for most enums, but "I503" for
        // IotTaskErrorCode.
        return new IotBizResult<>(null, false, errorCode.getCode(), errorCode.getMsg(), null);
    }

}
