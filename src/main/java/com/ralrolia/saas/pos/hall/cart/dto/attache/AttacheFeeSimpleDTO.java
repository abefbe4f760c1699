/*
 * Pairs an extra-fee item id with its name; equality, hashing and text output all come from both
 * fields and accept nulls.
 */
package com.ralrolia.saas.pos.hall.cart.dto.attache;

public class AttacheFeeSimpleDTO {

    /**
     * 项目Id
     */
    private String attacheFeeId;

    /**
     * 项目名称
     */
    private String attacheFeeName;


    public String getAttacheFeeId() {
        return attacheFeeId;
    }

    public String getAttacheFeeName() {
        return attacheFeeName;
    }

    public void setAttacheFeeId(String attacheFeeId) {
        this.attacheFeeId = attacheFeeId;
    }

    public void setAttacheFeeName(String attacheFeeName) {
        this.attacheFeeName = attacheFeeName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AttacheFeeSimpleDTO)) return false;
        final AttacheFeeSimpleDTO other = (AttacheFeeSimpleDTO) o;
        // The reverse canEqual check keeps equality symmetric when a subclass overrides canEqual
        // to narrow what it matches.
        if (!other.canEqual((Object) this)) return false;
        final Object this$attacheFeeId = this.getAttacheFeeId();
        final Object other$attacheFeeId = other.getAttacheFeeId();
        // A null field equals only another null; otherwise String.equals decides, so any
        // difference in case or whitespace makes two items unequal.
        if (this$attacheFeeId == null ? other$attacheFeeId != null : !this$attacheFeeId.equals(other$attacheFeeId))
            return false;
        final Object this$attacheFeeName = this.getAttacheFeeName();
        final Object other$attacheFeeName = other.getAttacheFeeName();
        if (this$attacheFeeName == null ? other$attacheFeeName != null : !this$attacheFeeName.equals(other$attacheFeeName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AttacheFeeSimpleDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $attacheFeeId = this.getAttacheFeeId();
        // Each field folds in as result*59 plus its hash, with 43 standing for null; with both
        // fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($attacheFeeId == null ? 43 : $attacheFeeId.hashCode());
        final Object $attacheFeeName = this.getAttacheFeeName();
        result = result * PRIME + ($attacheFeeName == null ? 43 : $attacheFeeName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AttacheFeeSimpleDTO(attacheFeeId=" + this.getAttacheFeeId() + ", attacheFeeName=" + this.getAttacheFeeName() + ")";
    }

    /**
     * Declaring this constructor removes the implicit no-arg one, so both values must be supplied
     * up front; the setters can still change them later.
     */
    public AttacheFeeSimpleDTO(String attacheFeeId, String attacheFeeName) {
        this.attacheFeeId = attacheFeeId;
        this.attacheFeeName = attacheFeeName;
    }
}
