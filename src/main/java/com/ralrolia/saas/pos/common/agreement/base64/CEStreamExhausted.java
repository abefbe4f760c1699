/*
 * IOException subtype, with no message, for an input stream that runs out of data too early.
 */
package com.ralrolia.saas.pos.common.agreement.base64;

import java.io.IOException;

/**
 * This Exception is used when a character encoding method
 * runs out of data from an InputStream prematurely
 */
public class CEStreamExhausted extends IOException {

    static final long serialVersionUID = -5889118049525891904L;

}
