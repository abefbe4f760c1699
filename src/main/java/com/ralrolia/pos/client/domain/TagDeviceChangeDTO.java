/*
 * Tag change request, checked by Bean Validation when a caller validates it; Lombok generates
 * accessors, both constructors, a builder and toString.
 */
package com.ralrolia.pos.client.domain;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Getter
@Setter
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
public class TagDeviceChangeDTO {

    /**
     * 标签所属门店id
     */
    private String shopId;

    /**
     * 标签id
     */
    @NotNull(message = "标签id不能为空")
    private Long tagId;

    /**
     * 标签范围
     */
    @NotBlank(message = "标签范围不能为空")
    private String tagScope;

    /**
     * 品牌ID
     */
    @NotNull(message = "品牌id不能为空")
    private String brandId;
}
