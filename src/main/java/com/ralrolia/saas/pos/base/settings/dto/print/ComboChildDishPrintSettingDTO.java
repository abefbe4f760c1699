/*
 * Holds whether combo child dishes are hidden on printed tickets and which ticket types that
 * applies to. Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.enums.print.HideComboChildDishTicketEnum;
import lombok.Data;

import java.util.List;

@Data
public class ComboChildDishPrintSettingDTO {

    /**
     * 是否隐藏套餐子菜
     */
    private Boolean enableHideComboChildDish;

    /**
     * 隐藏的小票类型
     */
    private List<String> hideComboChildDishTickets;

    /**
     * The default keeps hiding off but pre-fills every code from HideComboChildDishTicketEnum, so
     * the ticket list is already complete if the flag is later enabled.
     */
    public static ComboChildDishPrintSettingDTO getDefault() {
        ComboChildDishPrintSettingDTO setting = new ComboChildDishPrintSettingDTO();
        setting.setEnableHideComboChildDish(false);
        setting.setHideComboChildDishTickets(HideComboChildDishTicketEnum.getAllCodes());
        return setting;
    }

}
