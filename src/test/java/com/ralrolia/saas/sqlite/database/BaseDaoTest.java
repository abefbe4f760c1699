/*
 * Runs the SQLite DAO layer against a real database file in a temporary directory. Entities
 * describe tables through @Table and @Column, and SqLiteUpgradeHelper creates or alters tables
 * from them. A BaseDao subclass given the shared connection pool reads and writes rows, and
 * DaoFactory builds an object for an interface whose @Select methods carry SQL. The pool, the
 * database and the app context are set up once and shared by every test, so each test uses its own
 * keys and stall names to keep its counts apart from the others.
 */
package com.ralrolia.saas.sqlite.database;

import com.ralrolia.saas.kds.context.AndroidLocalServerSpringContext;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import zbrd.env.EnvEnum;

import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The older SQLite DAO layer: a DAO of an annotated entity inserts, reads by key, column and condition,
 * updates, deletes and counts over a connection pool, and the vacuum DAO compacts the database file.
 */
class BaseDaoTest {

    @Table(name = "kitchen_dish")
    public static class KitchenDishDO {
        /**
         * id is the auto-increment key used by the primary-key calls; dishNo is the business key
         * used by getByBizPrimaryKey, updateByBizPrimaryKey and deleteByBizPrimaryKey.
         */
        @Column(columnName = "id", columnType = "INTEGER", columnLength = 20, primaryKey = true, autoIncrement = true)
        private Long id;
        @Column(columnName = "dish_no", columnType = "VARCHAR", columnLength = 32, bizPrimaryKey = true)
        private String dishNo;
        @Column(columnName = "dish_name", columnType = "VARCHAR", columnLength = 64)
        private String dishName;
        @Column(columnName = "stall", columnType = "VARCHAR", columnLength = 32)
        private String stall;
        @Column(columnName = "status", columnType = "INTEGER", columnLength = 4)
        private Integer status;

        public KitchenDishDO() {
        }

        KitchenDishDO(String dishNo, String dishName, String stall, Integer status) {
            this.dishNo = dishNo;
            this.dishName = dishName;
            this.stall = stall;
            this.status = status;
        }
    }

    static class KitchenDishDao extends BaseDao<KitchenDishDO> {
        /**
         * A DAO needs its pool set before any call, and this one takes it at construction.
         */
        KitchenDishDao(SqLiteConnPool pool) {
            setSqLiteConnPool(pool);
        }
    }

    public interface KitchenDishStatements {
        @Select(sql = "select count(*) from kitchen_dish where dish_name = ?")
        Integer countNamed(@Param("dish_name") String dishName);
    }

    @Table(name = "dish_photo")
    public static class DishPhotoDO {
        @Column(columnName = "id", columnType = "INTEGER", columnLength = 20, primaryKey = true)
        private Long id;
        /**
         * With an empty column name the column is named after the field, as the blob test shows
         * when it reads the value back through dishName.
         */
        @Column(columnName = "", columnType = "VARCHAR", columnLength = 64)
        private String dishName;
        @Column(columnName = "photo", columnType = "BLOB", columnLength = 1024)
        private byte[] photo;
    }

    static class DishPhotoDao extends BaseDao<DishPhotoDO> {
        DishPhotoDao(SqLiteConnPool pool) {
            setSqLiteConnPool(pool);
        }
    }

    @Table(name = "dish_label")
    public static class DishLabelDO {
        @Column(columnName = "id", columnType = "INTEGER", columnLength = 20, primaryKey = true)
        private Long id;
        @Column(columnName = "label", columnType = "VARCHAR", columnLength = 32)
        private String label;
    }

    /** The same table in a later version: a new column that may not be null and has no default. */
    @Table(name = "dish_label")
    public static class DishLabelWithSizeDO {
        @Column(columnName = "id", columnType = "INTEGER", columnLength = 20, primaryKey = true)
        private Long id;
        @Column(columnName = "label", columnType = "VARCHAR", columnLength = 32)
        private String label;
        /**
         * A not-null column with no default; adding it to a table that already holds rows is the
         * case the upgrade test covers.
         */
        @Column(columnName = "label_size", columnType = "INTEGER", columnLength = 4, notNull = true)
        private Integer labelSize;
    }

    public interface SchemaStatements {
        @Select(sql = "select count(*) from pragma_table_info('dish_label') where name = ?")
        Integer countLabelColumn(@Param("name") String name);
    }

    /**
     * previous holds the app context found at start so that it can be restored, and dbFile is the
     * file the vacuum test measures.
     */
    static AppContext previous;
    static SqLiteConnPool pool;
    static KitchenDishDao dao;
    static File dbFile;

    @BeforeAll
    static void openDatabase(@TempDir Path dir) throws Exception {
        // the container context is process-wide: a KDS started by other tests in this JVM keeps its own, else the
        // test sets one for the time it runs
        previous = AppContextHolder.get();
        if (previous == null) {
            AndroidLocalServerSpringContext context = new AndroidLocalServerSpringContext();
            context.setEnv(EnvEnum.GLD);
            context.setDbPath(dir.toString() + File.separator);
            context.setFilePath(dir.toString() + File.separator);
            AppContextHolder.set(context);
        }

        pool = new SqLiteConnPool(dir.toString(), "kitchen-dish.db");
        dbFile = new File(dir.toFile(), "kitchen-dish.db");
        // Tables are created from the annotated classes before any DAO touches them; the label
        // table is left to the test that upgrades it.
        SqLiteUpgradeHelper.upgradeDatabase(pool, Arrays.<Class<?>>asList(KitchenDishDO.class, DishPhotoDO.class));
        dao = new KitchenDishDao(pool);
    }

