/*
 * Lombok @Data query criteria of brand, shop and module codes; unlike its siblings, it does not
 * extend BaseModel.
 */
package com.ralrolia.saas.kds.model.setting;

import lombok.Data;

import java.util.List;

@Data
public class QuerySettingsModel {
    private String brandId;
    private String shopId;
    private List<String> moduleCodeList;
}
