/*
 * Carries store business settings used by the top quick navigation: the front-of-house or kitchen
 * business type, the store operating mode, and switches for fast share, booking, subscription,
 * storage, deposit and self-weighing.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Data;

/**
 * Every switch is a boxed Boolean, so a flag that was never set reads as null rather than false.
 */
@Data
public class TopQuickNavBizBaseSettingDTO {

    /**
     * 快分版本配置
     */
    private Boolean fastShareVersion;
    /** 前厅/后厨业务类型 */
    private String businessType;
    /** 门店经营方式 */
    private String shopOrgMode;

    /**
     * 是否打开预定
     */
    private Boolean bookingSwitch;

    /**
     * 是否打开盲盒/订阅
     */
    private Boolean subscriptionMainSwitch;

    /**
     * 是否打开寄存
     */
    private Boolean storageModeSwitch;

    /**
     * 是否打开押金开关
     */
    private Boolean depositSwitch;

    /**
     * 是否打开自助称功能开关
     */
    private Boolean selfWeighingSwitch;
}
