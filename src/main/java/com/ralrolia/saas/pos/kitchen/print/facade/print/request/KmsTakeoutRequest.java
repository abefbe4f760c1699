package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.kitchen.print.dto.kms.KmsTakeoutDTO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 打印请求
 *
 */
@Getter
@Setter
public class KmsTakeoutRequest extends BaseRequest {

    /**
     * 收银员名字
     */
    private String operatorName;

    /**
     * 外卖明细列表
     */
    private List<KmsTakeoutDTO> ticketList;

}
