/*
 * Exercises the dish-warning and merge-rule setting endpoints on the server the harness starts and
 * every test class shares. Each test either saves through a setting call and reads the value back
 * through the matching query, or sends bad bodies and checks the error code and message. The
 * warned dish gets a unique spuId so that the look-up cannot match another test's row.
 */
package com.ralrolia.saas.kds.setting;

import com.alibaba.fastjson.JSONObject;
import com.ralrolia.saas.kds.starter.KdsServerHarness;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.setting.SettingCalls.find;
import static com.ralrolia.saas.kds.setting.SettingCalls.ok;
import static com.ralrolia.saas.kds.setting.SettingCalls.unique;
import static com.ralrolia.saas.kds.starter.KdsClient.call;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Dish warnings (list, save) and the BBQ merge rule. */
class DishWarnAndMergeRuleJobTest {

    @BeforeAll
    static void start() throws Exception {
        KdsServerHarness.start();
    }

    @Test
    void savedDishWarningIsListed() throws Exception {
        String spuId = unique("spu");
        JSONObject warn = json("{\"dishWarnList\":[{\"spuName\":\"Setting warned dish\",\"isSelected\":\"Y\",\"warnLimit\":5,\"outTimeLimit\":10}]}");
        // The spuId is put in after parsing so that each run warns a fresh dish, while the rest of
        // the template stays fixed.
        warn.getJSONArray("dishWarnList").getJSONObject(0).put("spuId", spuId);
        assertTrue(ok("/kds/setting/saveDishWarn", warn).getBooleanValue("state"));

        JSONObject listed = null;
        // The query groups the warned dishes by category, so every category's list is searched.
        for (Object category : ok("/kds/setting/queryDishList", null).getJSONArray("dishWarnCategoryList")) {
            // The ternary keeps the first match, so a later category whose find returns null
            // cannot overwrite it.
            listed = listed != null ? listed : find(((JSONObject) category).getJSONArray("dishWarnList"), "spuId", spuId);
        }
        assertNotNull(listed);
        assertEquals(5, listed.getIntValue("warnLimit"));
        assertEquals(10, listed.getIntValue("outTimeLimit"));
    }

    @Test
    void savedMergeRuleIsReadBack() throws Exception {
        assertTrue(ok("/kds/setting/saveMergeItemRule", json("{\"mergeType\":\"MERGE_PERIOD\",\"mergePeriod\":7}"))
                .getBooleanValue("state"));
        JSONObject rule = ok("/kds/setting/queryMergeItemRule", null);
        assertEquals("MERGE_PERIOD", rule.getString("mergeType"));
        assertEquals(7, rule.getIntValue("mergePeriod"));
    }

    @Test
    void mergeRuleOutsideItsRangeIsRejected() throws Exception {
        // Three rejections are checked: an unknown merge type, MERGE_PERIOD with no period, and a
        // period of 1000, which is beyond the accepted range.
        error(call("/kds/setting/saveMergeItemRule", json("{\"mergeType\":\"NO_SUCH\"}")), "ILLEGAL_PARAMETERS", "串烤合并类型为空或错误");
        error(call("/kds/setting/saveMergeItemRule", json("{\"mergeType\":\"MERGE_PERIOD\"}")), "ILLEGAL_PARAMETERS", "合并周期不能为空");
        error(call("/kds/setting/saveMergeItemRule", json("{\"mergeType\":\"MERGE_PERIOD\",\"mergePeriod\":1000}")),
                "ILLEGAL_PARAMETERS", "并菜周期不能超过999");
    }
}
