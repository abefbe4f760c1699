/*
 * Carries one boolean flag, with Lombok generating its getter and setter.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.task;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckPrinterTaskDTO {
    private boolean taskFlag;
}
