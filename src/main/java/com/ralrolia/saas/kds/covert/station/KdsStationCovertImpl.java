/*
 * Converts station records between the DO classes and the model classes by copying each property
 * through its getter and setter. Single-object methods do the copying, and each list method
 * allocates a list of the input's size and delegates element by element, so order and length are
 * kept. Only the station pair changes shape: extInfo is a JSON string on KdsStationDO and a
 * Map<String,String> on KdsStationModel, read with JsonUtil.parse4Map one way and written with
 * JsonUtil.toJSONString the other. Printer-station and station-dish conversions run only from DO
 * to model. Every method returns null for a null argument, and no state is kept between calls.
 */
package com.ralrolia.saas.kds.covert.station;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDishDO;
import com.ralrolia.saas.kds.entity.setting.PrinterStationDO;
import com.ralrolia.saas.kds.model.setting.station.KdsStationDishModel;
import com.ralrolia.saas.kds.model.setting.station.KdsStationModel;
import com.ralrolia.saas.kds.model.setting.station.printer.PrinterStationModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields; each call builds fresh result objects and keeps nothing afterwards.
 */
public class KdsStationCovertImpl implements KdsStationCovert{
    /**
     * Copies fourteen properties straight across, then converts extInfo; a null DO yields null
     * rather than an empty model.
     */
    @Override
    public KdsStationModel covertKdsStationDO2Model(KdsStationDO kdsStationDO ) {

        if ( kdsStationDO == null ) {
            return null;
        }

        KdsStationModel kdsStationModel = new KdsStationModel();

        kdsStationModel.setDataId( kdsStationDO.getDataId() );
        kdsStationModel.setId( kdsStationDO.getId() );
        kdsStationModel.setBrandId( kdsStationDO.getBrandId() );
        kdsStationModel.setShopId( kdsStationDO.getShopId() );
        kdsStationModel.setStationName( kdsStationDO.getStationName() );
        kdsStationModel.setStationType( kdsStationDO.getStationType() );
        kdsStationModel.setPrinterSource( kdsStationDO.getPrinterSource() );
        kdsStationModel.setPrinterId( kdsStationDO.getPrinterId() );
        kdsStationModel.setPrinterName( kdsStationDO.getPrinterName() );
        kdsStationModel.setVersion( kdsStationDO.getVersion() );
        kdsStationModel.setComboShowFlag( kdsStationDO.getComboShowFlag() );
        kdsStationModel.setStatusFlag( kdsStationDO.getStatusFlag() );
        kdsStationModel.setGmtCreate( kdsStationDO.getGmtCreate() );
        kdsStationModel.setGmtModified( kdsStationDO.getGmtModified() );

        // The anonymous TypeReference subclass captures Map<String,String> as a runtime Type,
        // which a plain Map.class cannot carry, so parse4Map is told the key and value types; a
        // stored string such as {"a":"1"} comes back as a one-entry map, while the result for a
        // null or blank string is up to JsonUtil.
        kdsStationModel.setExtInfo( JsonUtil.parse4Map(kdsStationDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()) );

        return kdsStationModel;
    }

    /**
     * A null list gives null and an empty list gives an empty list; a null element becomes a null
     * entry because the single-object overload returns null for it, so the result always has the
     * input's length and order.
     */
    @Override
    public List<KdsStationModel> covertKdsStationDO2Model(List<KdsStationDO> kdsStationDOList) {

        if ( kdsStationDOList == null ) {
            return null;
        }

        List<KdsStationModel> list = new ArrayList<KdsStationModel>(kdsStationDOList.size() );
        for (KdsStationDO kdsStationDO : kdsStationDOList) {
            list.add( covertKdsStationDO2Model(kdsStationDO) );
        }

        return list;

    }

