/*
 * Lists keys naming optional ticket components and flags, such as dish category, refund reason,
 * phone masking, pack flag, cash change, formula code, invoice code and wait-call flag. Each value
 * equals its constant name.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface TicketComponentConstants {
     String DISH_CATEGORY = "DISH_CATEGORY";
     String REFUND_REASON = "REFUND_REASON";
     String TEL_DESENSITIZATION = "TEL_DESENSITIZATION";
     String DIS_PACK_FLAG = "DIS_PACK_FLAG";
     String SUPPORT_YEAR_FLAG = "SUPPORT_YEAR_FLAG";
     String CRM_MARKET_GROUP_PIC = "CRM_MARKET_GROUP_PIC";
     String CRM_MARKET_GROUP_TEXT = "CRM_MARKET_GROUP_TEXT";
     String CRM_MARKET_GROUP_TEMPLATE = "CRM_MARKET_GROUP_TEMPLATE";
     String COMBO_GROUP_NAME_PRINT = "COMBO_GROUP_NAME_PRINT";
     String CASH_CHANGE = "CASH_CHANGE";
     String FORMULA_CODE = "FORMULA_CODE";
     String ELECTRONIC_INVOICE_CODE = "ELECTRONIC_INVOICE_CODE";
     String WAIT_CALL_FLAG = "WAIT_CALL_FLAG";

}
