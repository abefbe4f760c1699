package com.ralrolia.saas.kds.printer.template.image;

public interface BitImg {

	/**获取一张图片的宽度
	 * @return
	 */
	public int getWidth();


	/**获取一张图片的高度
	 * @return
	 */
	public int getHeight();


	/**返回位图中给定像素的RGB值。
	 * @param x
	 * @param y
	 * @return
	 */
	public int getRGB(int x, int y);

	/**
	 * Pixel count; CodeBitImg returns width times height.
	 */
	public int size();

}
