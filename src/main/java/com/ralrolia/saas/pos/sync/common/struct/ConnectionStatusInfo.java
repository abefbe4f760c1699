/*
 * Serializable holder for long-connection status, with serialVersionUID fixed at 1 and no fields.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import java.io.Serializable;

/**
 * 长连接状态信息
 */
public class ConnectionStatusInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
