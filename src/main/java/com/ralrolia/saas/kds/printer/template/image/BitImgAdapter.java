/*
 * Contract for turning image bytes or a file into a BitImg, located by BitImgFactory through
 * ServiceLoader.
 */
package com.ralrolia.saas.kds.printer.template.image;

import java.io.File;

public interface BitImgAdapter {
    public abstract BitImg getBitImg(final byte[] imgBytes);


    public abstract BitImg getBitImg(final File file, int size, boolean gray);

    BitImg getBitImg(final File file);
}
