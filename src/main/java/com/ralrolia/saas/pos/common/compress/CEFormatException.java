package com.ralrolia.saas.pos.common.compress;

import java.io.IOException;

/**
 * A format error has occurred during compress or decompression.
 */
public class CEFormatException extends IOException {
	
	/** The serial version unique id. */
	static final long serialVersionUID = -7139121221067081482L;

	/**
	 * Instantiates a new CE Format exception.
	 * @param detail A detailed message
	 */
	public CEFormatException(String detail) {
		// The detail becomes the IOException message, and callers that catch IOException also
		// catch this.
		super(detail);
	}
}
