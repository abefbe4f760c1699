/*
 * Brand and shop ids shared by KDS DTOs; serializable, with a fixed serialVersionUID of 1 pinning
 * the stream form.
 */
package com.ralrolia.saas.pos.kds.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Common shop fields of the KDS cloud DTOs.
 */
@Data
public class BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String brandId;

    private String shopId;
}
