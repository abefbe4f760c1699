/*
 * Printer constants: JCA names for RSA keys, SHA256withRSA signing and the SHA-256 digest, field
 * names used in printer message payloads, source tags for request origin, and paging defaults
 * (page 1, size 100, maximum 200).
 */
package com.ralrolia.pos.client.consts;

/**
 * 打印
 */
public class PrinterConst {


    /**
     * RSA加密
     */
    public static final String RSA = "RSA";

    /**
     *  加密
     */
    public static final String SHA256RSA = "SHA256withRSA";

    /**
     * 加密
     */
    public static final String SHA256 = "SHA-256";

    /**
     * 业务信息
     */
    public static final String BUSI_MSG = "busiMsg";

    /**
     * 内容
     */
    public static final String CONTENT = "content";

    /**
     *
     * 类型
     */
    public static final String TYPE = "type";

    /**
     * printerModel
     */
    public static final String PRINTER_MODEL = "printerModel";

    /**
     * paperWidth
     */
    public static final String PAPER_WIDTH = "paperWidth";

    /**
     * deviceId
     */
    public static final String DEVICE_Id = "deviceId";

    /**
     * 打印kind
     */
    public static final String PRINTER_KIND = "printerKind";
    /**
     * 打印kind名称
     */
    public static final String PRINTER_KIND_NAME = "printerKindName";

    /**
     * Field-name key whose value is "width"; together with HEIGHT and CHILDREN below it names
     * payload fields.
     */
    public static final String WITH = "width";

    public static final String HEIGHT = "height";

    public static final String CHILDREN = "children";

    /**
     * pos
     */
    public static final String SOURCE_POS = "POS";

    /**
     * pos
     */
    public static final String SOURCE_POS_LS = "POS_LS";

    /**
     * app
     */
    public static final String SOURCE_APP = "APP";

    /**
     * Source tag "SYNC", a fourth origin value alongside POS, POS_LS and APP.
     */
    public static final String SOURCE_SYNC = "SYNC";

    /**
     * open ring
     */
    public static final Integer OPEN_RING = 1;

    /**
     * page no
     */
    public static final Integer PAGE_NO = 1;

    /**
     * page size
     */
    public static final Integer PAGE_SIZE = 100;

    /**
     * page max size
     */
    public static final Integer PAGE_MAX_SIZE = 200;



}
