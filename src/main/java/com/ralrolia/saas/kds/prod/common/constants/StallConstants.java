/*
 * Holds the upper bound on the number of stalls, 1200, as an implicitly static final interface
 * field.
 */
package com.ralrolia.saas.kds.prod.common.constants;

public interface StallConstants {

    /**
     * 档口最大数量
     */
    int MAX_STALL_SIZE = 1200;
}
