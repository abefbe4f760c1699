/*
 * Holds the connection, timing and packet-size settings for a printer, plus two optional
 * CheckDirect steps and an end byte sequence, and is built through PrinterDirectConfigBuilder. The
 * builder records which int and end-sequence fields were set, and when build is called it fills
 * the rest from the private default methods. The two CheckDirect fields have no default and stay
 * null. Every field also has a setter, so a built config stays mutable. equals, hashCode and
 * toString handle the end sequence by its content.
 */
package com.ralrolia.saas.kds.printer.adapter;

import java.util.Arrays;

public class PrinterDirectConfig {

    /**
     * No setter, builder method or constructor checks ranges, so zero or negative values, or a
     * minimum above the maximum, are stored as given.
     */
    private int connectTime;

    private int soTimeout;

    private int splitTime;

    private int lineSleepTime;

    private int minPackageLength;

    private int maxPackageLength;

    /**
     * The two CheckDirect fields may be null, because build leaves them null unless they are set;
     * equals and hashCode accept null as a value.
     */
    private CheckDirect beforeCheckDirect;

    private CheckDirect afterCheckDirect;

    /**
     * The array is held by reference: the getter, setter, builder and constructor never copy it.
     */
    private byte[] endDirect;

    /**
     * build uses these defaults only for fields whose builder method was never called; calling the
     * constructor directly applies none of them.
     */
    private static int $default$connectTime() {
        return 5000;
    }

    private static int $default$soTimeout() {
        return 5000;
    }

    private static int $default$splitTime() {
        return 50;
    }

    private static int $default$lineSleepTime() {
        return 10;
    }

    private static int $default$minPackageLength() {
        return 1024;
    }

    private static int $default$maxPackageLength() {
        // 4 * 1024 - 2 evaluates to 4094.
        return 4 * 1024 - 2;
    }

    private static byte[] $default$endDirect() {
        // Each call returns a new one-byte newline array, so configs built with the default end
        // sequence never share one array.
        return new byte[]{'\n'};
    }

    /**
     * Package-private, so code outside this package gets instances only from builder(); the
     * arguments are taken in this order, and build must pass them in the same order.
     */
    PrinterDirectConfig(int connectTime, int soTimeout, int splitTime, int lineSleepTime, int minPackageLength, int maxPackageLength, CheckDirect beforeCheckDirect, CheckDirect afterCheckDirect, byte[] endDirect) {
        this.connectTime = connectTime;
        this.soTimeout = soTimeout;
        this.splitTime = splitTime;
        this.lineSleepTime = lineSleepTime;
        this.minPackageLength = minPackageLength;
        this.maxPackageLength = maxPackageLength;
        this.beforeCheckDirect = beforeCheckDirect;
        this.afterCheckDirect = afterCheckDirect;
        this.endDirect = endDirect;
    }

    public static PrinterDirectConfigBuilder builder() {
        return new PrinterDirectConfigBuilder();
    }

    public int getConnectTime() {
        return this.connectTime;
    }

    public int getSoTimeout() {
        return this.soTimeout;
    }

    public int getSplitTime() {
        return this.splitTime;
    }

    public int getLineSleepTime() {
        return this.lineSleepTime;
    }

    public int getMinPackageLength() {
        return this.minPackageLength;
    }

    public int getMaxPackageLength() {
        return this.maxPackageLength;
    }

    public CheckDirect getBeforeCheckDirect() {
        return this.beforeCheckDirect;
    }

    public CheckDirect getAfterCheckDirect() {
        return this.afterCheckDirect;
    }

    /**
     * Returns the internal array itself; changing its bytes changes this config, including its
     * equals and hashCode results.
     */
    public byte[] getEndDirect() {
        return this.endDirect;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public void setSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
    }

    public void setSplitTime(int splitTime) {
        this.splitTime = splitTime;
    }

    public void setLineSleepTime(int lineSleepTime) {
        this.lineSleepTime = lineSleepTime;
    }

    public void setMinPackageLength(int minPackageLength) {
        this.minPackageLength = minPackageLength;
    }

    public void setMaxPackageLength(int maxPackageLength) {
        this.maxPackageLength = maxPackageLength;
    }

    public void setBeforeCheckDirect(CheckDirect beforeCheckDirect) {
        this.beforeCheckDirect = beforeCheckDirect;
    }

    public void setAfterCheckDirect(CheckDirect afterCheckDirect) {
        this.afterCheckDirect = afterCheckDirect;
    }

