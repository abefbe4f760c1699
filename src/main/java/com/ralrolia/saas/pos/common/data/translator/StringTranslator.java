/*
 * Marks translators whose input and output are both strings, reusing the single translate method
 * of Translator.
 */
package com.ralrolia.saas.pos.common.data.translator;

public interface StringTranslator extends Translator<String, String> {
}
