/*
 * Runs the annotation-driven DAO against a new SQLite file for every test. setUp builds the schema
 * from the KitchenTask entity, then DaoFactory turns the body-less KitchenTaskDao interface into
 * an object whose methods run the SQL written in their annotations. One test goes through insert,
 * select, update, count and delete. Another wraps DAO calls in TransactionTemplate and checks that
 * a thrown exception undoes them. The third upgrades one table from one entity shape to another
 * and checks that the row, the new and dropped columns and the new index come out right.
 */
package com.ralrolia.saas.pos.component.orm;

import com.ralrolia.saas.pos.component.ds.sqlite.SqLiteUpgradeHelper;
import com.ralrolia.saas.pos.component.orm.ann.Column;
import com.ralrolia.saas.pos.component.orm.ann.Delete;
import com.ralrolia.saas.pos.component.orm.ann.IndexModel;
import com.ralrolia.saas.pos.component.orm.ann.Insert;
import com.ralrolia.saas.pos.component.orm.ann.Param;
import com.ralrolia.saas.pos.component.orm.ann.Select;
import com.ralrolia.saas.pos.component.orm.ann.Table;
import com.ralrolia.saas.pos.component.orm.ann.Update;
import com.ralrolia.saas.pos.component.orm.transaction.TransactionCallback;
import com.ralrolia.saas.pos.component.orm.transaction.TransactionTemplate;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.sqlite.SQLiteDataSource;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The annotation-proxy DAO on SQLite: tables come from the entity classes ({@link SqLiteUpgradeHelper}), the
 * DAO interface's annotated SQL runs through {@link DaoFactory}, and {@link TransactionTemplate} commits or
 * rolls back the calls made inside it.
 */
class AnnotationDaoTest {

    /**
     * The entity drives both the table definition and an index on order_no, the column that
     * listByOrder and deleteByOrder filter on.
     */
    @Table(name = "kitchen_task", idx = @IndexModel(idxName = "idx_order", columnNames = {"order_no"}))
    public static class KitchenTask {
        // The id is an auto-increment primary key and no insert statement names it, so SQLite
        // assigns ascending ids in insert order; listByOrder's ordering depends on this.
        @Column(columnName = "id", columnType = "INTEGER", columnLength = 20, primaryKey = true, autoIncrement = true)
        private Long id;
        @Column(columnName = "order_no", columnType = "TEXT", columnLength = 64)
        private String orderNo;
        @Column(columnName = "dish", columnType = "TEXT", columnLength = 64)
        private String dish;
        @Column(columnName = "status", columnType = "INTEGER", columnLength = 4)
        private Integer status;

        public KitchenTask() {
        }

        // Leaves id null so the database assigns it; the test reads the assigned id back from
        // listByOrder before it calls update and get.
        KitchenTask(String orderNo, String dish, Integer status) {
            this.orderNo = orderNo;
            this.dish = dish;
            this.status = status;
        }
    }

    /**
     * Every method here has only an annotation and a signature; the object created in setUp runs
     * the SQL and maps parameters and result rows.
     */
    public interface KitchenTaskDao {
        /**
         * The three placeholders receive the entity's order_no, dish and status, as the later
         * reads show; for one row the test expects a count of 1.
         */
        @Insert(sql = "insert into kitchen_task (order_no, dish, status) values (?, ?, ?)")
        Integer insert(KitchenTask task);

        /**
         * Uses the same statement as insert but takes a list; the test checks only that both rows
         * arrive, not the returned number.
         */
        @Insert(sql = "insert into kitchen_task (order_no, dish, status) values (?, ?, ?)")
        Integer insertAll(List<KitchenTask> tasks);

        /**
         * Ordering by id keeps rows in insert order, so the test can expect noodles at index 0 and
         * soup at index 1.
         */
        @Select(sql = "select * from kitchen_task where order_no = ? order by id")
        List<KitchenTask> listByOrder(@Param("order_no") String orderNo);

        @Select(sql = "select * from kitchen_task where id = ?")
        KitchenTask get(@Param("id") Long id);

        /**
         * The single count(*) cell is returned as an Integer; after one row moves to status 2, the
         * expected value is 1.
         */
        @Select(sql = "select count(*) from kitchen_task where status = ?")
        Integer countByStatus(@Param("status") Integer status);

        /**
         * The placeholders are status and then id, although the entity declares id first; the test
         * relies on status binding to the first one and id to the second.
         */
        @Update(sql = "update kitchen_task set status = ? where id = ?")
        Integer update(KitchenTask task);

        /**
         * Deletes every row of the given order, so both A012 rows go while the A013 row stays.
         */
        @Delete(sql = "delete from kitchen_task where order_no = ?")
        Integer deleteByOrder(@Param("order_no") String orderNo);
    }

    /**
     * JUnit supplies a new temporary directory for each test, so every test starts from an empty
     * kitchen.db and no rows carry over.
     */
    @TempDir
    Path dir;

    SQLiteDataSource dataSource;
    KitchenTaskDao dao;

    @BeforeEach
    void setUp() {
        dataSource = new SQLiteDataSource();
        dataSource.setUrl("jdbc:sqlite:" + dir.resolve("kitchen.db"));
        // The schema has to exist before the DAO is created or used; this builds kitchen_task from
        // the entity's annotations.
        SqLiteUpgradeHelper.upgradeDatabase("annotation-dao-test", dataSource, Collections.<Class<?>>singletonList(KitchenTask.class));
        // The DAO is bound to the same data source as the schema helper, so its statements run
        // against the file that was just created.
        dao = DaoFactory.getInstance(dataSource).createDao(KitchenTaskDao.class);
    }

