/*
 * One-method contract that converts a value of type IN into a value of type OUT.
 */
package com.ralrolia.saas.pos.common.data.translator;

public interface Translator<IN, OUT> {
    OUT translate(IN in);
}
