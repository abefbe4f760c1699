/*
 * A batch request for one brand and shop: dish warnings to save plus spu ids to delete.
 */
package com.ralrolia.saas.kds.model.setting.dish;

import lombok.Data;

import java.util.List;

@Data
public class SaveDishWarnModel {
    private String brandId;
    private String shopId;
    private List<KdsDishWarnModel> dishWarnList;
    private List<String> deleteSpuIdList;
}
