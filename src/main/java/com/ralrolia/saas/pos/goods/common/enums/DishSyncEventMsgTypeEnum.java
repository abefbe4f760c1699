/*
 * Lists the event message types for stock-record sync: uploading operation records, signalling
 * that a file write finished, and clearing records.
 */
package com.ralrolia.saas.pos.goods.common.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

public enum DishSyncEventMsgTypeEnum implements EventMessageType {
    STOCK_RECORD_UPLOAD("STOCK_RECORD_UPLOAD", "沽清操作记录上翻"),
    SYNC_FILE_DONE("SYNC_FILE_DONE", "文件写入完成"),
    CLEAR_SYNC_RECORD("CLEAR_SYNC_RECORD", "清理沽清操作记录");


    private final String code;
    private final String desc;

    DishSyncEventMsgTypeEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * The declared return type is EventGroup, so EventLevelEnum must be assignable to it; every
     * constant reports GOODS_SYNC.
     */
    @Override
    public EventGroup getLevel() {
        return EventLevelEnum.GOODS_SYNC;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }
}