    /**
     * Reverse of the DO-to-model copy over the same fourteen properties; id and dataId are both
     * carried over as given, including null.
     */
    @Override
    public KdsStationDO covertKdsStationModel2DO(KdsStationModel kdsStationModel) {

        if ( kdsStationModel == null ) {
            return null;
        }

        KdsStationDO kdsStationDO = new KdsStationDO();

        kdsStationDO.setId( kdsStationModel.getId() );
        kdsStationDO.setDataId( kdsStationModel.getDataId() );
        kdsStationDO.setBrandId( kdsStationModel.getBrandId() );
        kdsStationDO.setShopId( kdsStationModel.getShopId() );
        kdsStationDO.setStationName( kdsStationModel.getStationName() );
        kdsStationDO.setStationType( kdsStationModel.getStationType() );
        kdsStationDO.setPrinterSource( kdsStationModel.getPrinterSource() );
        kdsStationDO.setPrinterId( kdsStationModel.getPrinterId() );
        kdsStationDO.setPrinterName( kdsStationModel.getPrinterName() );
        kdsStationDO.setVersion( kdsStationModel.getVersion() );
        kdsStationDO.setComboShowFlag( kdsStationModel.getComboShowFlag() );
        kdsStationDO.setStatusFlag( kdsStationModel.getStatusFlag() );
        kdsStationDO.setGmtCreate( kdsStationModel.getGmtCreate() );
        kdsStationDO.setGmtModified( kdsStationModel.getGmtModified() );

        // Writes the map back into the string form that covertKdsStationDO2Model reads with
        // parse4Map, so a change to the key or value types has to be made in both places.
        kdsStationDO.setExtInfo( JsonUtil.toJSONString(kdsStationModel.getExtInfo()) );

        return kdsStationDO;
    }

    /**
     * Same null, empty and null-element rules as the DO list overload, delegating each element to
     * covertKdsStationModel2DO.
     */
    @Override
    public List<KdsStationDO> covertKdsStationModels2DOs(List<KdsStationModel> kdsStationModels) {
        if ( kdsStationModels == null ) {
            return null;
        }

        List<KdsStationDO> list = new ArrayList<KdsStationDO>(kdsStationModels.size() );
        for (KdsStationModel kdsStationModel : kdsStationModels) {
            list.add( covertKdsStationModel2DO(kdsStationModel) );
        }

        return list;
    }

    /**
     * Delegates each element to covertPrinterStitionDO2Model; a null list gives null and a null
     * element gives a null entry.
     */
    @Override
    public List<PrinterStationModel> covertPrinterStitionDO2Models(List<PrinterStationDO> printerStationDOS) {
        if ( printerStationDOS == null ) {
            return null;
        }

        List<PrinterStationModel> list = new ArrayList<>(printerStationDOS.size() );
        for (PrinterStationDO printerStationDO : printerStationDOS) {
            list.add( covertPrinterStitionDO2Model(printerStationDO) );
        }

        return list;
    }

    /**
     * Copies sixteen properties one to one with no extInfo or JSON step, and returns null for a
     * null DO.
     */
    @Override
    public PrinterStationModel covertPrinterStitionDO2Model(PrinterStationDO printerStationDOS) {
        if ( printerStationDOS == null ) {
            return null;
        }

        PrinterStationModel printerStationModel = new PrinterStationModel();

        printerStationModel.setStationId( printerStationDOS.getStationId() );
        printerStationModel.setStationName( printerStationDOS.getStationName() );
        printerStationModel.setMakeFlag( printerStationDOS.getMakeFlag() );
        printerStationModel.setBarCodeFlag( printerStationDOS.getBarCodeFlag() );
        printerStationModel.setPrinterSource( printerStationDOS.getPrinterSource() );
        printerStationModel.setPrinterId( printerStationDOS.getPrinterId() );
        printerStationModel.setPrinterName( printerStationDOS.getPrinterName() );
        printerStationModel.setMaterialFlag( printerStationDOS.getMaterialFlag() );
        printerStationModel.setMaterialBarCodeFlag( printerStationDOS.getMaterialBarCodeFlag() );
        printerStationModel.setWaitCallFlag( printerStationDOS.getWaitCallFlag() );
        printerStationModel.setPrinterStyle( printerStationDOS.getPrinterStyle() );
        printerStationModel.setFulfillTicketStyle( printerStationDOS.getFulfillTicketStyle() );
        printerStationModel.setRefundTicketStyle( printerStationDOS.getRefundTicketStyle() );
        printerStationModel.setRefundTicketFlag( printerStationDOS.getRefundTicketFlag() );
        printerStationModel.setComboShowFlag( printerStationDOS.getComboShowFlag() );
        printerStationModel.setHeatFlag(printerStationDOS.getHeatFlag());

        return printerStationModel;
    }

    /**
     * Only stationId and spuId are set on the new model; a null DO gives null.
     */
    @Override
    public KdsStationDishModel covertKdsStationDishDO2Model(KdsStationDishDO kdsStationDishDO) {
        if ( kdsStationDishDO == null ) {
            return null;
        }

        KdsStationDishModel kdsStationDishModel = new KdsStationDishModel();

        kdsStationDishModel.setStationId( kdsStationDishDO.getStationId() );
        kdsStationDishModel.setSpuId( kdsStationDishDO.getSpuId() );

        return kdsStationDishModel;
    }
}
