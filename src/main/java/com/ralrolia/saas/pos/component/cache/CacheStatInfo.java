/*
 * Statistics record for a cache group or key: counts and sizes of keys and values, plus a list of
 * child records. addDetail appends a child and folds its key and value sizes into this record's
 * totals while incrementing the key count, so an aggregate is built by adding children one at a
 * time. Apart from addDetail, the fields are set only through plain setters.
 */
package com.ralrolia.saas.pos.component.cache;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
public class CacheStatInfo {

    /**
     * 缓存分组code
     */
    private String group;

    /**
     * 缓存分组说明
     */
    private String groupDesc;

    /**
     * 缓存分组配置
     */
    private CacheConfig config;

    /**
     * 缓存key
     */
    private String key;

    /**
     * key的数量
     */
    private Integer keyNum;
    /**
     * key的大小
     */
    private Long keySize;
    /**
     * value的大小
     */
    private Long valueSize;
    /**
     * 总大小
     */
    private Long totalSize;


    /**
     * 子统计信息
     */
    private List<CacheStatInfo> detail;


    public void addDetail(CacheStatInfo info) {
        // A null child is ignored and leaves the totals unchanged.
        if(ObjectUtil.isNull(info)) {
            return;
        }

        if(ObjectUtil.isNull(this.detail)) {
            // The detail list is created lazily when the first child is added.
            this.detail = ListUtil.list(true);
        }
        this.detail.add(info);
        // keyNum, keySize and valueSize are boxed and start as null, so they must be set, for
        // example to 0, before the first addDetail, or unboxing throws NullPointerException; the
        // child's keySize and valueSize must also be non-null.
        this.keyNum ++;
        this.keySize += info.keySize;
        this.valueSize += info.valueSize;
        // The total is recomputed rather than accumulated; for example, a parent at 10 and 20 plus
        // a child at 5 and 7 gives keySize 15, valueSize 27 and totalSize 42.
        this.totalSize = this.keySize + this.valueSize;
    }

    public String getGroup() {
        return group;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public CacheConfig getConfig() {
        return config;
    }

    public String getKey() {
        return key;
    }

    public Integer getKeyNum() {
        return keyNum;
    }

    public Long getKeySize() {
        return keySize;
    }

    public Long getValueSize() {
        return valueSize;
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public List<CacheStatInfo> getDetail() {
        return detail;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setConfig(CacheConfig config) {
        this.config = config;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyNum(Integer keyNum) {
        this.keyNum = keyNum;
    }

    public void setKeySize(Long keySize) {
        this.keySize = keySize;
    }

    public void setValueSize(Long valueSize) {
        this.valueSize = valueSize;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    public void setDetail(List<CacheStatInfo> detail) {
        this.detail = detail;
    }
}
