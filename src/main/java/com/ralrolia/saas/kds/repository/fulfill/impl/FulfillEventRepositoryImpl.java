/*
 * Persists fulfill events through a FulfillEventDAO that init builds from KdsDaoFactory,
 * converting between FulfillEventModel and FulfillEventDO with FulfillEventTransform. Batch
 * inserts check each id first and skip events already stored, so sending the same events again
 * does not insert them twice. Listing all events is bounded by the fulfill date from ShopConfig,
 * read at call time.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.ralrolia.saas.kds.dao.config.KdsDaoFactory;
import com.ralrolia.saas.kds.dao.fulfill.FulfillEventDAO;
import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.model.fulfill.FulfillEventModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.FulfillEventRepository;
import com.ralrolia.saas.kds.transform.fullfill.FulfillEventTransform;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FulfillEventRepositoryImpl implements FulfillEventRepository {

    private FulfillEventDAO fulfillEventDAO;

    @Autowired
    private KdsDaoFactory daoFactory;

    @Autowired
    private FulfillEventTransform fulfillEventTransform;

    @Autowired
    private ShopConfig shopConfig;

    @PostConstruct
    @com.alibaba.androidspring.annotation.PostConstruct
    public void init() throws Exception {
        this.fulfillEventDAO = this.daoFactory.createDao(FulfillEventDAO.class);
    }

    @Override
    public int batchInsert(List<FulfillEventModel> fulfillEventModels) {
        // Null or empty input returns 0 before any conversion.
        if (CollectionUtil.isEmpty(fulfillEventModels)) {
            return 0;
        }
        // select -> insert or ignore
        List<FulfillEventDO> fulfillEventDOS = fulfillEventTransform.transFulfillModelsToDos(fulfillEventModels);
        for (FulfillEventDO fulfillEventDO : fulfillEventDOS) {
            // A non-empty result means the id is already stored, so this event is skipped and the
            // stored row is left as it is.
            List<FulfillEventDO> result = fulfillEventDAO.selectById(fulfillEventDO.getId());
            if (CollectionUtil.isNotEmpty(result)) {
                continue;
            }
            fulfillEventDAO.insert(fulfillEventDO);
        }
        // Counts every converted event, skipped ones included: 5 events of which 2 already exist
        // still return 5.
        return fulfillEventDOS.size();
    }

    @Override
    public List<FulfillEventModel> queryAll() {
        // The date is read from ShopConfig on every call, so a changed value takes effect on the
        // next query.
        List<FulfillEventDO> fulfillEventDOS = fulfillEventDAO.selectAll(shopConfig.getFulfillDate());
        return fulfillEventTransform.transFulfillDosToModels(fulfillEventDOS);
    }

    @Override
    public int update(FulfillEventModel fulfillEventModel) {
        FulfillEventDO fulfillEventDO = fulfillEventTransform.transFulfillModelToDo(fulfillEventModel);
        return fulfillEventDAO.update(fulfillEventDO);
    }

    @Override
    public int deleteById(FulfillEventModel fulfillEventModel) {
        // Only the model's id is used to delete.
        return fulfillEventDAO.deleteByPrimaryKey(fulfillEventModel.getId());
    }

    @Override
    public int deleteByTime(String date) {
        // The date string is passed to the DAO unchanged.
        return fulfillEventDAO.deleteByTime(date);
    }
}
