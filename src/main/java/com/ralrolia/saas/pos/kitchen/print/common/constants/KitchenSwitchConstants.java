/*
 * Holds the string keys of four print-flow switches. The first two values drop the `_SWITCH`
 * suffix of their constant names, while the last two keep it.
 */
package com.ralrolia.saas.pos.kitchen.print.common.constants;

public interface KitchenSwitchConstants {
    String FULFILL_ASYNC_PRINT_TASK_SWITCH = "FULFILL_ASYNC_PRINT_TASK";
    String FULFILL_MARKETING_CONSULTING_SWITCH = "FULFILL_MARKETING_CONSULTING";
    String FULFILL_PRINT_RETRY_SWITCH = "FULFILL_PRINT_RETRY_SWITCH";
    String TAKEOUT_TICKET_SWITCH = "TAKEOUT_TICKET_SWITCH";
}
