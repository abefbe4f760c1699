/*
 * Carries one row of sale statistics: boxed Integer counts that stay null when unset, four levels
 * of business-type names with matching codes, and a list of comparison entries, all exposed
 * through Lombok getters, setters and toString.
 */
package com.ralrolia.saas.kposops.client.sale.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class PosSaleDTO {
    private List<ComparePosSaleDTO> periodCompares;
    private Integer signBrandCount;
    private Integer signShopCount;

    private Integer signProvinceCount;

    private Integer signCityCount;
    private Integer signChannelCount;
    private Integer installShopCount;
    private Integer installProvinceCount;
    private Integer installCityCount;
    private Integer miniProgOpenShopCount;
    private Integer mobilePayOpenShopCount;


    private Integer kposSaleShopCount;
    private Integer mobilePaySaleShopCount;
    private Integer miniProgSaleShopCount;
    /**
     * Each LvN name pairs with the LvNCode field below it.
     */
    private String bizTypeLv1;
    private String bizTypeLv2;
    private String bizTypeLv3;
    private String bizTypeLv4;
    private String bizTypeLv1Code;
    private String bizTypeLv2Code;
    private String bizTypeLv3Code;
    private String bizTypeLv4Code;
}
