/*
 * Builds twelve-character fulfillment bar codes. Each is the current day, hour, minute and second
 * as ddHHmmss followed by a four-digit rolling counter. A process-wide counter shared by all
 * callers keeps codes issued in the same second distinct, and buildBarCode serialises the
 * read-and-reset of that counter.
 */
package com.ralrolia.saas.kds.base.generator;

import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class FulfillBarCodeGenerator {

    private static final String FULFILL_CODE_PREFIX = "";

    public static final String TIME_FORMAT_SECOND = "ddHHmmss";

    /**
     * Static, so the sequence restarts at 1 whenever the class is loaded afresh.
     */
    private static AtomicInteger barCodeNo = new AtomicInteger(1);

    private static FulfillBarCodeGenerator instance;

    private FulfillBarCodeGenerator() {
    }

    public static FulfillBarCodeGenerator getInstance() {
        if (ObjectUtil.isNull(instance)) {
            synchronized (FulfillBarCodeGenerator.class) {
                if (ObjectUtil.isNull(instance)) {
                    instance = new FulfillBarCodeGenerator();
                }
            }
        }
        return instance;
    }

    //启动之后默认从0001开始,最大值为9999，不足4位补零
    private String getBarCodeNo() {
        int codeNo = barCodeNo.getAndIncrement();
        // The value just taken is still returned. After 9999 is handed out, the next call gets 1,
        // so the sequence runs 9998, 9999, 0001.
        if (codeNo >= 9999) {
            //重置
            barCodeNo.set(1);
        }
        return completeCodeNo(codeNo);
    }

    private String completeCodeNo(int no) {
        String codeNo = String.valueOf(no);
        StringBuffer codeNoBuf = new StringBuffer();
        // Adds zeros until the digits reach four, for example 42 becomes "0042". Numbers of four
        // or more digits get no padding.
        int size = 4 - codeNo.length();
        while (size > 0) {
            if (codeNoBuf.length() < size) {
                codeNoBuf.append("0");
            } else {
                break;
            }
        }
        codeNoBuf.append(codeNo);
        return codeNoBuf.toString();
    }

    //组合
    public synchronized String buildBarCode() {
        // For the 5th at 14:03:09 with counter 42, the result is "051403090042".
        StringBuffer stringBuffer = new StringBuffer(DateUtil.format(new Date(), TIME_FORMAT_SECOND));
        stringBuffer.append(getBarCodeNo());
        return stringBuffer.toString();
    }

}
