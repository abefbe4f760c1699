/*
 * Item kinds a voucher template may apply to; SKU marks a product.
 */
package com.ralrolia.pos.promoprod.client.enums.voucher;

public enum VoucherTemplateItemTypeEnum {

    /**
     * 商品
     */
    SKU,
    KB,
    ELE,
    EBAI;
}
