package com.ralrolia.saas.pos.lan;

import com.ralrolia.saas.pos.lan.server.Connection;

import java.util.Map;

/**
 * Notify Exception.
 *
 */
public class PublishException extends Exception {
    /**
     * Each failed connection mapped to the exception it raised. It is stored as passed in, not
     * copied, and no constructor rejects null.
     */
    private Map<Connection, Exception> failConnections;

    public Map<Connection, Exception> getFailConnections() {
        return failConnections;
    }

    public void setFailConnections(Map<Connection, Exception> failConnections) {
        this.failConnections = failConnections;
    }

    /**
     * Constructor.
     *
     * @param failConnections Fail connections map.
     */
    public PublishException(Map<Connection, Exception> failConnections) {
        // No message or cause is set; callers read the failures from the map.
        super();
        this.failConnections = failConnections;
    }

    /**
     * Constructor.
     *
     * @param message         Message.
     * @param failConnections Fail connections map.
     */
    public PublishException(String message, Map<Connection, Exception> failConnections) {
        super(message);
        this.failConnections = failConnections;
    }

    /**
     * Constructor.
     *
     * @param message         Message.
     * @param cause           Cause.
     * @param failConnections Fail connections map.
     */
    public PublishException(String message, Throwable cause, Map<Connection, Exception> failConnections) {
        super(message, cause);
        this.failConnections = failConnections;
    }
}
