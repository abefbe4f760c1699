package com.ralrolia.saas.kds.service.fulfill.fulfillcode;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;

import java.util.List;

/**
 * Service for fulfil code rows. The implementation passes each call, including the item-by-code
 * lookup, to FulfillCodeRepository.
 */
public interface FulfillCodeService {
    /**
     * 批量插入
     * @param fulfillCodeModelList
     * @return
     */
    int batchInsert(List<FulfillCodeModel> fulfillCodeModelList);

    /**
     * 根据ID查询
     * @param ids
     * @return
     */
    List<FulfillCodeModel> getByIds(List<String> ids);

    /**
     * 按修改时间清理数据
     * @param gmtModified
     * @return
     */
    int clearByTime(String gmtModified);

    /**
     * 查询相同核销码的菜
     * @param code
     * @return
     */
    List<String> getKitchenOrderItemIdsByCode(String code);
}
