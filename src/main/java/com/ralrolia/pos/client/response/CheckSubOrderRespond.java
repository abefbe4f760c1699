package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.SubOrderDTO;
import lombok.Data;

import java.util.List;

/**
 * @description 支付宝查询子订单响应
 *
 */
@Data
public class CheckSubOrderRespond {
    /**
     * 支付宝子订单号和金额的对应关系
     */
    private List<SubOrderDTO> assignList;
}
