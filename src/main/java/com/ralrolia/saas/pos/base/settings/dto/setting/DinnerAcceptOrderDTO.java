/*
 * Holds automatic order acceptance rules, at present only those for the mobile shop mini program,
 * plus a default builder.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class DinnerAcceptOrderDTO {
    /**
     * mobile_shop 小程序 的自动接单规则设置
     */
    private MobileShopAcceptOrderDTO mobileShop;

    /**
     * 默认配置
     */
    public static DinnerAcceptOrderDTO getDefault(){
        final DinnerAcceptOrderDTO dto = new DinnerAcceptOrderDTO();
        final MobileShopAcceptOrderDTO mDto = new MobileShopAcceptOrderDTO();
        // getDefault always supplies a non-null mobileShop object with add-dish auto-accept turned
        // off.
        mDto.setAddDishAutoAccept(false);
        mDto.setAddDishAutoAccept(false);
        dto.setMobileShop(mDto);
        return dto;
    }
}
