/*
 * Stores and queries rows in kds_fulfill_code_rel that link fulfill codes to kitchen order items.
 * Writes convert models to DOs with FulfillCodeRelTransform and hand them to a DAO that init
 * builds from KdsDaoFactory; reads go the other way. The lookup by kitchen order item ids builds a
 * literal SQL IN clause, and each id passes through escapeLiterals first so a quote inside an id
 * stays within its literal.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.FulfillCodeRelDAO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRelRepository;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeRelTransform;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FulfillCodeRelRepositoryImpl implements FulfillCodeRelRepository {

    /**
     * Set in init from the factory; every method uses it, so init must run before any call.
     */
    private FulfillCodeRelDAO fulfillCodeRelDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private FulfillCodeRelTransform fulfillCodeRelTransform;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.fulfillCodeRelDAO = this.daoFactory.createDao(FulfillCodeRelDAO.class);
    }

    @Override
    public int batchInsert(List<FulfillCodeRelModel> fulfillCodeRelModels) {
        // A null or empty list returns 0 before the transform or the DAO is touched.
        if (CollectionUtil.isEmpty(fulfillCodeRelModels)) {
            return 0;
        }
        List<FulfillCodeRelDO> fulfillCodeRelDOS = fulfillCodeRelTransform.transFulfillCodeRelModelsToDos(fulfillCodeRelModels);
        return fulfillCodeRelDAO.batchInsert(fulfillCodeRelDOS);
    }

    @Override
    public int batchUpdate(List<FulfillCodeRelModel> fulfillCodeRelModels) {
        // Unlike batchInsert, the empty check runs on the transformed list, so the transform
        // receives the raw input, null included.
        List<FulfillCodeRelDO> fulfillCodeRelDOS = fulfillCodeRelTransform.transFulfillCodeRelModelsToDos(fulfillCodeRelModels);
        if (CollectionUtil.isEmpty(fulfillCodeRelDOS)) {
            return 0;
        }
        for (FulfillCodeRelDO fulfillCodeRelDO : fulfillCodeRelDOS) {
            // Rows are updated one at a time, and the count returned by each update is discarded.
            fulfillCodeRelDAO.update(fulfillCodeRelDO);
        }
        // Returns how many DOs were attempted, not how many rows changed: for 3 models it returns
        // 3 even if an update matched nothing.
        return fulfillCodeRelDOS.size();
    }

    @Override
    public List<FulfillCodeRelModel> queryByKitchenOrderItemId(List<String> kitchenOrderItemIds) {
        // The %s sits inside one pair of quotes, and the ids are joined with ',' so each ends up
        // quoted: ids a and b give in ('a','b').
        String sql = "select * from kds_fulfill_code_rel where kitchen_order_item_id in ('%s')";
        // Ids are escaped before joining so that a quote inside an id cannot end its literal
        // early.
        List<FulfillCodeRelDO> fulfillCodeRelDOS = fulfillCodeRelDAO.selectBySql(String.format(sql, StringUtil.join(escapeLiterals(kitchenOrderItemIds), "','")));
        return fulfillCodeRelTransform.transFulfillCodeRelDosToModels(fulfillCodeRelDOS);
    }

    @Override
    public int deleteByTime(String gmtModified) {
        return fulfillCodeRelDAO.deleteByTime(gmtModified);
    }

    @Override
    public List<FulfillCodeRelModel> queryByCodeId(String codeId) {
        List<FulfillCodeRelDO> fulfillCodeRelDOS = fulfillCodeRelDAO.queryByCodeId(codeId);
        return fulfillCodeRelTransform.transFulfillCodeRelDosToModels(fulfillCodeRelDOS);
    }

    /**
     * Doubles each single quote, which is how SQL writes a quote inside a string literal: O'Neil
     * becomes O''Neil. A null list returns null, and null elements stay null.
     */
    private static List<String> escapeLiterals(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(value == null ? null : value.replace("'", "''"));
        }
        return escaped;
    }
}
