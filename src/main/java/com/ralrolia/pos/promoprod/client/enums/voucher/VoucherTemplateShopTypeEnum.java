/*
 * Shop kinds a voucher template may apply to; SHOP marks a store.
 */
package com.ralrolia.pos.promoprod.client.enums.voucher;

public enum VoucherTemplateShopTypeEnum {
    /**
     * 门店的
     */
    SHOP,
    KB,
    ELE,
    EBAI;
}
