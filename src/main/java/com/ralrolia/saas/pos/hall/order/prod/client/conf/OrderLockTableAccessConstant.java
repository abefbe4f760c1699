/*
 * Holds the braced template token for the lock holder's user name.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.conf;

public class OrderLockTableAccessConstant {

    public static final  String VAR_LOCK_USER_NAME = "{lockUserName}";

}
