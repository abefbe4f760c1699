/*
 * Implements the table and table-area conversions as plain field copies. Records and models share
 * their fields except sort, which is held as text in the record and as a Long in the model, so the
 * four record/model methods parse or format it. The list methods go from model to DTO only. They
 * pass each element through a protected helper that keeps just the display fields. Every method
 * returns null for null input and holds no state.
 */
package com.ralrolia.saas.kds.covert.base;

import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;
import com.ralrolia.saas.kds.dto.setting.TableDTO;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.ArrayList;
import java.util.List;

public class TableCovertImpl implements TableCovert {

    @Override
    public TableAreaModel covertToTableAreaModel(TableAreaDO tableAreaDO) {
        if ( tableAreaDO == null ) {
            return null;
        }
        TableAreaModel tableAreaModel = new TableAreaModel();
        tableAreaModel.setDataId( tableAreaDO.getDataId() );
        tableAreaModel.setId( tableAreaDO.getId() );
        tableAreaModel.setBrandId( tableAreaDO.getBrandId() );
        tableAreaModel.setShopId( tableAreaDO.getShopId() );
        tableAreaModel.setGmtCreate( tableAreaDO.getGmtCreate() );
        tableAreaModel.setGmtModified( tableAreaDO.getGmtModified() );
        tableAreaModel.setStatusFlag( tableAreaDO.getStatusFlag() );
        tableAreaModel.setAreaName( tableAreaDO.getAreaName() );
        tableAreaModel.setVersion( tableAreaDO.getVersion() );
        // A null sort stays unset. A set one must be a decimal long: "12" becomes 12L, while text
        // such as "a" makes Long.parseLong throw NumberFormatException.
        if(tableAreaDO.getSort()!=null){
            tableAreaModel.setSort(Long.parseLong(tableAreaDO.getSort()));
        }
        return tableAreaModel;
    }

    @Override
    public TableAreaDO covertToTableAreaDO(TableAreaModel tableAreaModel) {
        if ( tableAreaModel == null ) {
            return null;
        }
        TableAreaDO tableAreaDO = new TableAreaDO();
        tableAreaDO.setId( tableAreaModel.getId() );
        tableAreaDO.setBrandId( tableAreaModel.getBrandId() );
        tableAreaDO.setShopId( tableAreaModel.getShopId() );
        tableAreaDO.setVersion( tableAreaModel.getVersion() );
        tableAreaDO.setDataId( tableAreaModel.getDataId() );
        tableAreaDO.setAreaName( tableAreaModel.getAreaName() );
        // This reverses the parse in covertToTableAreaModel: 12L is stored as "12", so a value
        // read back through that method comes out unchanged. A null sort leaves the record field
        // unset.
        if(tableAreaModel.getSort()!=null){
            tableAreaDO.setSort(String.valueOf(tableAreaModel.getSort()));
        }
        tableAreaDO.setStatusFlag( tableAreaModel.getStatusFlag() );
        tableAreaDO.setGmtCreate( tableAreaModel.getGmtCreate() );
        tableAreaDO.setGmtModified( tableAreaModel.getGmtModified() );
        return tableAreaDO;
    }

    @Override
    public TableModel covertToTableModel(TableDO tableDO) {
        if ( tableDO == null ) {
            return null;
        }
        TableModel tableModel = new TableModel();
        tableModel.setDataId( tableDO.getDataId() );
        tableModel.setId( tableDO.getId() );
        tableModel.setBrandId( tableDO.getBrandId() );
        tableModel.setShopId( tableDO.getShopId() );
        tableModel.setGmtCreate( tableDO.getGmtCreate() );
        tableModel.setGmtModified( tableDO.getGmtModified() );
        tableModel.setStatusFlag( tableDO.getStatusFlag() );
        tableModel.setTableName( tableDO.getTableName() );
        tableModel.setTablePersonCount( tableDO.getTablePersonCount() );
        tableModel.setShopAreaId( tableDO.getShopAreaId() );
        tableModel.setVersion( tableDO.getVersion() );
        // Same sort rule as for table areas: null stays unset, numeric text is parsed to a Long,
        // and anything else throws NumberFormatException.
        if(tableDO.getSort()!=null){
            tableModel.setSort(Long.parseLong(tableDO.getSort()));
        }
        return tableModel;
    }

