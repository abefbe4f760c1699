/*
 * In-memory holder for at most two sync tasks: current and wait. addTask fills current first, then
 * wait. Any further task is merged into wait, keeping the higher-priority sync type and mode and
 * the union of businesses. Callers read current through takeTask and call remove once it is done,
 * which moves wait into current. Every public method is synchronized on the instance.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.model.basic.KdsSyncRecordModel;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Set;

import org.apache.commons.compress.utils.Sets;
import org.springframework.stereotype.Component;

/**
 * @desc: 内存 待同步队列
 */
@Component
public class DataSyncMemQueue {

    private volatile KdsSyncRecordModel wait;

    private volatile KdsSyncRecordModel current;

    public synchronized KdsSyncRecordModel queryTask() {
        if (ObjectUtil.isNotNull(current)) {
            return current;
        }
        return wait;
    }

    public synchronized boolean isNotEmpty() {
        return ObjectUtil.isNotNull(current) || ObjectUtil.isNotNull(wait);
    }

    /**
     * Returns the task now held in the slot that received it, and ignores null input by returning
     * null. Example: on an empty queue, adding A sets current to A. Adding B sets wait to B.
     * Adding C merges C into B and returns that same, mutated B object.
     */
    public synchronized KdsSyncRecordModel addTask(KdsSyncRecordModel task) {
        if (ObjectUtil.isNull(task)) {
            return null;
        }
        if (ObjectUtil.isNull(current)) {
            current = task;
            return current;
        }
        if (ObjectUtil.isNull(wait)) {
            wait = task;
        } else {
            wait = merge(wait, task);
        }
        return wait;
    }

    /**
     * Does not clear the slot; remove must be called afterwards or the same task is returned
     * again.
     */
    public synchronized KdsSyncRecordModel takeTask() {
        return current;
    }

    /**
     * Moves wait into current even when wait is null, which leaves the queue empty.
     */
    public synchronized void remove() {
        current = wait;
        wait = null;
    }

    /**
     * Changes addTo in place and returns it. Businesses are unioned through a hash set, so
     * duplicates drop out and order is not kept. syncTotalCount becomes the number of distinct
     * businesses; for example, [A,B] merged with [B,C] gives a count of 3.
     */
    private static KdsSyncRecordModel merge(KdsSyncRecordModel addTo, KdsSyncRecordModel add) {
        // 合并 同步类型 枚举值 取优先级高的
        SyncTypeEnum addSyncType = SyncTypeEnum.getByCode(add.getSyncType());
        SyncTypeEnum addToSyncType = SyncTypeEnum.getByCode(addTo.getSyncType());
        addTo.setSyncType(addToSyncType.priorityHigherThan(addSyncType) ? addToSyncType.getCode() : addSyncType.getCode());
        // 合并 同步子类型 枚举值 取优先级高的
        SyncModeEnum addSyncMode = SyncModeEnum.getByCode(add.getSyncSubType());
        SyncModeEnum addToSyncMode = SyncModeEnum.getByCode(addTo.getSyncSubType());
        addTo.setSyncSubType(addToSyncMode.priorityHigherThan(addSyncMode) ? addToSyncMode.getCode() : addSyncMode.getCode());
        // 合并 同步业务 取并集
        Set<SyncBusiEnum> set = Sets.newHashSet();
        if (CollectionUtil.isNotEmpty(add.getBusi())) {
            set.addAll(add.getBusi());
        }
        if (CollectionUtil.isNotEmpty(addTo.getBusi())) {
            set.addAll(addTo.getBusi());
        }
        addTo.setBusi(ListUtil.toList(set));
        addTo.setSyncTotalCount(addTo.getBusi().size());
        return addTo;
    }
}
