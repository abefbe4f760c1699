/*
 * Tracks a sync record's type, subtype, status, progress, total and running count, and the
 * SyncBusiEnum values it covers.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsSyncRecordModel extends BaseModel {

    private String recordId;

    private String messageId;

    private String syncType;

    private String syncSubType;

    private String syncStatus;

    private Integer syncProgressBar;

    private String syncExplain;

    private Integer syncTotalCount;

    private Integer count;

    private List<SyncBusiEnum> busi;


    /**
     * Maps each busi enum to its code in list order; an empty busi list returns ListUtil.empty
     * instead.
     */
    public List<String> toBusiList() {
        if (CollectionUtil.isEmpty(this.busi)) {
            return ListUtil.empty();
        }
        List<String> result = ListUtil.list(true);
        for (SyncBusiEnum busiEnum : this.busi) {
            result.add(busiEnum.getCode());
        }
        return result;
    }

    /**
     * Increments count and returns the new value, so 2 becomes 3; count must be set first, because
     * unboxing a null count throws NullPointerException.
     */
    public Integer nextCount() {
        return this.count = this.count + 1;
    }

}
