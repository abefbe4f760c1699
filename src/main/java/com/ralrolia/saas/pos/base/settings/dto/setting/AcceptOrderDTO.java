/*
 * Order-acceptance settings container holding only the dinner acceptance settings, with
 * Lombok-generated accessors.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 接单设置
 */
@Setter
@Getter
@ToString(callSuper = true)
public class AcceptOrderDTO{
    private DinnerAcceptOrderDTO dinner;

}
