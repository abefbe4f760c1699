/*
 * Answers a table-info query for one shop. trans copies the request's brand and shop ids into a
 * BaseModel. doBusiness loads the shop's table areas and tables through TableService, maps both to
 * DTOs with TableCovert, and sorts each list by its sort value. It returns both lists together in
 * one TableInfoDTO. Both validation hooks are empty and the lock and event hooks return null, so
 * only trans and doBusiness carry logic.
 */
package com.ralrolia.saas.kds.processor.setting;

import com.ralrolia.saas.kds.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.covert.base.TableCovert;
import com.ralrolia.saas.kds.dto.setting.TableAreaDTO;
import com.ralrolia.saas.kds.dto.setting.TableDTO;
import com.ralrolia.saas.kds.dto.setting.TableInfoDTO;
import com.ralrolia.saas.kds.facade.setting.request.QueryTableListRequest;
import com.ralrolia.saas.kds.model.BaseModel;
import com.ralrolia.saas.kds.model.basic.TableAreaModel;
import com.ralrolia.saas.kds.model.basic.TableModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.service.basic.TableService;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @description 查询桌台信息
 */
@Component
public class QueryTableInfoProcessor extends AbstractProcessor<BaseModel, QueryTableListRequest, TableInfoDTO> {

    @Autowired
    private TableService tableService;

    @Override
    protected void preTransValidate(QueryTableListRequest request, ParamContext paramContext) {
    }

    @Override
    protected BaseModel trans(QueryTableListRequest request, ParamContext paramContext) {
        // Only the two ids are carried over, and doBusiness queries by shop id alone.
        BaseModel baseModel =new BaseModel();
        baseModel.setBrandId(request.getBrandId());
        baseModel.setShopId(request.getShopId());
        return baseModel;
    }

    @Override
    protected void afterTransValidate(BaseModel baseModel, ParamContext paramContext) {

    }

    @Override
    protected TableInfoDTO doBusiness(BaseModel baseModel, ParamContext paramContext) {
        // 查询桌台区域
        List<TableAreaModel> tableAreaModels = tableService.queryShopArea(baseModel.getShopId());
        // 查询出所有桌台
        List<TableModel> tableModels = tableService.queryShopTable(baseModel.getShopId());
        // 构建结果对象
        TableInfoDTO tableInfo = new TableInfoDTO();
        // Areas and tables are converted independently and nothing here links a table to its area,
        // so the DTO holds two flat lists.
        tableInfo.setTableAreaList(TableCovert.INSTANCE.covertToTableAreaDTOList(tableAreaModels));
        tableInfo.setTableList(TableCovert.INSTANCE.covertToTableDTOList(tableModels));

        // 对结果排序
        sort(tableInfo);

        return tableInfo;
    }

    /**
     * Sorts both lists in place, ascending by getSort() via compareTo, so the DTO returned by
     * doBusiness already holds the ordered lists. The isNotEmpty checks skip an empty or absent
     * list. Example: sort values 3, 1, 2 come out as 1, 2, 3. Collections.sort is stable, so
     * entries with equal sort values keep the order the converter produced.
     */
    private void sort(TableInfoDTO tableInfo) {
        if(CollectionUtil.isNotEmpty(tableInfo.getTableAreaList())) {
            Collections.sort(tableInfo.getTableAreaList(), new Comparator<TableAreaDTO>() {
                @Override
                public int compare(TableAreaDTO o1, TableAreaDTO o2) {
                    return o1.getSort().compareTo(o2.getSort());
                }
            });
        }
        if(CollectionUtil.isNotEmpty(tableInfo.getTableList())) {
            Collections.sort(tableInfo.getTableList(), new Comparator<TableDTO>() {
                @Override
                public int compare(TableDTO o1, TableDTO o2) {
                    return o1.getSort().compareTo(o2.getSort());
                }
            });
        }
    }

    @Override
    protected List<AbstractLockInfo> getLockKey(QueryTableListRequest request, ParamContext paramContext) {
        return null;
    }

    @Override
    public List<EventMessage> event(BaseModel baseModel, ParamContext paramContext) {
        return null;
    }
}
