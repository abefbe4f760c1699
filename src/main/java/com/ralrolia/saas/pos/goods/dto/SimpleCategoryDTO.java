/*
 * Serializable Lombok bean whose serialVersionUID is fixed at 1.
 */
package com.ralrolia.saas.pos.goods.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * A cookbook category.
 */
@Data
public class SimpleCategoryDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
