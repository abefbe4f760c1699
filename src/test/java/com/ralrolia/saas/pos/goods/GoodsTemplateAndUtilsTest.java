/*
 * Covers the facade and client templates that run a BaseBizAction and wrap its outcome in
 * CommonBizResult, plus the context, compression and helper utilities of the goods code. The
 * facade test shows the request's shop can be read through BaseProcessContext while the action
 * runs and is cleared afterwards, and how each kind of exception becomes an error code. The
 * context test replaces the global AppContextHolder value and restores it in finally, because
 * ContextUtil and MapUtil read their settings from it.
 */
package com.ralrolia.saas.pos.goods;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.pos.common.context.BaseProcessContext;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.component.ctx.AppContext;
import com.ralrolia.saas.pos.component.ctx.AppContextHolder;
import com.ralrolia.saas.pos.goods.common.digest.model.GoodsDigestModel;
import com.ralrolia.saas.pos.goods.common.enums.DishActionType;
import com.ralrolia.saas.pos.goods.common.enums.DishSearchType;
import com.ralrolia.saas.pos.goods.common.template.BaseBizAction;
import com.ralrolia.saas.pos.goods.common.template.BaseClientTemplate;
import com.ralrolia.saas.pos.goods.common.template.BaseFacadeTemplate;
import com.ralrolia.saas.pos.goods.common.utils.CompressUtil;
import com.ralrolia.saas.pos.goods.common.utils.ContextUtil;
import com.ralrolia.saas.pos.goods.common.utils.JsonStrUtil;
import com.ralrolia.saas.pos.goods.common.utils.MapUtil;
import com.ralrolia.saas.pos.goods.common.utils.NumberUtil;
import com.ralrolia.saas.pos.goods.common.utils.Safes;
import com.ralrolia.saas.pos.goods.common.utils.TransformUtil;
import com.ralrolia.saas.pos.goods.common.utils.UUIDGenerator;
import org.junit.jupiter.api.Test;
import zbrd.env.EnvEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The goods facade and client templates and the goods utils.
 */
class GoodsTemplateAndUtilsTest {

    /** A goods facade as its implementations are written: one execute per method. */
    static class StockFacade extends BaseFacadeTemplate {
        /**
         * Passes a search type and an action type along with the action; these tests check only
         * the returned result.
         */
        CommonBizResult<String> query(BaseRequest request, BaseBizAction<String> action) {
            return execute(request, action, DishSearchType.DISH_ID, DishActionType.QUERY_DISH_STOCK_LIST);
        }
    }

    static class StockClient extends BaseClientTemplate {
        /**
         * The client side makes the same call; its failure mapping differs from the facade's, as
         * the client test shows.
         */
        CommonBizResult<String> query(BaseRequest request, BaseBizAction<String> action) {
            return execute(request, action, DishSearchType.DISH_ID, DishActionType.QUERY_DISH_STOCK_LIST);
        }
    }

    @Test
    void facadeTemplateRunsTheActionInTheRequestContext() {
        BaseRequest request = new BaseRequest();
        request.setShopId("S1");
        request.setDeviceId("POS1");

        // The action reads the shop id from the process context, which shows that execute has set
        // that context up from the request by the time the action runs.
        CommonBizResult<String> ok = new StockFacade().query(request, action(() ->
                "stock of " + BaseProcessContext.getBasicContext().getShopId()));
        assertTrue(ok.isSuccess());
        assertEquals("stock of S1", ok.getData());
        // Once execute returns, the process context is empty again.
        assertNull(BaseProcessContext.getBasicContext());

        // An IllegalArgumentException becomes ILLEGAL_PARAMETERS, with the exception's message as
        // the error text.
        CommonBizResult<String> badArgument = new StockFacade().query(request, action(() -> {
            throw new IllegalArgumentException("dishId is empty");
        }));
        assertFalse(badArgument.isSuccess());
        assertEquals(CommonErrorCode.ILLEGAL_PARAMETERS.getCode(), badArgument.getErrorCode());
        assertEquals("dishId is empty", badArgument.getErrorMsg());

        // A CommonBizException keeps its own error code and message in the result.
        CommonBizResult<String> bizError = new StockFacade().query(request, action(() -> {
            throw new CommonBizException(CommonErrorCode.BIZ_ERROR, "sold out");
        }));
        assertEquals(CommonErrorCode.BIZ_ERROR.getCode(), bizError.getErrorCode());
        assertEquals("sold out", bizError.getErrorMsg());
    }

