/*
 * Describes a printer model: brand and model ids and names, supported papers, device types and
 * capability flags, with Lombok accessors plus explicit getIs/setIs pairs.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import com.ralrolia.saas.pos.base.settings.model.PrinterPaperModel;
import com.ralrolia.saas.pos.base.settings.model.PrinterPortModel;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class PrinterModelDTO {

    /**
     * Primitives here default to 0 or false, while boxed fields such as port and status stay null
     * until set.
     */
    private int brandId;

    private String brandName;

    private int modelId;

    private String modelName;

    private List<PrinterPaperDTO> supportPapers;

    private int printerKind;

    private int deviceType;

    /**
     * For a primitive boolean named isSupportRing, Lombok emits isSupportRing() and
     * setSupportRing(), so getIsSupportRing and setIsSupportRing below are a second pair over the
     * same field.
     */
    private boolean isSupportRing;

    private boolean isSupportConcentration;

    private boolean adapterFlag;

    /**
     * Typed as PrinterPaperModel, unlike supportPapers, which holds PrinterPaperDTO.
     */
    private PrinterPaperModel maxPaper;

    private PrinterPaperModel defaultPaper;

    private List<Integer> deviceTypes;
    
    private String firmwareVersion;

    private Integer port;

    private PrinterPortModel ports;

    private Boolean statusDetectionDefault;

    private Integer status;

    private Boolean printImage;
    
    private Integer supportTwoColor;

    // Accessors in the "getIs"/"setIs" form, alongside the ones Lombok generates
    public boolean getIsSupportRing() {
        return isSupportRing;
    }

    public void setIsSupportRing(boolean supportRing) {
        isSupportRing = supportRing;
    }

    public boolean getIsSupportConcentration() {
        return isSupportConcentration;
    }

    public void setIsSupportConcentration(boolean supportConcentration) {
        isSupportConcentration = supportConcentration;
    }

}
