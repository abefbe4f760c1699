/*
 * Kinds of POS, including an UNKNOWN constant; the enum has no fields or lookup methods.
 */
package com.ralrolia.pos.client.enums;

public enum PosTypeEnum {

    KPOS,

    ONOS,

    UNKNOWN,

    NEW_RETAIL
    ;
}
