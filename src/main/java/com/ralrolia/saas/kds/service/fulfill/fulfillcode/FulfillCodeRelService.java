package com.ralrolia.saas.kds.service.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;

import java.util.List;

/**
 * Service for rows linking fulfil codes to kitchen order items. The implementation passes each
 * call to FulfillCodeRelRepository without extra checks.
 */
public interface FulfillCodeRelService {

    /**
     * 批量插入
     * @param fulfillCodeRelModelList
     * @return
     */
    int batchInsert(List<FulfillCodeRelModel> fulfillCodeRelModelList);

    /**
     * 批量更新
     * @param fulfillCodeRelModelList
     * @return
     */
    int batchUpdate(List<FulfillCodeRelModel> fulfillCodeRelModelList);

    /**
     * 根据菜品ID查询
     * @param kitchenOrderItemIds
     * @return
     */
    List<FulfillCodeRelModel> getByKitchenOrderItemIds(List<String> kitchenOrderItemIds);

    /**
     * 按修改时间清理数据
     * @param gmtModified
     * @return
     */
    int clearByTime(String gmtModified);
}
