package com.ralrolia.saas.pos.base.settings.client.response.ticket;

import lombok.Data;

/**
 * Answer of the reminder-dish query of ticket outlets.
 */
@Data
public class QueryReminderDishResponse {
}
