package com.ralrolia.saas.pos.common.boot.health;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 监控结果
 */
public class HealthResult extends CommonBizResult<ContainerHealthInfo>{

}