    /**
     * Stores the caller's array without copying it; a null is kept, and Arrays.equals and
     * Arrays.hashCode accept it, hashing it to 0.
     */
    public void setEndDirect(byte[] endDirect) {
        this.endDirect = endDirect;
    }

    /**
     * Compares all nine fields: ints by value, each CheckDirect by its own equals, with null
     * matching only null, and the end sequence by content.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrinterDirectConfig)) return false;
        PrinterDirectConfig other = (PrinterDirectConfig) o;
        // Asking the other object's canEqual keeps the comparison symmetric when a subclass
        // overrides canEqual to reject plain PrinterDirectConfig instances.
        if (!other.canEqual(this)) return false;
        if (this.getConnectTime() != other.getConnectTime()) return false;
        if (this.getSoTimeout() != other.getSoTimeout()) return false;
        if (this.getSplitTime() != other.getSplitTime()) return false;
        if (this.getLineSleepTime() != other.getLineSleepTime()) return false;
        if (this.getMinPackageLength() != other.getMinPackageLength()) return false;
        if (this.getMaxPackageLength() != other.getMaxPackageLength()) return false;
        Object this$beforeCheckDirect = this.getBeforeCheckDirect();
        Object other$beforeCheckDirect = other.getBeforeCheckDirect();
        if (this$beforeCheckDirect == null ? other$beforeCheckDirect != null : !this$beforeCheckDirect.equals(other$beforeCheckDirect))
            return false;
        Object this$afterCheckDirect = this.getAfterCheckDirect();
        Object other$afterCheckDirect = other.getAfterCheckDirect();
        if (this$afterCheckDirect == null ? other$afterCheckDirect != null : !this$afterCheckDirect.equals(other$afterCheckDirect))
            return false;
        // Arrays.equals compares byte contents, so two configs with separate but identical end
        // arrays are equal.
        if (!Arrays.equals(this.getEndDirect(), other.getEndDirect())) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof PrinterDirectConfig;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 59 + value. It uses 43 for a null CheckDirect
        // and Arrays.hashCode for the bytes, matching what equals compares. With default values
        // the first two steps give 1 * 59 + 5000 = 5059, then 5059 * 59 + 5000 = 303481. Later
        // steps may overflow int and wrap around, which still gives a usable hash.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getConnectTime();
        result = result * PRIME + this.getSoTimeout();
        result = result * PRIME + this.getSplitTime();
        result = result * PRIME + this.getLineSleepTime();
        result = result * PRIME + this.getMinPackageLength();
        result = result * PRIME + this.getMaxPackageLength();
        Object $beforeCheckDirect = this.getBeforeCheckDirect();
        result = result * PRIME + ($beforeCheckDirect == null ? 43 : $beforeCheckDirect.hashCode());
        Object $afterCheckDirect = this.getAfterCheckDirect();
        result = result * PRIME + ($afterCheckDirect == null ? 43 : $afterCheckDirect.hashCode());
        result = result * PRIME + Arrays.hashCode(this.getEndDirect());
        return result;
    }

    @Override
    public String toString() {
        // Prints the end sequence through Arrays.toString so the byte values show, and prints each
        // CheckDirect through its own toString, or as null.
        return "PrinterDirectConfig(connectTime=" + this.getConnectTime() + ", soTimeout=" + this.getSoTimeout() + ", splitTime=" + this.getSplitTime() + ", lineSleepTime=" + this.getLineSleepTime() + ", minPackageLength=" + this.getMinPackageLength() + ", maxPackageLength=" + this.getMaxPackageLength() + ", beforeCheckDirect=" + this.getBeforeCheckDirect() + ", afterCheckDirect=" + this.getAfterCheckDirect() + ", endDirect=" + Arrays.toString(this.getEndDirect()) + ")";
    }

    /**
     * Each int field and the end sequence pair a value with a set flag, so build can tell an
     * explicit value from an untouched one. For example, connectTime(0) yields 0, not 5000, and
     * endDirect(null) yields null rather than the newline default.
     */
    public static class PrinterDirectConfigBuilder {
        private boolean connectTime$set;
        private int connectTime$value;
        private boolean soTimeout$set;
        private int soTimeout$value;
        private boolean splitTime$set;
        private int splitTime$value;
        private boolean lineSleepTime$set;
        private int lineSleepTime$value;
        private boolean minPackageLength$set;
        private int minPackageLength$value;
        private boolean maxPackageLength$set;
        private int maxPackageLength$value;
        /**
         * These fields have no set flag, so an unset CheckDirect stays null in the built config.
         */
        private CheckDirect beforeCheckDirect;
        private CheckDirect afterCheckDirect;
        private boolean endDirect$set;
        private byte[] endDirect$value;

