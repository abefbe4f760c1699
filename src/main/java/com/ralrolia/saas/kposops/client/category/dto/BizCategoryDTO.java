/*
 * Category data holder with no declared fields yet.
 */
package com.ralrolia.saas.kposops.client.category.dto;

import lombok.Data;

@Data
public class BizCategoryDTO {
}
