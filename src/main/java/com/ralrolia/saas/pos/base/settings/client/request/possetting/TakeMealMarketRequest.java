/*
 * Request saving take-meal counter numbering settings: serial-number use with a start and end
 * number, plate and desk use, and a plate mode string.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class TakeMealMarketRequest extends BaseRequest {

    /**
     * Primitive switches in this class default to false when never set.
     */
    private boolean useSerialNumber;

    /**
     * Integer bounds stay null when unset; the relation between start and end is not checked in
     * this class.
     */
    private Integer startNumber;

    private Integer endNumber;

    private boolean usePlate;

    private boolean useDesk;

    private String takeMealMarketPlateMode;

    public boolean isUseSerialNumber() {
        return useSerialNumber;
    }

    public void setUseSerialNumber(boolean useSerialNumber) {
        this.useSerialNumber = useSerialNumber;
    }

    public Integer getStartNumber() {
        return startNumber;
    }

    public void setStartNumber(Integer startNumber) {
        this.startNumber = startNumber;
    }

    public Integer getEndNumber() {
        return endNumber;
    }

    public void setEndNumber(Integer endNumber) {
        this.endNumber = endNumber;
    }

    public boolean isUsePlate() {
        return usePlate;
    }

    public void setUsePlate(boolean usePlate) {
        this.usePlate = usePlate;
    }

    public boolean isUseDesk() {
        return useDesk;
    }

    public void setUseDesk(boolean useDesk) {
        this.useDesk = useDesk;
    }

    public String getTakeMealMarketPlateMode() {
        return takeMealMarketPlateMode;
    }

    public void setTakeMealMarketPlateMode(String takeMealMarketPlateMode) {
        this.takeMealMarketPlateMode = takeMealMarketPlateMode;
    }
}
