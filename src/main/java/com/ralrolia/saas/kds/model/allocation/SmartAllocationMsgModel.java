package com.ralrolia.saas.kds.model.allocation;

import lombok.Data;

import java.util.List;

/**
 * 智能分单消息：变更的档口
 */
@Data
public class SmartAllocationMsgModel {

    /**
     * 档口id
     */
    private List<Long> stallIds;
}
