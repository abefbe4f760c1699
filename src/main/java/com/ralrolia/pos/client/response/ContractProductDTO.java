package com.ralrolia.pos.client.response;

import lombok.Data;

/**
 * @description 合约商品信息
 *
 */
@Data
public class ContractProductDTO {
    /**
     * 合约商品编码
     * product61 表示 61刷POS
     * alsjpos 表示 alsj-pos3.0收银商品
     */
    private String contractProductCode;
    /**
     * 合约商品名称
     */
    private String contractProductName;
    /**
     * 是否是默认方案,默认方案内的能力将默认开通，非默认方案无需操作，默认关闭
     * true表示默认方案,false表示非默认方案
     */
    private Boolean isDefault;

}
