/*
 * Describes one sync record: its id, type and subtype, status, an integer progress value and an
 * explanation, plus a list of strings in busi.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsSyncRecordDTO {

    private String recordId;
    private String syncType;
    private String syncSubType;
    private String syncStatus;
    private Integer syncProgressBar;
    private String syncExplain;
    private List<String> busi;

}
