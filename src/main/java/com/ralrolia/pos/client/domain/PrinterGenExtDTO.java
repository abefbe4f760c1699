/*
 * Adds printing switches, a multicolour code and a nested PrinterModelDTO to the inherited printer
 * record, each as a private field with a plain getter and setter. Inherited fields stay private to
 * PrinterGenDTO and are reached through its accessors. The Boolean switches start as null, not
 * false, so a reader must decide how to treat an unset switch.
 */
package com.ralrolia.pos.client.domain;

public class PrinterGenExtDTO extends PrinterGenDTO {

    private Boolean labelReverse;

    private Boolean rePrint;

    private Boolean modelPrintImage;

    private Boolean printImage;

    private Boolean counterfeit;

    private Integer multicolour;

    /**
     * The getter hands back this same PrinterModelDTO instance, so edits made through it change
     * the model held here.
     */
    private PrinterModelDTO printerModel;

    public Integer getMulticolour() {
        return multicolour;
    }

    public void setMulticolour(Integer multicolour) {
        this.multicolour = multicolour;
    }


    public PrinterModelDTO getPrinterModel() {
        return printerModel;
    }

    public void setPrinterModel(PrinterModelDTO printerModel) {
        this.printerModel = printerModel;
    }

    /**
     * modelPrintImage and printImage are separate fields; setting one never changes the other.
     */
    public Boolean getModelPrintImage() {
        return modelPrintImage;
    }

    public void setModelPrintImage(Boolean modelPrintImage) {
        this.modelPrintImage = modelPrintImage;
    }

    public Boolean getLabelReverse() {
        return labelReverse;
    }

    public void setLabelReverse(Boolean labelReverse) {
        this.labelReverse = labelReverse;
    }

    public Boolean getRePrint() {
        return rePrint;
    }

    public void setRePrint(Boolean rePrint) {
        this.rePrint = rePrint;
    }

    public Boolean getPrintImage() {
        return printImage;
    }

    public void setPrintImage(Boolean printImage) {
        this.printImage = printImage;
    }

    public Boolean getCounterfeit() {
        return counterfeit;
    }

    public void setCounterfeit(Boolean counterfeit) {
        this.counterfeit = counterfeit;
    }
}
