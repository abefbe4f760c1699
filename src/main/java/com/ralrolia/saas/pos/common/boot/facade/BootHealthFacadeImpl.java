/*
 * Serves the health endpoint by reading the container health snapshot from BootMetrics and
 * returning it in a CommonBizResult. When the container status is FAIL or ERROR and the
 * disk-database boot step reports one of three repair-related sqlite codes, the container-level
 * error code and message are replaced with DATA_BASE_ERROR. An exception is logged, and the result
 * then goes back without data. Responses whose status is not READY are also logged with their
 * response time.
 */
package com.ralrolia.saas.pos.common.boot.facade;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.boot.BootMetrics;
import com.ralrolia.saas.pos.common.boot.health.BootHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.ContainerHealthInfo;
import com.ralrolia.saas.pos.common.boot.health.HealthEnum;
import com.ralrolia.saas.pos.common.context.enums.ContainerStatusEnum;
import com.ralrolia.saas.pos.common.enums.SqliteCheckEnum;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.web.bind.facade.WebEndpoint;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BootHealthFacadeImpl implements BootHealthFacade,WebEndpoint {

    private static final Logger LOGGER = LoggerFactory.getLogger("BASE_MODULE");

    @Override
    public CommonBizResult<ContainerHealthInfo> health() {
        Long start = System.currentTimeMillis();
        CommonBizResult<ContainerHealthInfo> healthResult = new CommonBizResult<>();
        ContainerHealthInfo healthInfo = null;
        try {
            healthInfo = BootMetrics.bootMetrics().getHealthInfo();
            // Only these repair states of the disk-database check are surfaced. Any other error
            // code on that step leaves the container's own code and message unchanged.
            List<String> needShowErrorList = Arrays.asList(SqliteCheckEnum.WAITING_FOR_REPAIR.getCode(),
                    SqliteCheckEnum.REPAIRING.getCode(), SqliteCheckEnum.WAITING_FOR_REBOOT.getCode());
            // The comparison starts from the enum name, so a null status just fails the check. A
            // null healthInfo would throw here, be caught below and leave the data unset.
            if (ContainerStatusEnum.FAIL.getName().equals(healthInfo.getStatus()) || ContainerStatusEnum.ERROR.getName().equals(healthInfo.getStatus())) {
                BootHealthInfo bootHealthInfo = healthInfo.getBootHealths().get(HealthEnum.DISK_DATABASE.getName());
                if (bootHealthInfo != null && needShowErrorList.contains(bootHealthInfo.getErrorCode())) {
                    healthInfo.setErrorCode(BootErrorCode.DATA_BASE_ERROR.getCode());
                    healthInfo.setErrorMsg(BootErrorCode.DATA_BASE_ERROR.getMsg());
                }
            }
            healthResult.setData(healthInfo);
        }catch (Exception e){
            LoggerAsynUtil.error(e,LOGGER, "BootHealthFacadeImpl 产品层返回监控结果异常");
        }finally {
            // READY responses add no log line. healthInfo is still null when fetching it failed,
            // which also skips this log.
            if(healthInfo != null && !StringUtils.equals(ContainerStatusEnum.READY.getName(), healthInfo.getStatus())) {
                LoggerAsynUtil.info(LOGGER, "BootHealthFacadeImpl 产品层返回监控结果:rt:{0},healthResult:{1}", System.currentTimeMillis() - start, healthResult);
            }
        }
        return healthResult;
    }

}
