/*
 * Lists data sync methods, each with a string code that getByCode resolves back to a constant.
 */
package com.ralrolia.pos.client.enums;

/**
 * 同步方式枚举
 */
public enum SyncMethodEnum {
    SYNC_BY_BATCH("sync_by_batch","按照数据条数同步"),

    SYNC_BY_DATE("sync_by_date","按照日期同步"),

    /**
     * The code is "sync_by_shop", not the constant name, so getByCode("sync_by_shop_id") returns
     * null.
     */
    SYNC_BY_SHOP_ID("sync_by_shop","按照门店同步"),

    SYNC_PROGRESS("sync_progress","同步进度"),

    SYNC_ALL_DATA("sync_all_data","同步所有数据");

    private String code;

    private String desc;

    SyncMethodEnum(String code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static SyncMethodEnum getByCode(
        String  value) {
        for (SyncMethodEnum syncMethodEnum : SyncMethodEnum.values()) {
            if (syncMethodEnum.getCode().equals(value)) {
                return syncMethodEnum;
            }
        }
        return null;
    }

	public String getDesc() {
		return desc;
	}

	/**
	 * Each enum constant is one shared instance, so this setter and setCode change the value every
	 * caller in the JVM sees; a changed code also changes what getByCode matches.
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
