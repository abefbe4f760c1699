/*
 * Builds IotBizResult responses, where failures carry an error code and message and successes
 * carry data. The IotErrorCode overload unpacks its code and message into the string version.
 */
package com.ralrolia.saas.iot.common.utils;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.iot.common.error.IotErrorCode;

public class IotResultUtils {



    /**
     * 根据错误码和错误信息，生成一个失败的返回对象
     * @param errorCode
     * @param errorMsg
     * @return
     */
    public static IotBizResult buildFailedResult(String errorCode, String errorMsg) {
        IotBizResult iotBizResult = new IotBizResult();
        iotBizResult.setSuccess(false);
        // Code and message are each written to two fields, msgCode/resultCode and
        // msgInfo/resultMessage, so readers of either pair see the same values.
        iotBizResult.setMsgCode(errorCode);
        iotBizResult.setResultCode(errorCode);
        iotBizResult.setMsgInfo(errorMsg);
        iotBizResult.setResultMessage(errorMsg);
        return iotBizResult;
    }

    public static IotBizResult buildFailedResult(IotErrorCode iotErrorCode) {
        return buildFailedResult(iotErrorCode.getCode(), iotErrorCode.getMsg());
    }

    /**
     * Only success and data are set; the code and message fields keep their defaults.
     */
    public static <T> IotBizResult<T> buildSuccessResult(T data) {
        IotBizResult<T> iotBizResult = new IotBizResult<>();
        iotBizResult.setSuccess(true);
        iotBizResult.setData(data);
        return iotBizResult;
    }
}
