/*
 * Holds the upper bound on the number of stations, 200, as an implicitly static final interface
 * field.
 */
package com.ralrolia.saas.kds.prod.common.constants;

public interface StationConstants {

    /**
     * 工位最大数量
     */
    int MAX_STATION_SIZE = 200;

}
