/*
 * Builds 64-bit numeric ids by packing three parts. The last octet of the local IPv4 address goes
 * from bit 55 up, milliseconds since a fixed epoch go from bit 14 up, and a rolling 14-bit counter
 * fills the low bits. genUUID turns such an id into a string with an optional prefix and suffix.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

public class UUIDGenerator {
    /**
     * UUID
     * 1	8	41   14
     * uuid 雪花算法（标识位 1bit，服务ip，时间戳，序列号）
     * 时间戳 2023-01-01(UTC+8) 之后
     * ip 8bit  取IP 地址最后一位数字
     * 序列号 自增，达到最大值后重置为 0 重新自增
     */
    private static long machineId = 0;
    static {
        // machineId stays 0 when the host address cannot be resolved or is not a four-part dotted
        // address, so ids then carry 0 in the machine bits.
        try {
            InetAddress inetAddress = Inet4Address.getLocalHost();
            if (inetAddress != null && StringUtil.isNotEmpty(inetAddress.getHostAddress())){
                String[] ipArray = inetAddress.getHostAddress().split("\\.");
                if (ipArray.length == 4){
                    machineId = Long.parseLong(ipArray[3]);
                }
            }
        } catch (UnknownHostException e) {
            GoodsLogUtil.warn("获取ip异常");
        }
    }

    private static final AtomicInteger sequence = new AtomicInteger(0);
    //最大序列值（14bit）
    private static final long SEQ_MAX_VALUE = 1L << 14;
    // 2023-01-01 00:00:00 (UTC+8)
    private static final long twepoch = 1672502400000L;
    //时间戳占用位数
    private static final int TIME_BITS = 41;
    //时间戳掩码 0000000000000000000000000000000000000000000(低41位为 0) + 1111111111111111111111111111111111111111111(低41位为 1)
    private static final long TIME_MASK = (0x01L << TIME_BITS) - 1;
    //ip位数
    private static final int IP_BITS = 8;
    //序列号位数
    private static final int SEQ_BITS = 14;



    public static Long genLongUUID() {
        //时间戳
        long ts = System.currentTimeMillis();
        int sequence = getAndUpdateSequence();
        // A machineId of at most 255 fills bits 55 to 62 and leaves the sign bit clear. For
        // example, machine 10, 1000 ms after the epoch and sequence 3 give (10 << 55) | (1000 <<
        // 14) | 3.
        return (machineId << (SEQ_BITS + TIME_BITS)) | ((ts - twepoch) << SEQ_BITS) | (sequence);
    }

    public static String genUUID(String prefix, String suffix){
        Long longUUID = genLongUUID();
        if(StringUtil.isAllBlank(prefix,suffix)) {
            return String.valueOf(longUUID);
        }
        if (StringUtil.isBlank(prefix)){
            return longUUID + suffix;
        }
        if (StringUtil.isBlank(suffix)){
            return prefix + longUUID;
        }
        return prefix + longUUID + suffix;
    }

    /**
     * 获取当前序列值，并自增
     *
     * @return
     */
    private static int getAndUpdateSequence() {
        // The counter runs 1 to 16383 and then wraps: from 16383 the next value 16384 reaches
        // SEQ_MAX_VALUE and becomes 0.
        return sequence.updateAndGet(v -> v + 1 >= SEQ_MAX_VALUE ? 0 : v + 1);
    }

    public static void main(String[] args) {
        System.out.println(UUIDGenerator.genLongUUID());
    }
}
