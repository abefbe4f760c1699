/*
 * Callback contract for a module that handles downloaded sync data. It names its domain, which
 * SyncDownModulesHandlerManager uses as its registry key, and turns received SyncDownDataDTO items
 * into SyncDownRecordDTO records.
 */
package com.ralrolia.saas.pos.base.capability.manager.handler;

import com.ralrolia.saas.pos.base.capability.dto.SyncDownDataDTO;
import com.ralrolia.saas.pos.base.capability.dto.SyncDownRecordDTO;
import com.ralrolia.saas.pos.base.capability.enums.SyncDownDomainEnum;

import java.util.List;

public interface SyncDownDataHandler {

    /**
     * 执行同步下载数据结果处理的模块
     */
    SyncDownDomainEnum getSyncDownDomain();

    /**
     * 同步数据处理回调
     * @param dataList dataList
     * @return List<SyncDownRecordDTO>
     */
    List<SyncDownRecordDTO> onDataReceived(List<SyncDownDataDTO> dataList) throws RuntimeException;

}
