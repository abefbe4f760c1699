package com.ralrolia.saas.pos.component.common;

/**
 * Logger names held as string constants. Callers refer to the fields, so the values can differ
 * from the field names, as GW and DB show. Changing a value changes which logger is used.
 */
public interface LoggerName {
    /**
     * logger name for default/business KEY
     */
    String DEFAULT = "DEFAULT";

    /**
     * logger name for rpc invoke error
     */
    String ARP = "ARP";

    /**
     * logger name for db
     */
    String DB = "DB_LOGGER";

    /**
     *  logger for eventbus
     */
    String EVENT_BUS = "EVENT_BUS";

    /**
     * logger name for sunfire
     */
    String SUN_FIRE = "SUNFIRE_LOG";

    /**
     * All.JOB
     */
    String CORN = "CORN";

    String EMULATE = "EMULATE";

    /**
     * xx_provider
     */
    String SERVER = "RPC_SERVER";

    /**
     * gw_facade
     */
    String FACADE = "FACADE_LOG";

    String CACHE = "CACHE";

    /**
     * lock
     */
    String LOCK = "LOCK";


    /**
     *  logger for gw
     */
    String GW = "baseRpc";

    /**
     * logger for sys
     */
    String SYS = "SYS";

    /**
     * logger for message
     */
    String MESSAGE = "MESSAGE_MODULE";

    /**
     * 全链路 startup 行为
     */
    String START_UP = "START_UP_MODULE";
}
