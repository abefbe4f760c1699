/*
 * Joins the register and producer roles so one object can fill both.
 */
package com.ralrolia.saas.pos.component.message;

public interface MessageResolver extends MessageRegister, MessageProducer {

}
