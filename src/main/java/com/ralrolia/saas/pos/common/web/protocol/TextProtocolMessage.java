/*
 * Converts between objects and a CRLF-separated text message: a url line, an errno line, a blank
 * line, then one argument per line. parseRequest and toJavaObject turn incoming text into a
 * parameter object; parseResponse and toStringMessage turn a result into text. Both directions
 * take field order from TextProtocolFields, so argument position i matches the i-th sorted
 * @TextOrder field.
 */
package com.ralrolia.saas.pos.common.web.protocol;

import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.util.TypeUtil;
import lombok.SneakyThrows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextProtocolMessage {

    public static final Integer SAAS_ERRNO_OK = 0;

    public static final Integer SAAS_ERRNO_ERR = -1;

    public static final Integer SAAS_ERRNO_TEXT_PROTO_PARSE_FAIL = -1001;

    private static final int LEN_LIMIT = 1024;

    private static final String EMPTY_STRING = "";

    public static final String SPLIT = "\r\n";

    public static final String BODY_FLAG = SPLIT + SPLIT;//响应内容与执行结果的分隔标志

    /**
     * Shared instance with empty url, errno -1 and no arguments; having no setters, it cannot be
     * altered from outside.
     */
    public static final TextProtocolMessage PARSE_ERR_MESSAGE = new TextProtocolMessage();

    static {
        PARSE_ERR_MESSAGE.url = EMPTY_STRING;
        PARSE_ERR_MESSAGE.errno = TextProtocolMessage.SAAS_ERRNO_ERR;//解析失败
    }

    private String url;//请求的，url

    private Integer errno;//错误码

    private ArrayList<String> arguments;//执行结果信息，参数，以列表方式输出，每个参数占一行，可以为空


    /**
     * For url a, errno 0 and arguments x, y this renders a\r\n0\r\n\r\nx\r\ny, with no CRLF after
     * the last argument; a null url becomes empty and a null errno becomes -1.
     */
    public String toStringMessage() {

        StringBuilder builder = new StringBuilder(null == url ? EMPTY_STRING : url).append(SPLIT);
        builder.append(null == errno ? SAAS_ERRNO_ERR : errno);

        builder.append(BODY_FLAG);

        if (null != arguments && !arguments.isEmpty()) {
            for (int i = 0; i < arguments.size(); i++) {
                builder.append(arguments.get(i));
                if (i < arguments.size() - 1) {
                    builder.append(SPLIT);
                }
            }
        }

        return builder.toString();
    }

    @SneakyThrows
    public Object toJavaObject(Class<?> paramType) {

        if (null == paramType) {
            return null;
        }

        // Needs an accessible no-argument constructor; reflection failures are rethrown unchecked.
        Object result = paramType.newInstance();

        if (null == arguments || arguments.isEmpty()) {
            return result;
        }

        List<Field> textFields = TextProtocolFields.getTextOrderFields(paramType);
        if (null == textFields || textFields.isEmpty()) {
            return result;
        }

        // Matched by position: extra arguments are ignored, unmatched fields keep their defaults,
        // and each value is set as a String, so each field must accept one.
        int i = 0;
        for (Field textField : textFields) {
            if (i >= arguments.size()) {
                return result;
            }
            textField.set(result, arguments.get(i));
            i++;
        }

        return result;
    }


    @SneakyThrows
    public static TextProtocolMessage parseResponse(boolean success, String url, Object data) {
        TextProtocolMessage message = new TextProtocolMessage();
        message.url = url;
        message.errno = success ? SAAS_ERRNO_OK : SAAS_ERRNO_ERR;
        // Null or Void data leaves arguments null, which renders as an empty body.
        if (null == data) {
            return message;
        }
        final Class<?> dataClass = data.getClass();
        if (ObjectUtil.equals(dataClass, Void.class)) {
            return message;
        }
        if (TypeUtil.isPrimitive(dataClass)) {
            message.arguments = new ArrayList<String>(1);
            message.arguments.add(data.toString());
            return message;
        }
        List<Field> textFields = TextProtocolFields.getTextOrderFields(data.getClass());
        if (null == textFields || textFields.isEmpty()) {
            return message;
        }
        // A null field value becomes an empty argument so later positions stay aligned.
        message.arguments = new ArrayList<String>(textFields.size());
        for (Field textField : textFields) {
            Object value = textField.get(data);
            message.arguments.add(null == value ? EMPTY_STRING : value.toString());
        }
        return message;
    }

    public static TextProtocolMessage parseRequest(String message) {

        // Returns null for empty input, no blank-line separator, no CRLF in the header or a
        // non-integer errno.
        if (null == message || message.isEmpty()) {
            return null;
        }

        int index = message.indexOf(BODY_FLAG);
        if (index < 0) {
            return null;
        }

        String header = message.substring(0, index);
        String body = message.substring(index + BODY_FLAG.length());

        TextProtocolMessage result = new TextProtocolMessage();
        // Text before the first CRLF is the url; the rest must parse as the errno, so extra header
        // lines fail parsing.
        index = header.indexOf(SPLIT);
        if (index < 0) {
            return null;
        }

        result.url = header.substring(0, index);

        try {
            result.errno = Integer.valueOf(header.substring(index + SPLIT.length()));
        } catch (Exception e) {
            return null;
        }

        result.arguments = new ArrayList<String>();
        if (body.trim().isEmpty()) {
            return result;
        }

        // split drops trailing empty strings, so body x\r\n\r\ny gives x, empty, y but x\r\n\r\n
        // gives only x.
        String[] arr = body.split(SPLIT);

        result.arguments.addAll(Arrays.asList(arr));

        return result;
    }

    public String getUrl() {
        return url;
    }

    public Integer getErrno() {
        return errno;
    }

    /**
     * Returns the internal list, so changes made by callers appear in later renders.
     */
    public ArrayList<String> getArguments() {
        return arguments;
    }
}
