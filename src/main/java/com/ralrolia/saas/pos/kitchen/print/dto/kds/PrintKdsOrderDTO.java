package com.ralrolia.saas.pos.kitchen.print.dto.kds;

import lombok.Data;

/**
 * One order of a KDS print item.
 */
@Data
public class PrintKdsOrderDTO {
}
