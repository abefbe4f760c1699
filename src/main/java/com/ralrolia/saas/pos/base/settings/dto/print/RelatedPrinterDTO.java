package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Data;

/**
 * A printer a cookbook dish prints to.
 */
@Data
public class RelatedPrinterDTO {
}
