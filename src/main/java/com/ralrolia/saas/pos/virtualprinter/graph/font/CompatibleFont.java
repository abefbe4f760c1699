/*
 * Platform-neutral font type whose subclasses hold their own name, size and bold state; these
 * constructors take those arguments but store nothing themselves.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.font;

import java.io.File;
import java.io.InputStream;

public abstract class CompatibleFont {

    public CompatibleFont(int size, boolean bold) {
    }

    public CompatibleFont(String fontName, int size, boolean bold) {
    }

    public CompatibleFont(File fontFile, int size, boolean bold) {
    }

    public CompatibleFont(String fontName, InputStream ins, int fontSize, boolean bold) {
    }

    /**
     * Returns a font of the same face at the given size and weight.
     */
    public abstract CompatibleFont createNewFont(int size, boolean bold);

    public abstract String getName();
    public abstract int getFontSize();
    public abstract boolean isBold();

}
