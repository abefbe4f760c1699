package com.ralrolia.saas.kds.transform.base;

import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;

import java.util.List;

/**
 * Plain field mapping between table and table-area entities and models; the implementation adds no
 * ids, timestamps or context values.
 */
public interface TableTransform {

  /**
   * entity to model
   */
  TableAreaModel toTableAreaModel(TableAreaDO tableAreaDO);

  /**
   * entity to model
   */
  List<TableAreaModel> toTableAreaModels(List<TableAreaDO> tableAreaDOs);

  /**
   * model to entity
   */
  TableAreaDO toTableAreaDO(TableAreaModel tableAreaModel);

  /**
   * model to entity
   */
  List<TableAreaDO> toTableAreaDOs(List<TableAreaModel> tableAreaModels);

  /**
   * entity to model
   */
  TableModel toTableModel(TableDO tableDO);

  /**
   * entity to model
   */
  List<TableModel> toTableModels(List<TableDO> tableDOs);

  /**
   * model to entity
   */
  TableDO toTableDO(TableModel tableModel);

  /**
   * model to entity
   */
  List<TableDO> toTableDOs(List<TableModel> tableModels);
}
