package com.ralrolia.saas.pos.hall.cart.facade.request.surcharge;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * @Description: 时间附加费操作类型请求
 **/
@Data
@Accessors()
public class TimeAttacheFeeOperateRequest extends CartBaseRequest {

    /**
     * 附加费ID
     */
    private String attachFeeId;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 暂停时间
     */
    private Long pauseTime;

    /**
     * 修改后的开始时间
     */
    private Date modifyStartTime;
}
