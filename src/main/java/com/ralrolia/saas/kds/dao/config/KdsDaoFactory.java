/*
 * Wires the order and task SQLite pool for data access. Twelve entity classes are added once in a
 * static block. The post-construct init then binds a DaoFactory and the named transaction template
 * to the injected pool and passes the pool with the classes to
 * SqLiteUpgradeHelper.upgradeDatabase. DAOs from createDao and the template from
 * getTransactionTemplate therefore share one pool.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.KdsDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.fulfill.FulfillEventDO;
import com.ralrolia.saas.kds.entity.fulfill.OperateRecordDO;
import com.ralrolia.saas.kds.entity.fulfill.OrderDO;
import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.fulfill.ScheduleTaskDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskDetailDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDO;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeDO;
import com.ralrolia.saas.kds.entity.fulfill.fulfillcode.FulfillCodeRelDO;
import com.ralrolia.saas.kds.entity.printer.PrinterTaskDO;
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
public class KdsDaoFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * Shared by the class rather than by an instance. The static block adds each of the twelve
     * classes exactly once, and the list keeps that insertion order for upgradeDatabase.
     */
    public static List<Class<?>> tableClazzList = new ArrayList<Class<?>>();

    /**
     * Resolved by bean name, so renaming the template bean breaks injection. Init binds it to the
     * same pool as daoFactory.
     */
    @Resource(name = "kdsDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;

    public DaoFactory daoFactory;

    @Autowired
    private KdsDaoSqLiteConnPool kdsDaoSqLiteConnPool;

    //需要被管理的表
    static {
        tableClazzList.add(OrderDO.class);
        tableClazzList.add(OrderItemDO.class);
        tableClazzList.add(TaskDO.class);
        tableClazzList.add(TaskDetailDO.class);
        tableClazzList.add(TaskFlowDO.class);
        tableClazzList.add(FulfillEventDO.class);
        tableClazzList.add(OperateRecordDO.class);
        tableClazzList.add(PrinterTaskDO.class);
        tableClazzList.add(FulfillCodeDO.class);
        tableClazzList.add(FulfillCodeRelDO.class);
        tableClazzList.add(TaskFlowDetailDO.class);
        tableClazzList.add(ScheduleTaskDO.class);
    }

    @PostConstruct
    private void init() {
        try {
            // Assigned first so that createDao works once init completes. Until then daoFactory is
            // null.
            this.daoFactory = DaoFactory.getInstance(kdsDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(kdsDaoSqLiteConnPool.getSqLiteConnPool());
            // Runs after the factory and template are bound to the pool, with the full list of
            // twelve classes.
            SqLiteUpgradeHelper.upgradeDatabase(kdsDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception e) {
            // Turns any failure in the three steps into an unchecked exception, so Spring fails
            // this bean instead of leaving it half set up.
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates DAOs for the pool bound in init. Exceptions from the delegate propagate to the
     * caller.
     */
    public <T> T createDao(Class<T> clazz) throws Exception{
        return this.daoFactory.createDao(clazz);
    }

    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }


}