    @Test
    void annotatedSqlInsertsSelectsUpdatesAndDeletes() {
        // Expects 1 back for a single-row insert.
        assertEquals(Integer.valueOf(1), dao.insert(new KitchenTask("A012", "noodles", 0)));
        // Adds one more row to order A012 and one row to order A013, which gives the later count
        // and delete checks rows in two orders.
        dao.insertAll(Arrays.asList(new KitchenTask("A012", "soup", 0), new KitchenTask("A013", "salad", 0)));

        List<KitchenTask> order = dao.listByOrder("A012");
        assertEquals(2, order.size());
        assertEquals("noodles", order.get(0).dish);
        assertEquals("soup", order.get(1).dish);

        // The row read back carries its database id, which the update's where clause needs.
        KitchenTask soup = order.get(1);
        soup.status = 2;
        dao.update(soup);
        // Reads the row again by id to show that the new status was written, not only changed in
        // memory.
        assertEquals(Integer.valueOf(2), dao.get(soup.id).status);
        assertEquals(Integer.valueOf(1), dao.countByStatus(2));

        // Both A012 rows go, and the A013 check that follows shows the delete is limited to the
        // order it names.
        dao.deleteByOrder("A012");
        assertEquals(0, dao.listByOrder("A012").size());
        assertEquals(1, dao.listByOrder("A013").size());
    }

    @Test
    void transactionCommitsOrRollsBackTheCallsInside() {
        // The rollback check passes only if the DAO's statements run on the connection this
        // template controls, since the DAO was built on its own from the same data source.
        TransactionTemplate transaction = new TransactionTemplate(dataSource);
        // doAction is generic in T; the unchecked cast below takes its type from the Integer that
        // execute is assigned to.
        Integer inserted = transaction.execute(new TransactionCallback() {
            public <T> T doAction() {
                dao.insert(new KitchenTask("B001", "rice", 0));
                dao.insert(new KitchenTask("B001", "tea", 0));
                return (T) Integer.valueOf(2);
            }
        });
        assertEquals(Integer.valueOf(2), inserted);
        assertEquals(2, dao.listByOrder("B001").size());

        // The exception thrown inside the callback reaches the caller as the same
        // IllegalStateException type, so assertThrows can match it.
        assertThrows(IllegalStateException.class, () -> transaction.execute(new TransactionCallback() {
            public <T> T doAction() {
                dao.insert(new KitchenTask("B002", "cake", 0));
                throw new IllegalStateException("printer offline");
            }
        }));
        // The B002 row was inserted before the throw, so finding no B002 rows shows that it was
        // rolled back.
        assertEquals(0, dao.listByOrder("B002").size());
    }

    /**
     * The first shape of the stall table; id has no auto-increment, so the raw insert below
     * supplies id 1.
     */
    @Table(name = "stall")
    public static class StallV1 {
        @Column(columnName = "id", columnType = "INTEGER", columnLength = 20, primaryKey = true)
        private Long id;
        @Column(columnName = "name", columnType = "TEXT", columnLength = 32)
        private String name;
        @Column(columnName = "memo", columnType = "TEXT", columnLength = 32)
        private String memo;
    }

    /**
     * The second shape has the same table name, no memo column, a new code column and an index on
     * code; upgrading to it has to change an existing table.
     */
    @Table(name = "stall", idx = @IndexModel(idxName = "idx_code", columnNames = {"code"}))
    public static class StallV2 {
        @Column(columnName = "id", columnType = "INTEGER", columnLength = 20, primaryKey = true)
        private Long id;
        @Column(columnName = "name", columnType = "TEXT", columnLength = 32)
        private String name;
        @Column(columnName = "code", columnType = "TEXT", columnLength = 16)
        private String code;
    }

    @Test
    void upgradeAddsAndDropsColumnsKeepingTheRows() {
        // Creates stall from the first shape.
        SqLiteUpgradeHelper.upgradeDatabase("annotation-dao-test", dataSource, Collections.<Class<?>>singletonList(StallV1.class));
        // Inserts the row with plain SQL and positional parameters, without the DAO, so that there
        // is a row for the upgrade to carry over.
        SqlExecuteHelper.executeSql(dataSource, "insert into stall (id, name, memo) values (?, ?, ?)", new Object[]{1, "hot", "x"});

        // Upgrades the same table to StallV2; the assertions that follow check that the row
        // survives.
        SqLiteUpgradeHelper.upgradeDatabase("annotation-dao-test", dataSource, Collections.<Class<?>>singletonList(StallV2.class));

        // Reading rows as Map exposes every column the table has, including ones that neither
        // entity declares.
        List<Map> rows = SqlExecuteHelper.executeQuerySql(dataSource, "select * from stall", Map.class);
        assertEquals(1, rows.size());
        assertEquals("hot", rows.get(0).get("name"));
        // The added code column is null for the row that existed before the upgrade.
        assertNull(rows.get(0).get("code"));
        assertEquals(false, rows.get(0).containsKey("memo"));
        // The table also has a deleted column that neither entity declares, and the upgraded row
        // holds 0 in it.
        assertEquals(0, ((Number) rows.get(0).get("deleted")).intValue());
        // The index is looked up as idx_code_stall, meaning the declared idxName followed by an
        // underscore and the table name.
        List<Integer> index = SqlExecuteHelper.executeQuerySql(dataSource,
                "select count(*) from sqlite_master where type = 'index' and name = 'idx_code_stall'", Integer.class);
        assertEquals(Integer.valueOf(1), index.get(0));
    }
}
