/*
 * Holds a merge type and a merge period through Lombok getters and setters only, so it has no
 * generated equals or toString.
 */
package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.MergeTypeEnum;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MergeRuleModel extends BaseModel {

    private MergeTypeEnum mergeType;

    private Long mergePeriod;
}