    @AfterAll
    static void close() throws Exception {
        // Puts back whatever context was there before, which may be null, so later tests in the
        // JVM see the same context they saw before.
        AppContextHolder.set(previous);
        pool.close();
    }

    @Test
    void crudThroughTheEntityDao() {
        // insert returns the number of rows written, here 1.
        assertEquals(1, dao.insert(new KitchenDishDO("D1", "noodles", "hot", 0)));
        dao.insert(new KitchenDishDO("D2", "soup", "hot", 0));
        dao.insert(new KitchenDishDO("D3", "salad", "cold", 0));

        KitchenDishDO soup = dao.getByBizPrimaryKey("D2");
        assertEquals("soup", soup.dishName);
        assertEquals("noodles", dao.getByPrimaryKey(dao.getByBizPrimaryKey("D1").id).dishName);
        // D1 and D2 share the stall "hot", and the other tests use other stalls, so the count
        // stays 2 in whatever order the tests run.
        assertEquals(2, dao.getByColumn("stall", "hot").size());
        // Null fields of the condition take no part in the filter; if they became "= NULL" tests,
        // no row would match, so this match is on stall alone.
        KitchenDishDO condition = new KitchenDishDO(null, null, "cold", null);
        assertEquals("salad", dao.getByCondition(condition).get(0).dishName);

        soup.status = 2;
        assertEquals(1, dao.updateByBizPrimaryKey(soup));
        assertEquals(Integer.valueOf(2), dao.getByBizPrimaryKey("D2").status);
        // Arguments are passed as strings, and only soup has status 2.
        assertEquals(1, dao.count("select count(*) from kitchen_dish where status = ?", Arrays.asList("2")));

        assertEquals(1, dao.deleteByBizPrimaryKey("D3"));
        assertNull(dao.getByBizPrimaryKey("D3"));
        List<KitchenDishDO> rest = dao.executeQuery("select * from kitchen_dish where stall = ?", Arrays.asList("hot"));
        assertEquals(2, rest.size());
    }

    @Test
    void insertLeavesOutAFieldThatIsNoColumn() {
        // The anonymous subclass adds a field with no @Column; insert must skip it rather than
        // name a column the table lacks.
        KitchenDishDO dish = new KitchenDishDO("N1", "dumplings", "steam", 0) {
            String screenLabel = "Steam 1";
        };
        assertEquals(1, dao.insert(dish));
        assertEquals("dumplings", dao.getByBizPrimaryKey("N1").dishName);
    }

    @Test
    void readsABlobAndAColumnNamedAfterItsField() {
        DishPhotoDao photos = new DishPhotoDao(pool);
        DishPhotoDO dish = new DishPhotoDO();
        // The id is set by hand because this key is not auto-increment; the photo is written
        // afterwards as the bytes of "JPEG".
        dish.id = 1L;
        dish.dishName = "noodles";
        photos.insert(dish);
        photos.executeUpdate("update dish_photo set photo = cast(? as blob) where id = ?", Arrays.asList("JPEG", "1"));

        DishPhotoDO read = photos.getByPrimaryKey(1L);
        assertEquals("noodles", read.dishName);
        assertArrayEquals("JPEG".getBytes(), read.photo);
    }

    @Test
    void aStatementOfOneNullArgumentBindsNull() {
        KitchenDishStatements statements = DaoFactory.getInstance(pool).createDao(KitchenDishStatements.class);
        // A null argument binds SQL NULL, and dish_name = NULL matches no row, so the count is 0.
        assertEquals(Integer.valueOf(0), statements.countNamed(null));
    }

    @Test
    void anUpgradeAddsANotNullColumnThatHasNoDefault() {
        SqLiteUpgradeHelper.upgradeDatabase(pool, Arrays.<Class<?>>asList(DishLabelDO.class));
        // The row goes in before the second upgrade, so the new not-null column is added to a
        // table that already has data.
        dao.executeUpdate("insert into dish_label (id, label) values (?, ?)", Arrays.asList("1", "spicy"));
        SqLiteUpgradeHelper.upgradeDatabase(pool, Arrays.<Class<?>>asList(DishLabelWithSizeDO.class));

        SchemaStatements schema = DaoFactory.getInstance(pool).createDao(SchemaStatements.class);
        assertEquals(Integer.valueOf(1), schema.countLabelColumn("label_size"));
    }

    @Test
    void vacuumCompactsTheDatabaseFile() {
        for (int i = 0; i < 300; i++) {
            // 300 rows with long names spread over many pages. Deleting them leaves those pages
            // free, and only a vacuum gives them back, so the file must shrink.
            dao.insert(new KitchenDishDO("V" + i, "dish with a fairly long name number " + i, "bulk", 0));
        }
        dao.executeUpdate("delete from kitchen_dish where stall = ?", Arrays.asList("bulk"));
        long before = dbFile.length();

        AbstractVacuumDao vacuum = new AbstractVacuumDao();
        vacuum.setSqLiteConnPool(pool);
        vacuum.vacuumData();

        assertTrue(dbFile.length() < before, dbFile.length() + " < " + before);
        assertEquals(0, dao.getByColumn("stall", "bulk").size());
    }
}
