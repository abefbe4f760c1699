/*
 * Common fields for order operations: brand and shop scope, the devices that get production
 * documents and monitor updates, the operator, the operation time, an ignore flag and barrage
 * notices.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.fulfill.notify.KdsBarrageModel;
import com.ralrolia.saas.kds.prod.common.base.UserInfo;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * @Description 订单操作基础数据
 **/
@Data
public class OrderOperateBaseModel {

    private String brandId;

    private String shopId;

    /**
     * 接收生产单据的设备
     */
    private List<String> deviceIds;

    /**
     * 接收实时监控变更的设备
     */
    private List<String> monitorDeviceIds;

    /**
     * 操作者
     */
    private UserInfo userInfo;
    /**
     * 订单上一步打开时间
     */
    private String orderOpenTime;

    /**
     * 操作时间
     */
    private Date operateTime;

    /**
     * Lombok names the accessors isIgnore() and setIgnore(...) for this boolean.
     */
    private boolean isIgnore;

    /**
     * Filled at construction from ListUtil.list(false) rather than left null.
     */
    private List<KdsBarrageModel> barrageModels = ListUtil.list(false);

}
