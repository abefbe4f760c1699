/*
 * Checked IOException subtype that reports, through its message, input breaking the rules of the
 * encoding in use; it adds nothing beyond the message.
 */
package com.ralrolia.saas.pos.common.agreement.base64;

import java.io.IOException;

/**
 * Signals that the input data violates the encoding rules
 * of the scheme in use.
 */
public class CEFormatException extends IOException {

    static final long serialVersionUID = -7139121221067081482L;

    /**
     * Constructs a CEFormatException with the specified detail message.
     *
     * @param s the String containing a detail message
     */
    public CEFormatException(String s) {
        super(s);
    }

}
