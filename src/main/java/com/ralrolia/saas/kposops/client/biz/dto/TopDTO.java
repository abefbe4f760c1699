package com.ralrolia.saas.kposops.client.biz.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 商户维度的topDTO
 *
 */
@ToString(callSuper = true)
@Getter
@Setter
public class TopDTO {

    /**
     * top类型
     */
    private String topType;
    /**
     * top类型描述
     */
    private String topTypeDesc;
    /**
     * 具体的top list
     */
    private List<ShopTopDTO> list;
}
