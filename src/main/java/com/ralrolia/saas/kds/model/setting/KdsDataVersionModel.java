package com.ralrolia.saas.kds.model.setting;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Data;

/**
 * 云端配置数据版本
 */
@Data
public class KdsDataVersionModel extends BaseModel {
    /**
     * 数据版本号
     */
    private Long version;
}
