/*
 * Wraps a list of CategoryDTO nodes; null when none were set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import java.util.List;
import lombok.Data;

/**
 * Category tree of the cookbook, each node with its dishes.
 */
@Data
public class CategoryDishDTO {

    private List<CategoryDTO> categoryDTOs;
}
