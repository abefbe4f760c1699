/*
 * Holds one sub-device record as fifteen mutable fields with plain getters and setters, plus
 * toString, equals and hashCode built over all of them. equals and hashCode read every field
 * through its getter in the same fixed order, so instances with matching values compare equal and
 * hash alike. canEqual lets a subclass refuse equality with this class. No field is validated or
 * defaulted: each starts as null, and each setter accepts null.
 */
package com.ralrolia.pos.client.domain;

import java.util.Date;

/**
 * Has no explicit constructor, so only the default no-argument one exists and instances are filled
 * field by field through the setters.
 */
public class SubDeviceDTO {
    /**
     * A Long wrapper rather than a long, so an unset id stays null and is kept apart from zero in
     * equals and hashCode.
     */
    private Long id;
    // 创建时间
    private Date gmtCreate;
    // 修改时间
    private Date gmtModified;

    private String subDeviceId;

    private String subDeviceCode;

    private String subDeviceName;

    private String processName;

    private String processUnit;

    private String processRecipeType;

    /**
     * Kept as text, so equality is character by character: "10" and "10.0" count as different
     * values.
     */
    private String dosageLimit;

    private String dosageInfo;

    /**
     * A boxed Byte, so null is a distinct state next to every byte value; equals compares two
     * non-null values numerically through Byte.equals.
     */
    private Byte isvValid;

    private String commondTemplate;

    private String deviceModelId;

    private String extInfo;

