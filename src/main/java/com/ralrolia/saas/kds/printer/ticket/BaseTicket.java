/*
 * Empty ticket type that declares no fields or methods.
 */
package com.ralrolia.saas.kds.printer.ticket;

public class BaseTicket {

}
