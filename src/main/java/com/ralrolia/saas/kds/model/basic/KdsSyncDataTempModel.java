/*
 * Holds one content string tagged with a record id, domain and busi value; Lombok generates
 * getters, setters and toString.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsSyncDataTempModel extends BaseModel {

    private String recordId;

    private String domain;

    private String busi;

    private String content;


}