    @Override
    public String toString() {
        // Prints the simple class name, the current hashCode and then each field in declaration
        // order. The hash is derived from the field values, so the Hash part changes whenever a
        // field changes. Dates print through Date.toString in the JVM default time zone, and null
        // fields print as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", id=").append(id);
        sb.append(", gmtCreate=").append(gmtCreate);
        sb.append(", gmtModified=").append(gmtModified);
        sb.append(", subDeviceId=").append(subDeviceId);
        sb.append(", subDeviceCode=").append(subDeviceCode);
        sb.append(", subDeviceName=").append(subDeviceName);
        sb.append(", processName=").append(processName);
        sb.append(", processUnit=").append(processUnit);
        sb.append(", processRecipeType=").append(processRecipeType);
        sb.append(", dosageLimit=").append(dosageLimit);
        sb.append(", dosageInfo=").append(dosageInfo);
        sb.append(", isvValid=").append(isvValid);
        sb.append(", commondTemplate=").append(commondTemplate);
        sb.append(", deviceModelId=").append(deviceModelId);
        sb.append(", extInfo=").append(extInfo);
        sb.append("]");
        return sb.toString();
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this
     * instance and its hashCode.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public String getSubDeviceId() {
        return subDeviceId;
    }

    public String getSubDeviceCode() {
        return subDeviceCode;
    }

    public String getSubDeviceName() {
        return subDeviceName;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessUnit() {
        return processUnit;
    }

    public String getProcessRecipeType() {
        return processRecipeType;
    }

    public String getDosageLimit() {
        return dosageLimit;
    }

    public String getDosageInfo() {
        return dosageInfo;
    }

    public Byte getIsvValid() {
        return isvValid;
    }

    public String getCommondTemplate() {
        return commondTemplate;
    }

    public String getDeviceModelId() {
        return deviceModelId;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stores the caller's reference as is, so later changes the caller makes to that Date show
     * through this object.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setSubDeviceId(String subDeviceId) {
        this.subDeviceId = subDeviceId;
    }

    public void setSubDeviceCode(String subDeviceCode) {
        this.subDeviceCode = subDeviceCode;
    }

    public void setSubDeviceName(String subDeviceName) {
        this.subDeviceName = subDeviceName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessUnit(String processUnit) {
        this.processUnit = processUnit;
    }

    public void setProcessRecipeType(String processRecipeType) {
        this.processRecipeType = processRecipeType;
    }

    public void setDosageLimit(String dosageLimit) {
        this.dosageLimit = dosageLimit;
    }

    public void setDosageInfo(String dosageInfo) {
        this.dosageInfo = dosageInfo;
    }

    public void setIsvValid(Byte isvValid) {
        this.isvValid = isvValid;
    }

    public void setCommondTemplate(String commondTemplate) {
        this.commondTemplate = commondTemplate;
    }

    public void setDeviceModelId(String deviceModelId) {
        this.deviceModelId = deviceModelId;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public boolean equals(final Object o) {
        // Tests identity first, then type, then the other side's canEqual, so that a subclass
        // overriding canEqual keeps equality symmetric. After that, fields are compared pairwise,
        // and the first mismatch returns false.
        if (o == this) return true;
        if (!(o instanceof SubDeviceDTO)) return false;
        final SubDeviceDTO other = (SubDeviceDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // A null on one side matches only a null on the other; otherwise the field's own equals
        // decides, so null-versus-value never throws.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$isvValid = this.getIsvValid();
        final Object other$isvValid = other.getIsvValid();
        if (this$isvValid == null ? other$isvValid != null : !this$isvValid.equals(other$isvValid)) return false;
        final Object this$gmtCreate = this.getGmtCreate();
        final Object other$gmtCreate = other.getGmtCreate();
        // Date.equals compares millisecond timestamps, so two separate Date objects for the same
        // instant are equal.
        if (this$gmtCreate == null ? other$gmtCreate != null : !this$gmtCreate.equals(other$gmtCreate)) return false;
        final Object this$gmtModified = this.getGmtModified();
        final Object other$gmtModified = other.getGmtModified();
        if (this$gmtModified == null ? other$gmtModified != null : !this$gmtModified.equals(other$gmtModified))
            return false;
        final Object this$subDeviceId = this.getSubDeviceId();
        final Object other$subDeviceId = other.getSubDeviceId();
        if (this$subDeviceId == null ? other$subDeviceId != null : !this$subDeviceId.equals(other$subDeviceId))
            return false;
        final Object this$subDeviceCode = this.getSubDeviceCode();
        final Object other$subDeviceCode = other.getSubDeviceCode();
        if (this$subDeviceCode == null ? other$subDeviceCode != null : !this$subDeviceCode.equals(other$subDeviceCode))
            return false;
        final Object this$subDeviceName = this.getSubDeviceName();
        final Object other$subDeviceName = other.getSubDeviceName();
        if (this$subDeviceName == null ? other$subDeviceName != null : !this$subDeviceName.equals(other$subDeviceName))
            return false;
        final Object this$processName = this.getProcessName();
        final Object other$processName = other.getProcessName();
        if (this$processName == null ? other$processName != null : !this$processName.equals(other$processName))
            return false;
        final Object this$processUnit = this.getProcessUnit();
        final Object other$processUnit = other.getProcessUnit();
        if (this$processUnit == null ? other$processUnit != null : !this$processUnit.equals(other$processUnit))
            return false;
        final Object this$processRecipeType = this.getProcessRecipeType();
        final Object other$processRecipeType = other.getProcessRecipeType();
        if (this$processRecipeType == null ? other$processRecipeType != null : !this$processRecipeType.equals(other$processRecipeType))
            return false;
        final Object this$dosageLimit = this.getDosageLimit();
        final Object other$dosageLimit = other.getDosageLimit();
        if (this$dosageLimit == null ? other$dosageLimit != null : !this$dosageLimit.equals(other$dosageLimit))
            return false;
        final Object this$dosageInfo = this.getDosageInfo();
        final Object other$dosageInfo = other.getDosageInfo();
        if (this$dosageInfo == null ? other$dosageInfo != null : !this$dosageInfo.equals(other$dosageInfo))
            return false;
        final Object this$commondTemplate = this.getCommondTemplate();
        final Object other$commondTemplate = other.getCommondTemplate();
        if (this$commondTemplate == null ? other$commondTemplate != null : !this$commondTemplate.equals(other$commondTemplate))
            return false;
        final Object this$deviceModelId = this.getDeviceModelId();
        final Object other$deviceModelId = other.getDeviceModelId();
        if (this$deviceModelId == null ? other$deviceModelId != null : !this$deviceModelId.equals(other$deviceModelId))
            return false;
        final Object this$extInfo = this.getExtInfo();
        final Object other$extInfo = other.getExtInfo();
        if (this$extInfo == null ? other$extInfo != null : !this$extInfo.equals(other$extInfo)) return false;
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for a plain SubDeviceDTO, which
     * makes equals fail in both directions instead of only one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SubDeviceDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field into result = result * 59 + fieldHash, in the same order as equals,
        // with 43 used for a null field. With every field null, the first step gives 1 * 59 + 43 =
        // 102, the second gives 102 * 59 + 43 = 6061, and so on across all fifteen. int overflow
        // wraps silently; this changes only how values spread, not agreement with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // With only id set to 7L, Long.hashCode gives 7, so result is 1 * 59 + 7 = 66 before the
        // next field is folded in.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $isvValid = this.getIsvValid();
        result = result * PRIME + ($isvValid == null ? 43 : $isvValid.hashCode());
        final Object $gmtCreate = this.getGmtCreate();
        result = result * PRIME + ($gmtCreate == null ? 43 : $gmtCreate.hashCode());
        final Object $gmtModified = this.getGmtModified();
        result = result * PRIME + ($gmtModified == null ? 43 : $gmtModified.hashCode());
        final Object $subDeviceId = this.getSubDeviceId();
        result = result * PRIME + ($subDeviceId == null ? 43 : $subDeviceId.hashCode());
        final Object $subDeviceCode = this.getSubDeviceCode();
        result = result * PRIME + ($subDeviceCode == null ? 43 : $subDeviceCode.hashCode());
        final Object $subDeviceName = this.getSubDeviceName();
        result = result * PRIME + ($subDeviceName == null ? 43 : $subDeviceName.hashCode());
        final Object $processName = this.getProcessName();
        result = result * PRIME + ($processName == null ? 43 : $processName.hashCode());
        final Object $processUnit = this.getProcessUnit();
        result = result * PRIME + ($processUnit == null ? 43 : $processUnit.hashCode());
        final Object $processRecipeType = this.getProcessRecipeType();
        result = result * PRIME + ($processRecipeType == null ? 43 : $processRecipeType.hashCode());
        final Object $dosageLimit = this.getDosageLimit();
        result = result * PRIME + ($dosageLimit == null ? 43 : $dosageLimit.hashCode());
        final Object $dosageInfo = this.getDosageInfo();
        result = result * PRIME + ($dosageInfo == null ? 43 : $dosageInfo.hashCode());
        final Object $commondTemplate = this.getCommondTemplate();
        result = result * PRIME + ($commondTemplate == null ? 43 : $commondTemplate.hashCode());
        final Object $deviceModelId = this.getDeviceModelId();
        result = result * PRIME + ($deviceModelId == null ? 43 : $deviceModelId.hashCode());
        final Object $extInfo = this.getExtInfo();
        result = result * PRIME + ($extInfo == null ? 43 : $extInfo.hashCode());
        // Stays consistent with equals only while both methods cover exactly the same fields.
        // Adding a field to one but not the other breaks lookups in hash-based collections, as
        // does mutating an instance while it is a key there.
        return result;
    }
}
