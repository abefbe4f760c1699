/*
 * Sets up data access for the basic SQLite database as a Spring component. A static block
 * registers 26 entity classes. After injection, init binds a DaoFactory and the named transaction
 * template to the pool held by the injected pool bean, then passes that pool and the class list to
 * SqLiteUpgradeHelper.upgradeDatabase. Callers then get DAOs from createDao and transactions from
 * getTransactionTemplate, and both work on that one pool.
 */
package com.ralrolia.saas.kds.dao.config;

import com.ralrolia.saas.kds.dao.datasource.BasicDaoSqLiteConnPool;
import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.kds.entity.basic.AccountSessionDO;
import com.ralrolia.saas.kds.entity.basic.KdsDeviceAgreementDO;
import com.ralrolia.saas.kds.entity.basic.KdsSettingsDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncDataTempDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncRecordDO;
import com.ralrolia.saas.kds.entity.basic.KdsSyncVersionDO;
import com.ralrolia.saas.kds.entity.basic.MerchantOrgDO;
import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.entity.basic.TableAreaDO;
import com.ralrolia.saas.kds.entity.basic.TableDO;
import com.ralrolia.saas.kds.entity.setting.KdsDataVersionDO;
import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.kds.entity.setting.KdsKitchenStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsMonitorStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterDO;
import com.ralrolia.saas.kds.entity.setting.KdsPrinterStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallDishDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallTableDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationDeviceDO;
import com.ralrolia.saas.kds.entity.setting.KdsStationStallDO;
import com.ralrolia.saas.kds.entity.work.WorkerDO;
import com.ralrolia.saas.kds.entity.work.WorkerStallDO;
import com.ralrolia.saas.pos.common.templates.transaction.TransactionTemplate;
import com.ralrolia.saas.sqlite.database.DaoFactory;
import com.ralrolia.saas.sqlite.database.SqLiteUpgradeHelper;
import com.ralrolia.saas.sqlite.database.template.SqLiteTransactionTemplate;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * basic dao 工厂类库
 */
@Component
public class BasicDaoFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("DB_LOGGER");

    /**
     * The static block fills this once when the class loads, so each entity class appears a single
     * time however many instances exist. The order of the additions is the order handed to
     * upgradeDatabase.
     */
    public static List<Class<?>> tableClazzList = new LinkedList<>();

    /**
     * Injected by bean name, so it must match the template bean meant for the basic pool. Init
     * points it at the same pool the DAOs use.
     */
    @Resource(name = "basicDaoSqLiteTransactionTemplate")
    private SqLiteTransactionTemplate sqLiteTransactionTemplate;

    /**
     * Stays null until init runs, and createDao dereferences it, so DAOs can only be created after
     * init.
     */
    public DaoFactory daoFactory;

    /**
     * Supplies the SqLiteConnPool that init reads three times, for the DAO factory, the
     * transaction template and the upgrade step.
     */
    @Autowired
    private BasicDaoSqLiteConnPool basicDaoSqLiteConnPool;

    //需要被管理的表
    static {
        tableClazzList.add(AccountDO.class);

        tableClazzList.add(AccountSessionDO.class);

        tableClazzList.add(MerchantOrgDO.class);

        tableClazzList.add(KdsSyncRecordDO.class);

        tableClazzList.add(KdsSyncDataTempDO.class);

        tableClazzList.add(KdsSettingsDO.class);

        tableClazzList.add(KdsDishWarnDO.class);

        tableClazzList.add(KdsKitchenStationDO.class);

        tableClazzList.add(KdsStallDO.class);

        tableClazzList.add(KdsStallDishDO.class);

        tableClazzList.add(KdsStationDO.class);

        tableClazzList.add(KdsStationDeviceDO.class);

        tableClazzList.add(KdsStationStallDO.class);

        tableClazzList.add(KdsPrinterDO.class);

        tableClazzList.add(KdsPrinterStationDO.class);

        tableClazzList.add(KdsDataVersionDO.class);

        tableClazzList.add(KdsMonitorStationDO.class);

        tableClazzList.add(RoleAccountDO.class);
        
        tableClazzList.add(RolePermissionDO.class);

        tableClazzList.add(KdsDeviceAgreementDO.class);

        tableClazzList.add(KdsSyncVersionDO.class);

        tableClazzList.add(KdsStallTableDO.class);

        tableClazzList.add(TableDO.class);

        tableClazzList.add(TableAreaDO.class);

        tableClazzList.add(WorkerDO.class);

        tableClazzList.add(WorkerStallDO.class);


    }

    /**
     * Spring calls this only after both injected fields are set, so the pool holder and the
     * template are present when it reads them.
     */
    @PostConstruct
    private void init() {
        try {
            this.daoFactory = DaoFactory.getInstance(basicDaoSqLiteConnPool.getSqLiteConnPool());
            this.sqLiteTransactionTemplate.setSqLiteConnPool(basicDaoSqLiteConnPool.getSqLiteConnPool());

            // Runs last, after the factory and template are bound, and receives all 26 registered
            // classes.
            SqLiteUpgradeHelper.upgradeDatabase(basicDaoSqLiteConnPool.getSqLiteConnPool(), tableClazzList);
        } catch (Exception e) {
            // Any checked failure from the three calls is rethrown unchecked, so creation of this
            // bean fails and no caller gets a factory with daoFactory unset.
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates to the DaoFactory bound in init, and any exception it throws passes to the caller
     * unchanged.
     */
    public <T> T createDao(Class<T> clazz) throws Exception{
        return this.daoFactory.createDao(clazz);
    }

    /**
     * Returns the injected template under the common TransactionTemplate type. After init it runs
     * on the same pool as the DAOs from createDao.
     */
    public TransactionTemplate getTransactionTemplate() {
        return this.sqLiteTransactionTemplate;
    }


}
