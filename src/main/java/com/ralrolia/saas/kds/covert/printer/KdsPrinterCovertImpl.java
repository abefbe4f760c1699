/*
 * Moves printer data between the stored row, the domain model and a printer-test request by
 * copying each property through getters and setters. extInfo is the only field that is
 * transformed: the row holds it as JSON text and the model as a Map of strings. JsonUtil therefore
 * parses it on the way in and serializes it on the way out. Each method returns null for a null
 * argument, and the list methods delegate element by element to the single-object converters.
 */
package com.ralrolia.saas.kds.covert.printer;

import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.facade.setting.request.PrinterTestRequest;
import com.ralrolia.saas.kds.model.setting.printer.KdsPrinterModel;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KdsPrinterCovertImpl implements KdsPrinterCovert {

    @Override
    public KdsPrinterModel covertKdsPrinterDO2Model(KdsPrinterDO kdsPrinterDO) {
        // Null in gives null out, never an empty model, so callers must check the result.
        if ( kdsPrinterDO == null ) {
            return null;
        }

        KdsPrinterModel kdsPrinterModel = new KdsPrinterModel();

        kdsPrinterModel.setDataId( kdsPrinterDO.getDataId() );
        kdsPrinterModel.setId( kdsPrinterDO.getId() );
        kdsPrinterModel.setBrandId( kdsPrinterDO.getBrandId() );
        kdsPrinterModel.setShopId( kdsPrinterDO.getShopId() );
        kdsPrinterModel.setPrinterName( kdsPrinterDO.getPrinterName() );
        kdsPrinterModel.setPrinterKind( kdsPrinterDO.getPrinterKind() );
        kdsPrinterModel.setDeviceType( kdsPrinterDO.getDeviceType() );
        kdsPrinterModel.setAddress( kdsPrinterDO.getAddress() );
        kdsPrinterModel.setPort( kdsPrinterDO.getPort() );
        kdsPrinterModel.setPaperWidth( kdsPrinterDO.getPaperWidth() );
        kdsPrinterModel.setPaperHeight( kdsPrinterDO.getPaperHeight() );
        kdsPrinterModel.setDeviceBrandId( kdsPrinterDO.getDeviceBrandId() );
        kdsPrinterModel.setDeviceBrandName( kdsPrinterDO.getDeviceBrandName() );
        kdsPrinterModel.setVersion( kdsPrinterDO.getVersion() );
        kdsPrinterModel.setStatusFlag( kdsPrinterDO.getStatusFlag() );
        kdsPrinterModel.setGmtCreate( kdsPrinterDO.getGmtCreate() );
        kdsPrinterModel.setGmtModified( kdsPrinterDO.getGmtModified() );
        // The anonymous TypeReference subclass keeps the Map<String,String> generic type at
        // runtime, so the parser gets the full key and value types and not a raw Map; a new
        // instance is made on each call.
        kdsPrinterModel.setExtInfo( JsonUtil.parse4Map(kdsPrinterDO.getExtInfo(), new TypeReference<Map<String,String>>(){}.getType()) );

        return kdsPrinterModel;
    }

    @Override
    public KdsPrinterModel covertKdsPrinterDO2Model(PrinterTestRequest request) {
        if ( request == null ) {
            return null;
        }

        KdsPrinterModel kdsPrinterModel = new KdsPrinterModel();

        // Only the connection and paper fields a test request carries are copied. id, dataId,
        // deviceBrandName, version, statusFlag, extInfo and both timestamps stay as a new
        // KdsPrinterModel leaves them.
        kdsPrinterModel.setBrandId( request.getBrandId() );
        kdsPrinterModel.setShopId( request.getShopId() );
        kdsPrinterModel.setPrinterName( request.getPrinterName() );
        kdsPrinterModel.setPrinterKind( request.getPrinterKind() );
        kdsPrinterModel.setDeviceType( request.getDeviceType() );
        kdsPrinterModel.setAddress( request.getAddress() );
        kdsPrinterModel.setPort( request.getPort() );
        kdsPrinterModel.setPaperWidth( request.getPaperWidth() );
        kdsPrinterModel.setPaperHeight( request.getPaperHeight() );
        kdsPrinterModel.setDeviceBrandId( request.getDeviceBrandId() );

        return kdsPrinterModel;
    }

    @Override
    public List<KdsPrinterModel> covertKdsPrinterDO2Model(List<KdsPrinterDO> kdsPrinterDOList) {
        if ( kdsPrinterDOList == null ) {
            return null;
        }

        // The list is presized to the input length. An empty input gives an empty list, not null,
        // and a null element gives a null entry in the same position.
        List<KdsPrinterModel> list = new ArrayList<KdsPrinterModel>( kdsPrinterDOList.size() );
        for ( KdsPrinterDO kdsPrinterDO : kdsPrinterDOList ) {
            // The element's static type is KdsPrinterDO, so this call resolves to the single-row
            // overload and not to the request or list overload.
            list.add( covertKdsPrinterDO2Model( kdsPrinterDO ) );
        }

        return list;
    }

    @Override
    public KdsPrinterDO covertKdsPrinterModel2DO(KdsPrinterModel kdsPrinterModel) {
        if ( kdsPrinterModel == null ) {
            return null;
        }

        KdsPrinterDO kdsPrinterDO = new KdsPrinterDO();

        // Copies the same seventeen properties the row-to-model method reads, so a model read from
        // a row converts back with the same values; extInfo is the exception and is rebuilt from
        // the map.
        kdsPrinterDO.setId( kdsPrinterModel.getId() );
        kdsPrinterDO.setDataId( kdsPrinterModel.getDataId() );
        kdsPrinterDO.setBrandId( kdsPrinterModel.getBrandId() );
        kdsPrinterDO.setShopId( kdsPrinterModel.getShopId() );
        kdsPrinterDO.setPrinterName( kdsPrinterModel.getPrinterName() );
        kdsPrinterDO.setPrinterKind( kdsPrinterModel.getPrinterKind() );
        kdsPrinterDO.setDeviceType( kdsPrinterModel.getDeviceType() );
        kdsPrinterDO.setAddress( kdsPrinterModel.getAddress() );
        kdsPrinterDO.setPort( kdsPrinterModel.getPort() );
        kdsPrinterDO.setPaperWidth( kdsPrinterModel.getPaperWidth() );
        kdsPrinterDO.setPaperHeight( kdsPrinterModel.getPaperHeight() );
        kdsPrinterDO.setDeviceBrandId( kdsPrinterModel.getDeviceBrandId() );
        kdsPrinterDO.setDeviceBrandName( kdsPrinterModel.getDeviceBrandName() );
        kdsPrinterDO.setVersion( kdsPrinterModel.getVersion() );
        kdsPrinterDO.setStatusFlag( kdsPrinterModel.getStatusFlag() );
        kdsPrinterDO.setGmtCreate( kdsPrinterModel.getGmtCreate() );
        kdsPrinterDO.setGmtModified( kdsPrinterModel.getGmtModified() );
        // The map is serialized back into JSON text for storage, the reverse of the parse done
        // when a row is read. The stored text is therefore regenerated and not carried over from
        // the row.
        kdsPrinterDO.setExtInfo( JsonUtil.toJSONString( kdsPrinterModel.getExtInfo() ) );

        return kdsPrinterDO;
    }

    @Override
    public List<KdsPrinterDO> covertKdsPrinterModels2DOs(List<KdsPrinterModel> kdsPrinterModels) {
        if ( kdsPrinterModels == null ) {
            return null;
        }

        // Works like the row-to-model list method: presized, input order kept, and each null
        // element mapped to a null entry.
        List<KdsPrinterDO> list = new ArrayList<KdsPrinterDO>( kdsPrinterModels.size() );
        for ( KdsPrinterModel kdsPrinterModel : kdsPrinterModels ) {
            list.add( covertKdsPrinterModel2DO( kdsPrinterModel ) );
        }

        return list;
    }
}
