/*
 * Holds upgrade progress, status, type, an update flag and update text, with Lombok @Data
 * accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

@Data
public class PrinterUpgradeDTO {
    
    private int upgradeProgress;
    
    private String upgradeStatus;

    //需要更新
    private Boolean haveUpdateFlag;
    
    private String upgradeType;

    //app更新软件版本内容
    private String appUpdateContent;

}
