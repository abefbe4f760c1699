package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kms.KmsKitchenSummaryDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 打印请求
 *
 */
@Getter
@Setter
public class KmsKitchenSummaryRequest extends BaseRequest {

    /**
     * 汇总明细列表
     */
    private List<KmsKitchenSummaryDTO> ticketList;

    /**
     * 收银员名字
     */
    private String operatorName;
}
