/*
 * Holds a maxVersion value for one domain and busi pair; Lombok generates getters, setters and
 * toString.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.model.BaseModel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class KdsSyncVersionModel extends BaseModel {

    private String domain;

    private String busi;

    private Long maxVersion;

}