        /**
         * Package-private; code elsewhere gets a builder through PrinterDirectConfig.builder().
         */
        PrinterDirectConfigBuilder() {
        }

        /**
         * Each builder method returns this so calls can be chained; calling one twice keeps the
         * last value.
         */
        public PrinterDirectConfig.PrinterDirectConfigBuilder connectTime(int connectTime) {
            this.connectTime$value = connectTime;
            this.connectTime$set = true;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder soTimeout(int soTimeout) {
            this.soTimeout$value = soTimeout;
            this.soTimeout$set = true;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder splitTime(int splitTime) {
            this.splitTime$value = splitTime;
            this.splitTime$set = true;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder lineSleepTime(int lineSleepTime) {
            this.lineSleepTime$value = lineSleepTime;
            this.lineSleepTime$set = true;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder minPackageLength(int minPackageLength) {
            this.minPackageLength$value = minPackageLength;
            this.minPackageLength$set = true;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder maxPackageLength(int maxPackageLength) {
            this.maxPackageLength$value = maxPackageLength;
            this.maxPackageLength$set = true;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder beforeCheckDirect(CheckDirect beforeCheckDirect) {
            this.beforeCheckDirect = beforeCheckDirect;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder afterCheckDirect(CheckDirect afterCheckDirect) {
            this.afterCheckDirect = afterCheckDirect;
            return this;
        }

        public PrinterDirectConfig.PrinterDirectConfigBuilder endDirect(byte[] endDirect) {
            this.endDirect$value = endDirect;
            this.endDirect$set = true;
            return this;
        }

        /**
         * Copies each value into a local, swaps in the default when that field's flag is false,
         * and passes all nine values to the constructor. The builder is not reset, so build can be
         * called again. Each call makes a new config, but an array passed to endDirect is shared
         * by all of them, while default end arrays are new each time.
         */
        public PrinterDirectConfig build() {
            int connectTime$value = this.connectTime$value;
            if (!this.connectTime$set) {
                connectTime$value = PrinterDirectConfig.$default$connectTime();
            }
            int soTimeout$value = this.soTimeout$value;
            if (!this.soTimeout$set) {
                soTimeout$value = PrinterDirectConfig.$default$soTimeout();
            }
            int splitTime$value = this.splitTime$value;
            if (!this.splitTime$set) {
                splitTime$value = PrinterDirectConfig.$default$splitTime();
            }
            int lineSleepTime$value = this.lineSleepTime$value;
            if (!this.lineSleepTime$set) {
                lineSleepTime$value = PrinterDirectConfig.$default$lineSleepTime();
            }
            int minPackageLength$value = this.minPackageLength$value;
            if (!this.minPackageLength$set) {
                minPackageLength$value = PrinterDirectConfig.$default$minPackageLength();
            }
            int maxPackageLength$value = this.maxPackageLength$value;
            if (!this.maxPackageLength$set) {
                maxPackageLength$value = PrinterDirectConfig.$default$maxPackageLength();
            }
            byte[] endDirect$value = this.endDirect$value;
            if (!this.endDirect$set) {
                endDirect$value = PrinterDirectConfig.$default$endDirect();
            }
            return new PrinterDirectConfig(connectTime$value, soTimeout$value, splitTime$value, lineSleepTime$value, minPackageLength$value, maxPackageLength$value, beforeCheckDirect, afterCheckDirect, endDirect$value);
        }

        @Override
        public String toString() {
            // Shows the raw builder values, so unset fields print as 0 or null rather than the
            // defaults build would apply.
            return "PrinterDirectConfig.PrinterDirectConfigBuilder(connectTime$value=" + this.connectTime$value + ", soTimeout$value=" + this.soTimeout$value + ", splitTime$value=" + this.splitTime$value + ", lineSleepTime$value=" + this.lineSleepTime$value + ", minPackageLength$value=" + this.minPackageLength$value + ", maxPackageLength$value=" + this.maxPackageLength$value + ", beforeCheckDirect=" + this.beforeCheckDirect + ", afterCheckDirect=" + this.afterCheckDirect + ", endDirect$value=" + Arrays.toString(this.endDirect$value) + ")";
        }
    }
}
