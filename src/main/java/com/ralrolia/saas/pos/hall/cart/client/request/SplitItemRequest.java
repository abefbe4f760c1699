/*
 * Splits part of one cart line off into its own line. The line is named by cartItemId, which
 * carries protostuff tag 1001, together with its order item and parent line. A quantity is given,
 * and the split type starts as the ITEM code unless a caller changes it.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.enums.SplitItemTypeEnum;

import io.protostuff.Tag;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
public class SplitItemRequest extends CartBaseRequest {

    /**
     * 大订单中需要进行拆分的明细条目id
     */
    @Tag(1001)
    private String cartItemId;

    private String orderItemId;

    /**
     * 拆分条目类型：
     * 拆分条目 ITEM
     *
     * 拆分出来的条目依据主子明细是互斥，还是主子强关联的形式，来关联子条目. 组合品整体打包，单品独立则拆分。
     * 服务定价也会有两种模式
     */
    private String splitItemType = SplitItemTypeEnum.ITEM.getCode();

    private String parentCartItemId;
    /**
     * 拆分数量
     */
    private BigDecimal splitNum;
}
