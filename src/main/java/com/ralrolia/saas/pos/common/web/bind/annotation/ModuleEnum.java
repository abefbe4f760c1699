/*
 * String constants naming modules, used as values of the module attribute on RestController, whose
 * default is DEFAULT. As compile-time constants, they can be written directly inside annotation
 * declarations.
 */
package com.ralrolia.saas.pos.common.web.bind.annotation;

public interface ModuleEnum {
    String BASE_MODULE = "BASE_MODULE";
    String GOODS_MODULE = "GOODS_MODULE";
    String CART_MODULE = "CART_MODULE";
    String ORDER_MODULE = "ORDER_MODULE";
    String ORDER_MANAGE_MODULE = "ORDER_MANAGE_MODULE";
    String BILL_MODULE = "BILL_MODULE";
    String TAKE_OUT_MODULE = "TAKE_OUT_MODULE";
    String CRM_DISCOUNT_MODULE = "CRM_DISCOUNT_MODULE";
    String PRINT_MODULE = "PRINT_MODULE";
    String OPEN_PLATFORM_MODULE = "OPEN_PLATFORM_MODULE";
    String KITCHEN_MODULE = "KITCHEN_MODULE";
    String OPS_MODULE = "OPS_MODULE";
    String DEFAULT = "DEFAULT";
    String BOOKING_MODULE = "BOOKING_MODULE";
    String HANDOVER_MODULE = "HANDOVER_MODULE";
}
