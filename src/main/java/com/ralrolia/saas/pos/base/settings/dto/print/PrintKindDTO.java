/*
 * Pairs an integer printer kind code with its description, with Lombok-generated accessors and
 * toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @ClassName: PrintKindDTO
 **/
@Getter
@Setter
@ToString(callSuper = true)
public class PrintKindDTO {
    private int printerKindCode;
    private String printerKindDesc;
}
