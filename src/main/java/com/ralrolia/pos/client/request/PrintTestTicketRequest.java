/*
 * Reuses every field of IOTAddUpdatePrinterRequest unchanged under its own type.
 */
package com.ralrolia.pos.client.request;

public class PrintTestTicketRequest extends IOTAddUpdatePrinterRequest {
}
