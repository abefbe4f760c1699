/*
 * Clock-off request sent from one device for the listed employee ids.
 */
package com.ralrolia.saas.kds.model.work;

import lombok.Data;

import java.util.List;

/**
 * 下班
 */
@Data
public class EndWorkModel {

    private String deviceId;

    /**
     * 下班员工id
     */
    private List<String> userIds;
}
