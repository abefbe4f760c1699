/*
 * Checks that the gateway response converter unwraps the data of a success envelope and reads a
 * Date field from formatted text or from epoch milliseconds, giving null for empty text.
 */
package com.ralrolia.device.base.rpc.saas.converter;

import org.junit.jupiter.api.Test;

import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import brinerex.Converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class SaasConvertFactoryTest {

    /** A gateway answer's data with a date field. */
    static class Stamped {
        Date time;
    }

    /**
     * Wraps the given data in {"success":true,"data":...} and asks the factory for a Stamped
     * converter, whose result is the unwrapped data object.
     */
    private static Stamped read(String data) throws Exception {
        Converter<ResponseBody, ?> converter = SaasConvertFactory.create()
                .responseBodyConverter(Stamped.class, new Annotation[0], null);
        return (Stamped) converter.convert(ResponseBody.create(MediaType.get("application/json"),
                "{\"success\":true,\"data\":" + data + "}"));
    }

    @Test
    void dateIsReadFromTextOrMillisAndEmptyTextGivesNoDate() throws Exception {
        // The expected Date is parsed in the JVM's default time zone, so the text form only
        // matches if the converter reads it in that zone too; the millis form comes from this same
        // Date.
        Date text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2020-05-05 14:45:06");
        assertEquals(text, read("{\"time\":\"2020-05-05 14:45:06\"}").time);
        assertEquals(text, read("{\"time\":" + text.getTime() + "}").time);
        // An empty string must give a null Date rather than a parse error.
        assertNull(read("{\"time\":\"\"}").time);
    }
}
