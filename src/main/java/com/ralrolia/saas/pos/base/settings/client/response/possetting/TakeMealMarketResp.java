/*
 * Response bean for take-meal settings: whether serial numbers are used and their start and end
 * range, the plate and desk switches, and a plate-mode string. The boolean switches are primitives
 * and default to false. The range bounds are boxed Integers, so they may be null.
 */
package com.ralrolia.saas.pos.base.settings.client.response.possetting;

public class TakeMealMarketResp {

    /**
     * 是否使用取餐号
     */
    private boolean useSerialNumber;

    /**
     * 起始号
     */
    private Integer startNumber;

    /**
     * 结束号
     */
    private Integer endNumber;

    /**
     * 选择化盘,外卖出品的菜品中默认会带有打包盘或托盘
     */
    private boolean usePlate;

    /**
     * 桌号
     */
    private boolean useDesk;

    /**
     * 招牌菜展示排序规则（总数最多的在前/菜品号小的靠前）
     */
    private String takeMealMarketPlateMode;

    public boolean isUseSerialNumber() {
        return useSerialNumber;
    }

    public void setUseSerialNumber(boolean useSerialNumber) {
        this.useSerialNumber = useSerialNumber;
    }

    /**
     * The bean keeps startNumber and endNumber independent of each other and of useSerialNumber. A
     * reader may therefore find null bounds even when useSerialNumber is true, and no ordering
     * between the two bounds is enforced here.
     */
    public Integer getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    public Integer getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Integer endNumber) {
        this.endNumber = endNumber;
    }

    public boolean isUsePlate() {
        return usePlate;
    }

    public void setUsePlate(boolean usePlate) {
        this.usePlate = usePlate;
    }

    public boolean isUseDesk() {
        return useDesk;
    }

    public void setUseDesk(boolean useDesk) {
        this.useDesk = useDesk;
    }

    public String getTakeMealMarketPlateMode() {
        return takeMealMarketPlateMode;
    }

    public void setTakeMealMarketPlateMode(String takeMealMarketPlateMode) {
        this.takeMealMarketPlateMode = takeMealMarketPlateMode;
    }
}
