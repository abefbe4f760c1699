package com.ralrolia.saas.pos.component.common.result;

/**
 * 网关接口结果，同 IoT 的 IotBizResult
 */
public class IotBizResult<T> extends com.ralrolia.saas.iot.common.base.IotBizResult<T> {
}
