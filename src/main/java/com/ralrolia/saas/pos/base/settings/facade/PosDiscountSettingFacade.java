package com.ralrolia.saas.pos.base.settings.facade;

import com.ralrolia.saas.pos.base.settings.client.request.discount.QueryCommonManualDiscountRequest;
import com.ralrolia.saas.pos.base.settings.dto.discount.CommonManualDiscountDTO;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.web.bind.annotation.RequestMapping;
import com.ralrolia.saas.pos.common.web.bind.annotation.RestController;

import java.util.List;

/**
 * 操作折扣配置
 *
 */
@RestController(module = "BASE_MODULE")
@RequestMapping("/common/setting")
public interface PosDiscountSettingFacade {
    /**
     * 查询常用手动折扣率
     *
     * @param queryRequest 请求体
     * @return 返回结果
     */
    @RequestMapping(value = "/queryCommonManualDiscount", describe = "查询常用折扣设置")
    CommonBizResult<List<CommonManualDiscountDTO>> queryCommonManualDiscount(QueryCommonManualDiscountRequest queryRequest);
}
