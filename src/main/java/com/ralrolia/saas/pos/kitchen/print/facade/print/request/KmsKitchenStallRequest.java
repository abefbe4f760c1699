package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kms.KmsKitchenStallDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 打印请求
 *
 */
@Getter
@Setter
public class KmsKitchenStallRequest extends BaseRequest {

    /**
     * 摊位明细列表
     */
    private List<KmsKitchenStallDTO> ticketList;

    /**
     * 收银员名字
     */
    private String operatorName;
}
