/*
 * Records one placeholder of a parsed SQL statement and how many values it takes on the current
 * call. getParamSymbols gives the placeholder text for that many values, so a collection argument
 * can be bound element by element at token position index.
 */
package com.ralrolia.saas.sqlite.base.param;

import java.util.Collections;

/**
 * One "?" of a parsed SQL: its token position, the field and operator before it, and how many
 * values the current call binds there (a collection binds one per element).
 */
public class SqlSymbolIndex {

    /**
     * Position of the "?" token in the split SQL.
     */
    private int index;

    private String fieldName;

    private String symbol;

    private int paramCount;

    /**
     * The placeholder text for paramCount values, e.g. "?,?,?" for 3 and "" for 0.
     */
    public String getParamSymbols() {
        // Negative counts are clamped to 0 so nCopies does not throw; a count of 1 gives a single
        // "?".
        return String.join(",", Collections.nCopies(Math.max(paramCount, 0), "?"));
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getParamCount() {
        return paramCount;
    }

    public void setParamCount(int paramCount) {
        this.paramCount = paramCount;
    }
}
