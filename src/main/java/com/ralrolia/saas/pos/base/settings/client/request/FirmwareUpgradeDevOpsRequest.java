/*
 * Carries the parameters for a firmware upgrade of one printer as a mutable bean of sixteen
 * fields, each read and written through a plain getter and setter with no validation or defaults
 * beyond Java's own. equals, hashCode and toString are written out by hand over exactly these
 * fields, so two requests holding the same values compare equal and hash alike. equals works
 * together with canEqual so that equality stays symmetric when subclasses take part. State
 * inherited from BaseRequest plays no part in equals, hashCode or toString.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class FirmwareUpgradeDevOpsRequest extends BaseRequest {

    private String printerId;
    private String firmwareVersion;
    private String filePath;
    private String source;
    private String ipAddress;
    /**
     * The numeric settings are Integer wrappers, so a value that was never set stays null rather
     * than 0, and equals and hashCode treat null as a distinct value of its own.
     */
    private Integer port;
    private Integer readTimeOut;
    private Integer connectTimeOut;
    private Integer autoFindCount;
    private String charsetName;
    private Integer waitTimeOut;
    private Integer sendPackSleep;
    private Integer upgradeSleep;
    private String versionCode;
    private String printSelfFind;
    /**
     * Primitive, so it is false until set and can never be null; it is the one field that equals
     * and hashCode handle without a null check.
     */
    private boolean silentUpgrade;

    public String getPrinterId() {
        return printerId;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSource() {
        return source;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getPort() {
        return port;
    }

    public Integer getReadTimeOut() {
        return readTimeOut;
    }

    public Integer getConnectTimeOut() {
        return connectTimeOut;
    }

    public Integer getAutoFindCount() {
        return autoFindCount;
    }

    public String getCharsetName() {
        return charsetName;
    }

    public Integer getWaitTimeOut() {
        return waitTimeOut;
    }

    public Integer getSendPackSleep() {
        return sendPackSleep;
    }

    public Integer getUpgradeSleep() {
        return upgradeSleep;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getPrintSelfFind() {
        return printSelfFind;
    }

    public boolean isSilentUpgrade() {
        return silentUpgrade;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setReadTimeOut(Integer readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    public void setConnectTimeOut(Integer connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public void setAutoFindCount(Integer autoFindCount) {
        this.autoFindCount = autoFindCount;
    }

    public void setCharsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public void setWaitTimeOut(Integer waitTimeOut) {
        this.waitTimeOut = waitTimeOut;
    }

    public void setSendPackSleep(Integer sendPackSleep) {
        this.sendPackSleep = sendPackSleep;
    }

    public void setUpgradeSleep(Integer upgradeSleep) {
        this.upgradeSleep = upgradeSleep;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setPrintSelfFind(String printSelfFind) {
        this.printSelfFind = printSelfFind;
    }

    public void setSilentUpgrade(boolean silentUpgrade) {
        this.silentUpgrade = silentUpgrade;
    }

    /**
     * Returns true only when o is a FirmwareUpgradeDevOpsRequest, that object accepts this one
     * through canEqual, and all sixteen fields match pairwise.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut also covers comparing an instance with itself when every field is
        // null.
        if (o == this) {
            return true;
        }
        if (!(o instanceof FirmwareUpgradeDevOpsRequest)) {
            return false;
        }
        FirmwareUpgradeDevOpsRequest other = (FirmwareUpgradeDevOpsRequest) o;
        // The other object is asked, not this one, so a subclass that narrows canEqual can refuse
        // a plain instance and a.equals(b) agrees with b.equals(a).
        if (!other.canEqual(this)) {
            return false;
        }
        // The order of the checks only decides which mismatch ends the method first, never the
        // final result.
        if (isSilentUpgrade() != other.isSilentUpgrade()) {
            return false;
        }
        Object this$port = getPort();
        Object other$port = other.getPort();
        // Null-safe comparison used for every reference field: two nulls match, null against a
        // value fails, otherwise Integer.equals compares the numbers, so two separately boxed 8080
        // ports match.
        if (this$port == null ? other$port != null : !this$port.equals(other$port)) {
            return false;
        }
        Object this$readTimeOut = getReadTimeOut();
        Object other$readTimeOut = other.getReadTimeOut();
        if (this$readTimeOut == null ? other$readTimeOut != null : !this$readTimeOut.equals(other$readTimeOut)) {
            return false;
        }
        Object this$connectTimeOut = getConnectTimeOut();
        Object other$connectTimeOut = other.getConnectTimeOut();
        if (this$connectTimeOut == null ? other$connectTimeOut != null
                : !this$connectTimeOut.equals(other$connectTimeOut)) {
            return false;
        }
        Object this$autoFindCount = getAutoFindCount();
        Object other$autoFindCount = other.getAutoFindCount();
        if (this$autoFindCount == null ? other$autoFindCount != null
                : !this$autoFindCount.equals(other$autoFindCount)) {
            return false;
        }
        Object this$waitTimeOut = getWaitTimeOut();
        Object other$waitTimeOut = other.getWaitTimeOut();
        if (this$waitTimeOut == null ? other$waitTimeOut != null : !this$waitTimeOut.equals(other$waitTimeOut)) {
            return false;
        }
        Object this$sendPackSleep = getSendPackSleep();
        Object other$sendPackSleep = other.getSendPackSleep();
        if (this$sendPackSleep == null ? other$sendPackSleep != null
                : !this$sendPackSleep.equals(other$sendPackSleep)) {
            return false;
        }
        Object this$upgradeSleep = getUpgradeSleep();
        Object other$upgradeSleep = other.getUpgradeSleep();
        if (this$upgradeSleep == null ? other$upgradeSleep != null
                : !this$upgradeSleep.equals(other$upgradeSleep)) {
            return false;
        }
        // String fields are compared by content with String.equals, so values differing only in
        // letter case or surrounding spaces count as different.
        Object this$printerId = getPrinterId();
        Object other$printerId = other.getPrinterId();
        if (this$printerId == null ? other$printerId != null : !this$printerId.equals(other$printerId)) {
            return false;
        }
        Object this$firmwareVersion = getFirmwareVersion();
        Object other$firmwareVersion = other.getFirmwareVersion();
        if (this$firmwareVersion == null ? other$firmwareVersion != null
                : !this$firmwareVersion.equals(other$firmwareVersion)) {
            return false;
        }
        Object this$filePath = getFilePath();
        Object other$filePath = other.getFilePath();
        if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) {
            return false;
        }
        Object this$source = getSource();
        Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) {
            return false;
        }
        Object this$ipAddress = getIpAddress();
        Object other$ipAddress = other.getIpAddress();
        if (this$ipAddress == null ? other$ipAddress != null : !this$ipAddress.equals(other$ipAddress)) {
            return false;
        }
        Object this$charsetName = getCharsetName();
        Object other$charsetName = other.getCharsetName();
        if (this$charsetName == null ? other$charsetName != null : !this$charsetName.equals(other$charsetName)) {
            return false;
        }
        Object this$versionCode = getVersionCode();
        Object other$versionCode = other.getVersionCode();
        if (this$versionCode == null ? other$versionCode != null
                : !this$versionCode.equals(other$versionCode)) {
            return false;
        }
        Object this$printSelfFind = getPrintSelfFind();
        Object other$printSelfFind = other.getPrintSelfFind();
        if (this$printSelfFind == null ? other$printSelfFind != null
                : !this$printSelfFind.equals(other$printSelfFind)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields can override this to accept only their own type, which makes
     * equals return false in both directions between a base instance and a subclass instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FirmwareUpgradeDevOpsRequest;
    }

    /**
     * Folds the same sixteen fields that equals compares into one int, so any two requests that
     * are equal always get the same hash code.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // Example: with silentUpgrade false the term is 97, so result becomes 1 * 59 + 97 = 156;
        // true would add 79 instead.
        result = (result * PRIME) + (isSilentUpgrade() ? 79 : 97);
        Object $port = getPort();
        // A null field contributes 43: with port null the running value becomes 156 * 59 + 43 =
        // 9247. After a few more fields the product exceeds the int range and wraps around as Java
        // defines, which still yields a stable hash.
        result = (result * PRIME) + ($port == null ? 43 : $port.hashCode());
        Object $readTimeOut = getReadTimeOut();
        result = (result * PRIME) + ($readTimeOut == null ? 43 : $readTimeOut.hashCode());
        Object $connectTimeOut = getConnectTimeOut();
        result = (result * PRIME) + ($connectTimeOut == null ? 43 : $connectTimeOut.hashCode());
        Object $autoFindCount = getAutoFindCount();
        result = (result * PRIME) + ($autoFindCount == null ? 43 : $autoFindCount.hashCode());
        Object $waitTimeOut = getWaitTimeOut();
        result = (result * PRIME) + ($waitTimeOut == null ? 43 : $waitTimeOut.hashCode());
        Object $sendPackSleep = getSendPackSleep();
        result = (result * PRIME) + ($sendPackSleep == null ? 43 : $sendPackSleep.hashCode());
        Object $upgradeSleep = getUpgradeSleep();
        result = (result * PRIME) + ($upgradeSleep == null ? 43 : $upgradeSleep.hashCode());
        Object $printerId = getPrinterId();
        // From here the String fields use String.hashCode, which depends only on content, matching
        // the content comparison in equals.
        result = (result * PRIME) + ($printerId == null ? 43 : $printerId.hashCode());
        Object $firmwareVersion = getFirmwareVersion();
        result = (result * PRIME) + ($firmwareVersion == null ? 43 : $firmwareVersion.hashCode());
        Object $filePath = getFilePath();
        result = (result * PRIME) + ($filePath == null ? 43 : $filePath.hashCode());
        Object $source = getSource();
        result = (result * PRIME) + ($source == null ? 43 : $source.hashCode());
        Object $ipAddress = getIpAddress();
        result = (result * PRIME) + ($ipAddress == null ? 43 : $ipAddress.hashCode());
        Object $charsetName = getCharsetName();
        result = (result * PRIME) + ($charsetName == null ? 43 : $charsetName.hashCode());
        Object $versionCode = getVersionCode();
        result = (result * PRIME) + ($versionCode == null ? 43 : $versionCode.hashCode());
        Object $printSelfFind = getPrintSelfFind();
        result = (result * PRIME) + ($printSelfFind == null ? 43 : $printSelfFind.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter in declaration order, showing null for fields that
     * were never set; BaseRequest fields are not included.
     */
    @Override
    public String toString() {
        return "FirmwareUpgradeDevOpsRequest(printerId=" + getPrinterId() + ", firmwareVersion=" + getFirmwareVersion() + ", filePath=" + getFilePath() + ", source=" + getSource() + ", ipAddress=" + getIpAddress() + ", port=" + getPort() + ", readTimeOut=" + getReadTimeOut() + ", connectTimeOut=" + getConnectTimeOut() + ", autoFindCount=" + getAutoFindCount() + ", charsetName=" + getCharsetName() + ", waitTimeOut=" + getWaitTimeOut() + ", sendPackSleep=" + getSendPackSleep() + ", upgradeSleep=" + getUpgradeSleep() + ", versionCode=" + getVersionCode() + ", printSelfFind=" + getPrintSelfFind() + ", silentUpgrade=" + isSilentUpgrade() + ")";
    }
}
