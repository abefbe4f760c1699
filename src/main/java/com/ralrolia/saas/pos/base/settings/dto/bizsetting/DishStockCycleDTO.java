/*
 * Holds the merchant's daily reset time as a four-character hhmm string, with no format check
 * here.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
public class DishStockCycleDTO extends BaseBizSettingDTO {

    /**
     * 商户每日重置时间
     * 格式：0000 (代表的是hhmm)
     */
    private String businessDay;

}
