/*
 * Holds the self-weighing screen setting: an on/off switch, the carousel switch interval and the
 * list of carousel images. The fields are stored with no checks, so a null or zero interval and a
 * null image list are kept exactly as given.
 */
package com.ralrolia.business.setting.dto.order;

import java.util.List;

/**
 * @Description 商家/收银员-商品重量
 */

public class SelfWeighingSettingDto {

    /**
     * 是否开启
     */
    private Boolean selfWeighingSwitch;

    /**
     * 秤轮播切换时长
     */
    private Integer selfWeighingCarouselSwitchSecond;

    /**
     * 秤轮播图片
     */
    private List<SelfWeighingCarouselImageDto> selfWeighingCarouselImageList;

    public Boolean getSelfWeighingSwitch() {
        return selfWeighingSwitch;
    }

    public void setSelfWeighingSwitch(Boolean selfWeighingSwitch) {
        this.selfWeighingSwitch = selfWeighingSwitch;
    }

    public Integer getSelfWeighingCarouselSwitchSecond() {
        return selfWeighingCarouselSwitchSecond;
    }

    public void setSelfWeighingCarouselSwitchSecond(Integer selfWeighingCarouselSwitchSecond) {
        this.selfWeighingCarouselSwitchSecond = selfWeighingCarouselSwitchSecond;
    }

    /**
     * Returns the held list reference, not a copy, so edits to it change this object.
     */
    public List<SelfWeighingCarouselImageDto> getSelfWeighingCarouselImageList() {
        return selfWeighingCarouselImageList;
    }

    public void setSelfWeighingCarouselImageList(List<SelfWeighingCarouselImageDto> selfWeighingCarouselImageList) {
        this.selfWeighingCarouselImageList = selfWeighingCarouselImageList;
    }
}
