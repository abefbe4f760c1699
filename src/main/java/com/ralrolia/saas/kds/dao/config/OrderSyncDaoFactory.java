/*
 * Prepares the order-sync SQLite pool in the same three steps as the other factories. After
 * injection, init binds a DaoFactory and the named transaction template to the pool, then passes
 * the pool and the single registered entity class to SqLiteUpgradeHelper.upgradeDatabase.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.OrderSyncDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.sync.KdsOrderSyncRecordDO;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionTemplate;
import com.ralrolia.saas.sqlite.database.DaoFactory;
import com.ralrolia.saas.sqlite.database.SqLiteUpgradeHelper;
import com.ralrolia.saas.sqlite.database.template.SqLiteTransactionTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderSyncDaoFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Holds one class, added once when the class loads.
     */
    public static List<Class<?>> tableClazzList = new ArrayList<>();

    @Resource(name = "orderSyncDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;

    public DaoFactory daoFactory;

    @Autowired
    private OrderSyncDaoSqLiteConnPool orderSyncDaoSqLiteConnPool;

    //需要被管理的表
    static {
        // The only class registered for this pool, so it is the only one handed to
        // upgradeDatabase.
        tableClazzList.add(KdsOrderSyncRecordDO.class);
    }

    @PostConstruct
    private void init() {
        try {
            this.daoFactory = DaoFactory.getInstance(orderSyncDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(orderSyncDaoSqLiteConnPool.getSqLiteConnPool());
            // Runs after the DAO factory and template share the pool. Any exception here or above
            // is rethrown unchecked, which stops creation of this bean.
            SqLiteUpgradeHelper.upgradeDatabase(orderSyncDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses daoFactory, which is null until init has run.
     */
    public <T> T createDao(Class<T> clazz) throws Exception{
        return this.daoFactory.createDao(clazz);
    }

    /**
     * Returns the template that init bound to the order-sync pool.
     */
    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }


}
