/*
 * Gives other beans DAOs and transactions for the fulfil-extra SQLite pool. Three entity classes
 * are registered statically. After injection, init binds a DaoFactory and the named transaction
 * template to the pool, then hands the pool and the classes to
 * SqLiteUpgradeHelper.upgradeDatabase.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.FulfillExtraDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.fulfill.KdsCleanNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.KdsNotifyRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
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
public class FulfillExtraDaoFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Static and filled once on class load with exactly three classes, in the order they are
     * passed to upgradeDatabase.
     */
    public static List<Class<?>> tableClazzList = new ArrayList<>();

    /**
     * The bean name ties this template to the fulfil-extra pool, and init rebinds it to that pool
     * explicitly.
     */
    @Resource(name = "fulfillExtraDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;

    public DaoFactory daoFactory;

    @Autowired
    private FulfillExtraDaoSqLiteConnPool fulfillExtraDaoSqLiteConnPool;

    //需要被管理的表
    static {
        tableClazzList.add(KdsNotifyRecordDO.class);
        tableClazzList.add(KdsCleanNotifyRecordDO.class);
        tableClazzList.add(PosStrokeRecordDO.class);
    }

    @PostConstruct
    private void init() {
        try {
            this.daoFactory = DaoFactory.getInstance(fulfillExtraDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(fulfillExtraDaoSqLiteConnPool.getSqLiteConnPool());
            // Called only after the factory and template share the pool. A failure here or in the
            // two calls above is wrapped in a RuntimeException, which aborts creation of this
            // bean.
            SqLiteUpgradeHelper.upgradeDatabase(fulfillExtraDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Relies on daoFactory set in init and passes on whatever the delegate throws.
     */
    public <T> T createDao(Class<T> clazz) throws Exception{
        return this.daoFactory.createDao(clazz);
    }

    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }


}
