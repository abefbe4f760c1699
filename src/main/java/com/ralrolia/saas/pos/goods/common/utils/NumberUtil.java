/*
 * Numeric helpers: a null-aware compare, fraction-digit counting and plain formatting for
 * BigDecimal, a bitwise complement of the low bits of a decimal long, and a wrap-around addition
 * on the trailing digits of a numeric string, which uses power for its modulus.
 */
package com.ralrolia.saas.pos.goods.common.utils;

import com.ralrolia.saas.pos.common.util.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @Description: 数值工具类
 */
public class NumberUtil {

    /**
     * 忽略null值的比较，null>非空
     * @param left
     * @param right
     * @return
     * @param <T>
     */
    public static <T> int compare(Comparable<T> left, T right){
        // Nulls sort after non-null values: compare(x, null) is -1, compare(null, x) is 1, and two
        // nulls give 0.
        if (left != null && right != null){
            return left.compareTo(right);
        }
        if (left != null){
            return -1;
        }
        if (right != null){
            return 1;
        }
        return 0;
    }
    
    
    /**
     * @Description: 获取小数长度
     * @Param num1:
     **/
    public static final int getDecimalLength(BigDecimal num1) {
        if (num1 == null || num1.compareTo(BigDecimal.ZERO) == 0) {
            return 0;
        }
        // Dropping trailing zeros first makes 1.2300 count 2 digits. 100 becomes 1E+2, whose plain
        // form "100" has no point and counts 0.
        num1 = num1.stripTrailingZeros();
        String[] values = num1.toPlainString().split("\\.");
        if (values.length <= 1) {
            return 0;
        }
        return values[1].length();

    }

    /**
     * 得到BigDecimal的String表示 除去21E+等小数点
     *
     * @param bigDecimal
     * @return
     */
    public static final String toPlainString(BigDecimal bigDecimal){
        if(bigDecimal == null){
            return null;
        }
        // DecimalFormat keeps at most three fraction digits, rounding half-even by default, so
        // 1.23456 becomes "1.235" and 2E+1 becomes "20".
        DecimalFormat df = new DecimalFormat("###.###");
        bigDecimal = new BigDecimal(df.format(bigDecimal));
        return bigDecimal.toPlainString();
    }

    public static String unSignedBitReverse(String sourceStr, int bitCount)throws NumberFormatException {
        if (StringUtil.isEmpty(sourceStr) || bitCount <= 0){
            return sourceStr;
        }
        if (bitCount >= 64){
            bitCount = 63;
        }
        // The mask is bitCount low one-bits, and 63 bits is Long.MAX_VALUE, so the sign bit is
        // never flipped. XOR then flips those bits: "5" with 3 bits gives 7 ^ 5 = 2.
        long target = bitCount == 63 ? Long.MAX_VALUE : ((1L << bitCount) - 1);
        long sourceLong = Long.parseLong(sourceStr);
        target = target ^ sourceLong;
        return Long.toString(target);
    }

    public static String unSignedBitReverse(String sourceStr)throws NumberFormatException{
        return unSignedBitReverse(sourceStr, 63);
    }

    /**
     * 不进位加法
     */
    public static String plusWithoutCarrying(String sourceStr, int number, int size){
        if (StringUtil.isEmpty(sourceStr)){
            return "";
        }
        if (sourceStr.length() < size || String.valueOf(Math.abs(number)).length() > size){
            return sourceStr;
        }
        int suffix = Integer.parseInt(sourceStr.substring(sourceStr.length() - size));
        int sum = suffix + number;
        int max = power(10, size);
        // Suffix and |number| are both below 10^size, so one correction brings sum into 0 to
        // 10^size - 1. Over 2 digits, "1298" + 5 gives 103 - 100 = 3, and "1203" - 5 gives -2 +
        // 100 = 98.
        if (sum < 0){
            sum += max;
        }else if (sum >= max){
            sum -= max;
        }
        StringBuilder sumStr = new StringBuilder(String.valueOf(sum));
        int initSumLen = sumStr.length();
        // Zero-padding keeps the suffix width, so 3 becomes "03" before the untouched prefix is
        // put back in front.
        if (initSumLen < size){
            for (int i= 0; i < size - initSumLen; i++){
                sumStr.insert(0,"0");
            }
        }
        sumStr.insert(0, sourceStr.substring(0, sourceStr.length() - size));
        return sumStr.toString();
    }

    public static int power(int init, int size){
        if (size < 0){
            return init;
        }
        if (size == 0){
            return 0;
        }
        // Multiplies init into itself until size factors are used, so power(10, 2) = 100.
        int result = init;
        for (int i= 0; i < size - 1; i++){
            result *= init;
        }
        return result;
    }

    public static void main(String[] args) {

        System.out.println(plusWithoutCarrying("15", 5, 1));
        System.out.println(Long.toBinaryString(Long.MIN_VALUE));
        Long max = Long.MAX_VALUE;
        System.out.println(max);
        System.out.println(Long.toBinaryString(max));

        long l = Long.parseLong("9223371971774384753");
        System.out.println(Long.toBinaryString(l));
        String unSignedBitReverse = unSignedBitReverse("9223371971774384753", 64);
        System.out.println(unSignedBitReverse);
        System.out.println(Long.toBinaryString(Long.parseLong(unSignedBitReverse)));
    }

}
