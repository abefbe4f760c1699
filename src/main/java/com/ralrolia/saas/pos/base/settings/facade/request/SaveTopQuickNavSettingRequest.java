package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

import java.util.List;

/**
 * 保存顶部快捷键布局设置请求类
 *
 */
@Data
public class SaveTopQuickNavSettingRequest extends BaseRequest {

    /**
     * 是否恢复默认设置(默认false)
     */
    private Boolean restoreDefaultSetting = false;

    /**
     * 快捷入口分组设置列表
     */
    private List<TopQuickNavSettingReqDTO> topQuickNavSettingList;

    /**
     * 是否跳过分组编码不存在的分组(默认false)
     */
    private Boolean skipNotExistGroup = false;


    //快捷入口分组设置请求DTO
    @Data
    public static class TopQuickNavSettingReqDTO {
        /**
         * 快捷入口分组编码
         */
        private String groupCode;

        /**
         * 当前分组快捷入口项设置列表
         */
        private List<TopQuickNavItemReqDTO> quickNavItemList;
    }

    //快捷入口项设置请求DTO
    @Data
    public static class TopQuickNavItemReqDTO {
        /**
         * 快捷入口项Code
         */
        private String itemCode;

        /**
         * 快捷入口项值
         */
        private String itemValue;
    }

}
