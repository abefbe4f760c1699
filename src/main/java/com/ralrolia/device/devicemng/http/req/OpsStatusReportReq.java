/*
 * Carries a status report: an operation id that links it to a command operation record, and a list
 * of per-command status batches.
 */
package com.ralrolia.device.devicemng.http.req;

import com.ralrolia.device.devicemng.data.OpsCommandStatus;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * No equals or hashCode is generated, so two reports compare by identity.
 */
@Getter
@Setter
@ToString(callSuper = true)
@SuperBuilder
public class OpsStatusReportReq extends OpsBaseReq {

    /**
     * 操作Id：用于关联指令操作记录
     */

    private String operateId;
    /**
     * 批次
     */
    private List<OpsCommandStatus> batches;
}
