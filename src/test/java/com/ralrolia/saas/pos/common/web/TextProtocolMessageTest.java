/*
 * Runs the text wire protocol both ways on one small request class. The request text is split into
 * a url line, an errno line, a blank separator line, and then one argument per line.
 * `toJavaObject` fills fields by their `@TextOrder` index, not by the order they are declared.
 * `parseResponse` turns a success flag, a url and a value back into the same layout. Malformed
 * input makes `parseRequest` return null.
 */
package com.ralrolia.saas.pos.common.web;

import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;
import com.ralrolia.saas.pos.common.web.protocol.TextProtocolMessage;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * The text wire protocol: a request line is parsed into url, errno and arguments, the arguments fill the
 * {@code @TextOrder} fields of the parameter, and a result is written back in the same format.
 */
class TextProtocolMessageTest {

    public static class CallNumber {
        @TextOrder(2)
        public String screen;
        @TextOrder(1)
        public String number;
    }

    @Test
    void requestIsParsedIntoTheOrderedFields() {
        // The empty line after errno "0" ends the header; "A012" and "screen-2" after it become
        // the two arguments, in order.
        TextProtocolMessage request = TextProtocolMessage.parseRequest("/kds/call\r\n0\r\n\r\nA012\r\nscreen-2");
        assertEquals("/kds/call", request.getUrl());
        assertEquals(Integer.valueOf(0), request.getErrno());
        assertEquals(Arrays.asList("A012", "screen-2"), request.getArguments());

        CallNumber call = (CallNumber) request.toJavaObject(CallNumber.class);
        assertEquals("A012", call.number);
        assertEquals("screen-2", call.screen);

        // An errno line that is not an integer makes the whole parse yield null; so does text with
        // no blank separator line (next assertion).
        assertNull(TextProtocolMessage.parseRequest("/kds/call\r\nnot-a-number\r\n\r\nA012"));
        assertNull(TextProtocolMessage.parseRequest("no body flag"));
    }

    @Test
    void resultIsWrittenInTheSameFormat() {
        CallNumber call = new CallNumber();
        call.number = "A013";
        // Fields are written in `@TextOrder` order; number "A013" is written and the unset screen
        // field leaves nothing after the final CRLF.
        assertEquals("/kds/call\r\n0\r\n\r\nA013\r\n", TextProtocolMessage.parseResponse(true, "/kds/call", call).toStringMessage());
        // A plain value such as 7 is written as the body itself, with no field layout and no
        // trailing CRLF.
        assertEquals("/kds/count\r\n0\r\n\r\n7", TextProtocolMessage.parseResponse(true, "/kds/count", 7).toStringMessage());
        // A failure is written with errno -1 and an empty body, whatever value is passed.
        assertEquals("/kds/call\r\n-1\r\n\r\n", TextProtocolMessage.parseResponse(false, "/kds/call", null).toStringMessage());
    }
}
