/*
 * Declares the conversions of tables and table areas between persistence records, domain models
 * and lists of response DTOs; TableCovertImpl holds their logic.
 */
package com.ralrolia.saas.kds.covert.base;

import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;
import com.ralrolia.saas.kds.dto.setting.TableDTO;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TableCovert {

    /**
     * MapStruct's Mappers.getMapper finds the implementation by the Impl suffix convention, so
     * this shared instance is a TableCovertImpl.
     */
    TableCovert INSTANCE = Mappers.getMapper(TableCovert.class);

    public TableAreaModel covertToTableAreaModel(TableAreaDO tableAreaDO);

    public TableAreaDO covertToTableAreaDO(TableAreaModel tableAreaModel);

    public TableModel covertToTableModel(TableDO tableDO);

    public TableDO covertToTableDO(TableModel tableModel);

    public List<TableAreaDTO> covertToTableAreaDTOList(List<TableAreaModel> tableAreaModelList);

    public List<TableDTO> covertToTableDTOList(List<TableModel> tableModelList);
}
