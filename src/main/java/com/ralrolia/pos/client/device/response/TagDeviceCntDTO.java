/*
 * Pairs a tag id with the number of devices counted for it.
 */
package com.ralrolia.pos.client.device.response;

/**
 * tag和设备关联数量统计dto
 *
 */
public class TagDeviceCntDTO {

    /**
     * 标签id
     */
    private Long tagId;

    /**
     * 设备数量
     */
    private Long deviceCnt;

    /**
     * tagId is a Long here but a String in TagDTO, so matching the two needs a conversion.
     */
    public Long getTagId() {
        return tagId;
    }

    public Long getDeviceCnt() {
        return deviceCnt;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setDeviceCnt(Long deviceCnt) {
        this.deviceCnt = deviceCnt;
    }

    @Override
    public String toString() {
        // Object's toString is embedded, printing the class name and identity hash before the
        // fields.
        return "TagDeviceCntDTO(super=" + super.toString() + ", tagId=" + this.getTagId() + ", deviceCnt=" + this.getDeviceCnt() + ")";
    }
}
