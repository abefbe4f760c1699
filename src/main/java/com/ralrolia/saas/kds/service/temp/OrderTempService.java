package com.ralrolia.saas.kds.service.temp;

import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

import java.util.List;

public interface OrderTempService {

    /**
     * 保存临时表到数据库 - 根据临时表版本
     * @param orderId 订单号
     * @param needCalculateFulfillStatus 是否需要计算履约状态
     */
    void doSaveToDb(String orderId, boolean needCalculateFulfillStatus);


    /**
     * 保存到临时表 - 不做版本校验
     * @param completeOrderModel 履约模型
     */
    void doSaveToTemp(CompleteOrderModel completeOrderModel);

    /**
     * 保存到临时表 - 根据缓存中的订单版本，校验后进行保存
     * @param completeOrderModel 履约模型
     * @param kdsOrderVersion 与缓存中订单版本不一致时不需要被更新，直接返回
     * @return 是否保存成功，正常情况下不需要接受返回值
     */
    boolean doSaveToTempByVersion(CompleteOrderModel completeOrderModel, Long kdsOrderVersion);

    /**
     * Ids of orders written to the temp table but not yet copied to the formal tables.
     */
    List<String> queryUnSaveDbOrderIds();
}
