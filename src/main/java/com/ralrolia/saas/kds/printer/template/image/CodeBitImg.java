/*
 * Presents a ZXing BitMatrix as a BitImg, so barcode and QR matrices can be read pixel by pixel
 * like ordinary images.
 */
package com.ralrolia.saas.kds.printer.template.image;

import com.google.zxing.common.BitMatrix;

/**二维码位图
 */
public class CodeBitImg implements BitImg {

	private BitMatrix bitMatrix;

	public CodeBitImg(final BitMatrix bitMatrix) {
		this.bitMatrix = bitMatrix;
	}


	@Override
	public int getWidth() {
		return bitMatrix.getWidth();
	}

	@Override
	public int getHeight() {
		return bitMatrix.getHeight();
	}

	@Override
	public int getRGB(final int x, final int y) {
		// Set modules become opaque black 0xFF000000 and unset ones opaque white 0xFFFFFFFF.
		return bitMatrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
	}

	public int size(){
		return bitMatrix.getWidth() * bitMatrix.getHeight();
	}
}