    @Override
    public TableDO covertToTableDO(TableModel tableModel) {
        if ( tableModel == null ) {
            return null;
        }
        TableDO tableDO = new TableDO();
        tableDO.setId( tableModel.getId() );
        tableDO.setBrandId( tableModel.getBrandId() );
        tableDO.setShopId( tableModel.getShopId() );
        tableDO.setVersion( tableModel.getVersion() );
        tableDO.setDataId( tableModel.getDataId() );
        tableDO.setTableName( tableModel.getTableName() );
        tableDO.setTablePersonCount( tableModel.getTablePersonCount() );
        tableDO.setShopAreaId( tableModel.getShopAreaId() );
        // Formats the Long sort back to decimal text; null leaves it unset.
        if(tableModel.getSort()!=null){
            tableDO.setSort(String.valueOf(tableModel.getSort()));
        }
        tableDO.setStatusFlag( tableModel.getStatusFlag() );
        tableDO.setGmtCreate( tableModel.getGmtCreate() );
        tableDO.setGmtModified( tableModel.getGmtModified() );
        return tableDO;
    }

    @Override
    public List<TableAreaDTO> covertToTableAreaDTOList(List<TableAreaModel> tableAreaModelList) {
        // A null list gives null, not an empty list, so callers must handle both.
        if ( tableAreaModelList == null ) {
            return null;
        }
        List<TableAreaDTO> list = new ArrayList<TableAreaDTO>( tableAreaModelList.size() );
        for ( TableAreaModel tableAreaModel : tableAreaModelList ) {
            // A null element yields a null entry rather than being dropped, so the output size
            // always equals the input size.
            list.add( tableAreaModelToTableAreaDTO( tableAreaModel ) );
        }
        return list;
    }

    @Override
    public List<TableDTO> covertToTableDTOList(List<TableModel> tableModelList) {
        if ( tableModelList == null ) {
            return null;
        }
        List<TableDTO> list = new ArrayList<TableDTO>( tableModelList.size() );
        // Same as for areas: size and order are preserved, and null elements map to null entries.
        for ( TableModel tableModel : tableModelList ) {
            list.add( tableModelToTableDTO( tableModel ) );
        }
        return list;
    }

    /**
     * Keeps only id, areaName and sort; brand, shop, status, timestamps, version and dataId do not
     * reach the DTO.
     */
    protected TableAreaDTO tableAreaModelToTableAreaDTO(TableAreaModel tableAreaModel) {
        if ( tableAreaModel == null ) {
            return null;
        }
        TableAreaDTO tableAreaDTO = new TableAreaDTO();
        tableAreaDTO.setId( tableAreaModel.getId() );
        tableAreaDTO.setAreaName( tableAreaModel.getAreaName() );
        tableAreaDTO.setSort( tableAreaModel.getSort() );
        return tableAreaDTO;
    }

    /**
     * Keeps id, tableName, tablePersonCount, shopAreaId and sort, and drops the same ownership,
     * status and timestamp fields as the area helper.
     */
    protected TableDTO tableModelToTableDTO(TableModel tableModel) {
        if ( tableModel == null ) {
            return null;
        }
        TableDTO tableDTO = new TableDTO();
        tableDTO.setId( tableModel.getId() );
        tableDTO.setTableName( tableModel.getTableName() );
        tableDTO.setTablePersonCount( tableModel.getTablePersonCount() );
        tableDTO.setShopAreaId( tableModel.getShopAreaId() );
        tableDTO.setSort( tableModel.getSort() );
        return tableDTO;
    }

}
