/*
 * Request adding surcharges to a cart, listing the fee items together with every table of the
 * current meal and a joint-table flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.dto.model.JointTableInfo;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.AttachFeeInfo;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * jointTableFlag is a String rather than a boolean, so callers send a code value.
 */
@Getter
@Setter
public class BatchAddSurchargeRequest extends CartBaseRequest {
    /**
     * 是否并台标识
     */
    private String jointTableFlag;
    /**
     * 此次用餐全部桌
     */
    private List<JointTableInfo> jointTableInfos;
    /**
     * 附加费列表
     */
    private List<AttachFeeInfo> attachFeeInfoList;

    /**
     * A single scene code covers the whole batch.
     */
    private String sceneCode;
}
