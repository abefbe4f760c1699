/*
 * Converts table areas and tables between persisted DOs and models. Each single-item method hands
 * its argument to TableCovert.INSTANCE and returns the result unchanged. The list methods loop
 * over those single-item methods, keep input order and return ListUtil.empty() for empty input.
 * Unlike the role transforms, these methods set no ids, timestamps or context values themselves.
 */
package com.ralrolia.saas.kds.transform.base.impl;

import com.ralrolia.saas.kds.covert.base.TableCovert;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.base.TableTransform;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TableTransFormImpl implements TableTransform {

  @Override
  public TableAreaModel toTableAreaModel(TableAreaDO tableAreaDO) {
    // The argument goes straight to the converter, with no null check here.
    return TableCovert.INSTANCE.covertToTableAreaModel(tableAreaDO);
  }

  @Override
  public List<TableAreaModel> toTableAreaModels(List<TableAreaDO> tableAreaDOs) {
    // An empty input returns ListUtil.empty(); otherwise there is one model per DO, in input
    // order.
    if (CollectionUtil.isEmpty(tableAreaDOs)) {
      return ListUtil.empty();
    }
    List<TableAreaModel> tableAreaModels = ListUtil.list(false);
    for (TableAreaDO tableAreaDO : tableAreaDOs) {
      tableAreaModels.add(toTableAreaModel(tableAreaDO));
    }
    return tableAreaModels;
  }

  @Override
  public TableAreaDO toTableAreaDO(TableAreaModel tableAreaModel) {
    // This method sets no id or gmtCreate/gmtModified values itself, so any such defaults must
    // come from the converter or the caller.
    return TableCovert.INSTANCE.covertToTableAreaDO(tableAreaModel);
  }

  @Override
  public List<TableAreaDO> toTableAreaDOs(List<TableAreaModel> tableAreaModels) {
    // An empty input returns ListUtil.empty(); otherwise there is one DO per model, in input
    // order.
    if (CollectionUtil.isEmpty(tableAreaModels)) {
      return ListUtil.empty();
    }
    List<TableAreaDO> tableAreaDOs = ListUtil.list(false);
    for (TableAreaModel tableAreaModel : tableAreaModels) {
      tableAreaDOs.add(toTableAreaDO(tableAreaModel));
    }
    return tableAreaDOs;
  }

  @Override
  public TableModel toTableModel(TableDO tableDO) {
    return TableCovert.INSTANCE.covertToTableModel(tableDO);
  }

  @Override
  public List<TableModel> toTableModels(List<TableDO> tableDOs) {
    // Same rule as for table areas: ListUtil.empty() for empty input, otherwise one model per DO.
    if (CollectionUtil.isEmpty(tableDOs)) {
      return ListUtil.empty();
    }
    List<TableModel> tableModels = ListUtil.list(false);
    for (TableDO tableDO : tableDOs) {
      tableModels.add(toTableModel(tableDO));
    }
    return tableModels;
  }

  @Override
  public TableDO toTableDO(TableModel tableModel) {
    // As with table areas, no id or timestamp defaults are added here.
    return TableCovert.INSTANCE.covertToTableDO(tableModel);
  }

  @Override
  public List<TableDO> toTableDOs(List<TableModel> tableModels) {
    // An empty input returns ListUtil.empty(); otherwise each model is converted through
    // toTableDO, in order.
    if (CollectionUtil.isEmpty(tableModels)) {
      return ListUtil.empty();
    }
    List<TableDO> tableDOs = ListUtil.list(false);
    for (TableModel tableModel : tableModels) {
      tableDOs.add(toTableDO(tableModel));
    }
    return tableDOs;
  }
}