    @Test
    void clientTemplateTurnsFailuresIntoResults() {
        // A bare request with no shop or device is enough for the client template.
        BaseRequest request = new BaseRequest();
        assertEquals("x", new StockClient().query(request, action(() -> "x")).getData());
        // An exception that is neither of the mapped kinds becomes SYSTEM_ERROR instead of
        // escaping.
        CommonBizResult<String> crash = new StockClient().query(request, action(() -> {
            throw new IllegalStateException("db closed");
        }));
        assertFalse(crash.isSuccess());
        assertEquals(CommonErrorCode.SYSTEM_ERROR.getCode(), crash.getErrorCode());

        GoodsDigestModel digest = new GoodsDigestModel();
        digest.setClazz("StockClient");
        digest.setSuccess(true);
        digest.setStopWatch(5L);
        // Fields are joined by "|" and unset ones print as "-"; here the class is the second
        // field, success the eighth and the stop watch the eleventh.
        assertEquals("-|StockClient|-|-|-|-|-|true|-|-|5", digest.toDigest());
    }

    @Test
    void contextAndCompressionFollowTheContainer() {
        // Saves the global context so the finally block can put it back for other tests.
        AppContext previous = AppContextHolder.get();
        // An empty anonymous subclass is enough to create the abstract context, since nothing in
        // it needs overriding.
        AbstractLocalServerSpringContext context = new AbstractLocalServerSpringContext() {
        };
        context.setShopId("S9");
        context.setEnv(EnvEnum.GLD);
        // The PANDORA container type makes MapUtil store values compressed, as the next checks
        // show.
        context.setContainerType(ContainerTypeEnum.PANDORA);
        AppContextHolder.set(context);
        try {
            // buildRequest copies the context's shop id into both shopId and kryShopId.
            BaseRequest request = ContextUtil.buildRequest(BaseRequest.class);
            assertEquals("S9", request.getShopId());
            assertEquals("S9", request.getKryShopId());
            assertEquals("GLD", ContextUtil.getEnv());
            // In the GLD environment, getShopIdByEnv returns the shop id it is given unchanged.
            assertEquals("other", ContextUtil.getShopIdByEnv("other"));

            // In the cloud container values are stored compressed and read back whole.
            Map<String, String> stored = MapUtil.Object2String(Collections.singletonMap("k", Arrays.asList(1, 2)));
            assertNotEquals("[1,2]", stored.get("k"));
            assertEquals("[1,2]", CompressUtil.uncompressByEnv(stored.get("k")));
            // string2Object decompresses and parses the value in one step.
            assertEquals(Arrays.asList(1, 2), MapUtil.string2Object(stored, List.class).get("k"));

            // Under KDS_LS the same value is stored as plain JSON.
            context.setContainerType(ContainerTypeEnum.KDS_LS);
            assertEquals("[1,2]", MapUtil.Object2String(Collections.singletonMap("k", Arrays.asList(1, 2))).get("k"));
        } finally {
            AppContextHolder.set(previous);
        }
    }

    @Test
    void numberJsonCollectionAndIdUtils() {
        // With the carry dropped, 5 + 5 keeps only the units digit 0 and the tens digit 1 stays,
        // which gives "10".
        assertEquals("10", NumberUtil.plusWithoutCarrying("15", 5, 1));
        // 5 is 101 in three bits; flipping each bit gives 010, which is 2.
        assertEquals("2", NumberUtil.unSignedBitReverse("5", 3));
        // Rounds to three decimal places: 1.23456 becomes 1.235.
        assertEquals("1.235", NumberUtil.toPlainString(new BigDecimal("1.23456")));
        // Null elements are dropped, so a list holding only null comes back empty.
        assertTrue(JsonStrUtil.jsonStr2List("[null]", String.class).isEmpty());
        // The nulls are removed and "a" and "b" keep their order.
        assertEquals(Arrays.asList("a", "b"), JsonStrUtil.jsonStr2List("[\"a\",null,\"b\"]", String.class));
        // A null BigDecimal is read as zero.
        assertEquals(BigDecimal.ZERO, Safes.of((BigDecimal) null));

        List<String> names = Arrays.asList("apple", "avocado", "banana");
        // Grouping keeps the input order inside each group, so apple comes before avocado.
        Map<Character, List<String>> byLetter = TransformUtil.toGroup(names, s -> s.charAt(0));
        assertEquals(Arrays.asList("apple", "avocado"), byLetter.get('a'));
        // The key extractor gives one length per name: 5, 7 and 6.
        Set<Integer> lengths = TransformUtil.extractKeys(names, String::length);
        assertEquals(new HashSet<>(Arrays.asList(5, 7, 6)), lengths);

        Set<Long> ids = new HashSet<>();
        // A thousand ids made in a tight loop must all be different.
        for (int i = 0; i < 1000; i++) {
            ids.add(UUIDGenerator.genLongUUID());
        }
        assertEquals(1000, ids.size());
        // The prefix leads the generated id, even with null as the second argument.
        assertTrue(UUIDGenerator.genUUID("D", null).startsWith("D"));
    }

    /**
     * A one-method interface, so each test can write its action as a lambda.
     */
    private interface Body {
        String run();
    }

    /**
     * Turns a Body into a BaseBizAction; an exception thrown by run leaves doAction unchanged, so
     * the template under test is the one that handles it.
     */
    private static BaseBizAction<String> action(Body body) {
        return new BaseBizAction<String>() {
            @Override
            public String doAction() {
                return body.run();
            }
        };
    }
}
