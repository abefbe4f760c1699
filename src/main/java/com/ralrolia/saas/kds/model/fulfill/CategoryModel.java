/*
 * Holds a category as an id and a display name.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

/**
 * 类目
 */
@Data
public class CategoryModel {

    private String categoryId;

    private String categoryName;

}
