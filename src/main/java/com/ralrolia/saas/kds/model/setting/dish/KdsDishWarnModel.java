/*
 * Holds warning and priority settings for one dish, keyed by brand, shop and spuId, with sync
 * fields inherited from BaseSyncModel.
 */
package com.ralrolia.saas.kds.model.setting.dish;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import lombok.Data;

import java.util.Date;
import java.util.Map;

@Data
public class KdsDishWarnModel extends BaseSyncModel {
    private Long id;
    private String brandId;
    private String shopId;
    private String spuId;
    private String spuName;
    /**
     * These Integer fields are boxed, so each can be null when no value was set.
     */
    private Integer makePriority;
    private Integer workPriority;
    private Integer warnLimit;
    private Integer outTimeLimit;
    private Long version;
    private String statusFlag;
    /**
     * Free-form string key-value pairs kept beside the fixed fields.
     */
    private Map<String, String> extInfo;
    private Date gmtCreate;
    private Date gmtModified;

}
