/*
 * Mutable holder for a single public int, i, which starts at zero.
 */
package com.ralrolia.saas.pos.common.utils;

public class LongCounter {
    public int i =0;
}
