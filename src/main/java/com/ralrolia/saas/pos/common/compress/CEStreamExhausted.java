package com.ralrolia.saas.pos.common.compress;

import java.io.IOException;

/**
 * Signals that all data from the stream has been decompressed.
 */
public class CEStreamExhausted extends IOException {
	
	/** The serial version unique id. */
	static final long serialVersionUID = -5889118049525891904L;
}
