/*
 * Holds a total shop count, a data date and three tiers of label counts; Lombok @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kposops.client.biz.dto;

import lombok.Data;

import java.util.List;

@Data
public class SignShopDTO {
    //门店总数
    private Long signTotalCnt;
    //数据时间（日期）
    private String bizData;
    //一级标签门店数
    private List<SignShopTypeDTO> firstTypeList;
    //二级标签门店数
    private List<SignShopTypeDTO> secondTypeList;
    //三级标签门店数
    private List<SignShopTypeDTO> thirdTypeList;
}
