/*
 * Stores fulfill codes in kds_fulfill_code and resolves a code to the kitchen order items linked
 * to it. Inserts and id lookups convert between FulfillCodeModel and FulfillCodeDO through
 * FulfillCodeTransform, around a DAO built in init. Both read queries are built as SQL text, and
 * every caller-supplied string passes through escapeLiteral before it is placed inside quotes.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.FulfillCodeDAO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.fulfill.FulfillCodeRepository;
import com.ralrolia.saas.kds.transform.fullfill.FulfillCodeTransform;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FulfillCodeRepositoryImpl implements FulfillCodeRepository {

    private FulfillCodeDAO fulfillCodeDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private FulfillCodeTransform fulfillCodeTransform;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.fulfillCodeDAO = this.daoFactory.createDao(FulfillCodeDAO.class);
    }

    @Override
    public int batchInsert(List<FulfillCodeModel> fulfillCodeModels) {
        // Null or empty input returns 0 without touching the transform or the DAO.
        if (CollectionUtil.isEmpty(fulfillCodeModels)) {
            return 0;
        }
        List<FulfillCodeDO> fulfillCodeDOS = fulfillCodeTransform.transFulfillCodeModelsToDos(fulfillCodeModels);
        return fulfillCodeDAO.batchInsert(fulfillCodeDOS);
    }

    @Override
    public List<FulfillCodeModel> queryByIds(List<String> ids) {
        // Uses the same quoted IN pattern as the rel lookup: ids x and y become in ('x','y').
        String sql = "select * from kds_fulfill_code where id in ('%s')";
        List<FulfillCodeDO> fulfillCodeDOS = fulfillCodeDAO.selectBySql(String.format(sql, StringUtil.join(escapeLiterals(ids), "','")));
        return fulfillCodeTransform.transFulfillCodeDosToModels(fulfillCodeDOS);
    }

    @Override
    public int deleteByTime(String gmtModified) {
        return fulfillCodeDAO.deleteByTime(gmtModified);
    }

    @Override
    public List<String> getKitchenOrderItemIdsByCode(String code) {
        // The join runs from code to rel rows, but the cr.status_flag condition in the where
        // clause drops codes that have no matching rel row, so only linked item ids come back.
        StringBuffer sql = new StringBuffer("select cr.kitchen_order_item_id from kds_fulfill_code c ");
        sql.append("left join kds_fulfill_code_rel as cr on c.id = cr.fulfill_code_id ");
        sql.append("where c.code = " + "\'" + escapeLiteral(code) + "\'" + " ");
        // An item id is returned only when both the code row and the link row carry the Y flag
        // from YesOrNoEnum.
        sql.append("and c.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        sql.append("and cr.status_flag = '").append(YesOrNoEnum.Y.getCode()).append("' ");
        // Only one column is selected, so the returned strings are kitchen order item ids.
        return fulfillCodeDAO.executeQueryString(sql.toString());
    }

    /**
     * Doubles single quotes, so a code like A'1 is written as 'A''1' inside the literal; null
     * stays null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Applies escapeLiteral element by element, keeping order and nulls; a null list returns null.
     */
    private static List<String> escapeLiterals(List<String> values) {
        if (values == null) {
            return null;
        }
        List<String> escaped = new ArrayList<>(values.size());
        for (String value : values) {
            escaped.add(escapeLiteral(value));
        }
        return escaped;
    }
}
