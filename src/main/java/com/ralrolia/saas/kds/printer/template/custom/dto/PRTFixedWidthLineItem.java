/*
 * Lombok-generated data holder for one piece of a fixed-width print line, carrying its text,
 * layout and font settings; it has no behavior of its own.
 */
package com.ralrolia.saas.kds.printer.template.custom.dto;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@ToString
@Data
public class PRTFixedWidthLineItem {

	private String valueContent;

	private byte align;

	private byte valueFont;

	private int weight;

	private int beforeBlank;

	private int afterBlank;
	/**
	 * 实际宽度 正数时 表示最大宽度 负数表示确定宽度
	 *
	 */
	private int actualWidth;
	/**
	 * fontWeight 字体权重
	 */
	private int fontWeight;

	private boolean isWhite = false;

}
