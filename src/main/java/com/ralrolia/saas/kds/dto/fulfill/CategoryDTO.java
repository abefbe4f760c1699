/*
 * Holds a category's id and name, both strings, with Lombok accessors.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

/**
 * 类目
 */
@Data
public class CategoryDTO {

    private String categoryId;

    private String categoryName;

}
