/*
 * Checks CookbookDishModel's time-based sale checks, its SKU lookup and display name, and how
 * MutualExclusionCache writes exclusion props onto dishes from rules. Sale windows are built from
 * a date range with weekly or daily time slots, and every instant is made by at() in the default
 * time zone. The exclusion test gives one dish a spec, a practice prop and a side dish, puts them
 * into rule slots, and then checks the cross-references that init writes onto the dish and what a
 * later refresh clears.
 */
package com.ralrolia.saas.pos.goods;

import com.ralrolia.saas.pos.goods.model.associate.DateTimePeriodModel;
import com.ralrolia.saas.pos.goods.model.associate.DayTimePeriodModel;
import com.ralrolia.saas.pos.goods.model.associate.WeekTimePeriodModel;
import com.ralrolia.saas.pos.goods.model.cache.MutualExclusionCache;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookAttachPropDetailModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookAttachPropGroupModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookDishSkuModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookSideDishDetailModel;
import com.ralrolia.saas.pos.goods.model.cookbook.CookbookSideDishGroupModel;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionDishModel;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionModel;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionProp;
import com.ralrolia.saas.pos.goods.model.cookbook.MutualExclusionPropModel;
import org.junit.jupiter.api.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Cookbook dishes: sale time and sale periods, SKU names, and the mutual-exclusion props the cache
 * writes onto them.
 */
class CookbookDishModelTest {

    @Test
    void saleTimeAndSalePeriods() throws Exception {
        CookbookDishModel dish = new CookbookDishModel();
        // The flag turns on time-based checking; the dish-level start and end below bound every
        // period.
        dish.setSaleTimeEnableFlag("Y");
        dish.setSaleStartTime("2024-01-01 00:00:00");
        dish.setSaleEndTime("2024-12-31 23:59:59");
        // Mondays 11:00-14:00 in 2024 (2024-05-06 is a Monday).
        WeekTimePeriodModel monday = new WeekTimePeriodModel();
        // Week days are listed as numbers, with 1 standing for Monday, so only Mondays match.
        monday.setWeeks(Collections.singletonList(1));
        monday.setStartTime("11:00");
        monday.setEndTime("14:00");
        DateTimePeriodModel period = new DateTimePeriodModel();
        period.setStartDate("2024-01-01");
        period.setEndDate("2024-12-31");
        period.setWeekTimePeriodModelList(Collections.singletonList(monday));
        dish.setSalePeriodTimeModelList(Collections.singletonList(period));

        // Monday at 12:00 falls inside the 11:00–14:00 slot and inside both date ranges.
        assertTrue(dish.checkSaleEnableByTime(at("2024-05-06 12:00")));
        // When a slot matches, getTimePeriod returns that slot itself, so its start time reads
        // back as 11:00.
        assertEquals("11:00", dish.getTimePeriod(at("2024-05-06 12:00")).getStartTime());
        // 15:00 on the same Monday is after the slot's end.
        assertFalse(dish.checkSaleEnableByTime(at("2024-05-06 15:00")));
        // 2024-05-07 is a Tuesday and is not in the weeks list.
        assertFalse(dish.checkSaleEnableByTime(at("2024-05-07 12:00")));
        // 2025-01-06 is a Monday at noon, but it lies past both the dish's sale end and the
        // period's end date.
        assertFalse(dish.checkSaleEnableByTime(at("2025-01-06 12:00")));
        // With no matching slot, getTimePeriod gives null rather than an empty object.
        assertNull(dish.getTimePeriod(at("2024-05-07 12:00")));

        // A daily period applies every day.
        DayTimePeriodModel daily = new DayTimePeriodModel();
        daily.setStartTime("17:00");
        daily.setEndTime("21:00");
        // Clearing the weekly list leaves the daily slot alone in deciding, so Tuesday evening now
        // matches 17:00–21:00.
        period.setWeekTimePeriodModelList(null);
        period.setDayTimePeriodProdModelList(Collections.singletonList(daily));
        assertTrue(dish.checkSaleEnableByTime(at("2024-05-07 18:30")));
        // The end date 2024-12-31 counts the period as ended by the first minute of 2025-01-01.
        assertTrue(period.isEnd(at("2025-01-01 00:00")));
    }

    @Test
    void weekPeriodKeepsItsDayWhereWeeksStartOnMonday() throws Exception {
        // Under Locale.UK the java.util.Calendar week starts on Monday; this test checks that week
        // number 1 still means Monday there.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        try {
            WeekTimePeriodModel monday = new WeekTimePeriodModel();
            monday.setWeeks(Collections.singletonList(1));
            monday.setStartTime("11:00");
            monday.setEndTime("14:00");
            DateTimePeriodModel period = new DateTimePeriodModel();
            // The period is given no start or end date, yet queryTimePeriod still finds the slot,
            // so missing dates do not block a match.
            period.setWeekTimePeriodModelList(Collections.singletonList(monday));
            // 2024-05-06 is a Monday.
            assertNotNull(period.queryTimePeriod(at("2024-05-06 12:00")));
        } finally {
            // Restores the JVM-wide default locale so the change does not leak into other tests.
            Locale.setDefault(before);
        }
    }

    @Test
    void skuLookupAndDisplayName() {
        CookbookDishModel dish = new CookbookDishModel();
        dish.setDishName("Noodles");
        dish.setDishType("SINGLE");
        // With the multi-spec flag set to Y, the display name includes the SKU name.
        dish.setMultiSpecFlag("Y");
        dish.setSkuModelList(Arrays.asList(sku("s1", "Large", null), sku("s2", "Small", null)));

        assertEquals("Small", dish.getSkuBySkuId("s2").getSkuName());
        assertNull(dish.getSkuBySkuId("s9"));
        // The display name is the dish name followed by the SKU name in parentheses, as in
        // Noodles(Large).
        assertEquals("Noodles(Large)", dish.getDisplaySkuName("s1"));
        // An unknown SKU id falls back to the bare dish name instead of failing.
        assertEquals("Noodles", dish.getDisplaySkuName("s9"));
        dish.setMultiSpecFlag("N");
        // With the multi-spec flag off, the SKU name is left out even though the SKU exists.
        assertEquals("Noodles", dish.getDisplaySkuName("s1"));
    }

    @Test
    void mutualExclusionPropsAreFilledAndCleared() {
        CookbookDishModel dish = new CookbookDishModel();
        dish.setDishId("D1");
        // The rule refers to this SKU through its spec id, spec-large, and not through its SKU id
        // s1.
        dish.setSkuModelList(Collections.singletonList(sku("s1", "Large", "spec-large")));
        CookbookAttachPropDetailModel spicy = new CookbookAttachPropDetailModel();
        spicy.setRelationPropId("p-spicy");
        CookbookAttachPropGroupModel practice = new CookbookAttachPropGroupModel();
        // The dish's practice group exposes relationPropId p-spicy, which the rule names with type
        // ITEM_PROP.
        practice.setPropType("PRACTICE");
        practice.setAttachPropDetailModelList(Collections.singletonList(spicy));
        dish.setAttachPropGroupModelList(Collections.singletonList(practice));
        CookbookSideDishDetailModel egg = new CookbookSideDishDetailModel();
        egg.setSideDishId("side-egg");
        CookbookSideDishGroupModel sides = new CookbookSideDishGroupModel();
        sides.setSideDishDetailModelList(Collections.singletonList(egg));
        dish.setSideDishGroupModelList(Collections.singletonList(sides));
        // D2 is not in the rule's dish list, so init writes nothing onto it.
        CookbookDishModel other = new CookbookDishModel();
        other.setDishId("D2");

        // Slot 1: spicy; slot 2: the large spec and the egg side. Props in different slots exclude
        // each other.
        MutualExclusionModel rule = new MutualExclusionModel();
        rule.setType("IN");
        MutualExclusionDishModel ruleDish = new MutualExclusionDishModel();
        ruleDish.setDishId("D1");
        // The rule applies only to the dishes listed here, by dish id.
        rule.setMutualExclusionDishList(Collections.singletonList(ruleDish));
        rule.setMutualExclusionPropList(Arrays.asList(prop("1", "ITEM_PROP", "p-spicy"),
                prop("2", "ITEM_SPEC", "spec-large"), prop("2", "ITEM_COMPONENT", "side-egg")));

        MutualExclusionCache cache = new MutualExclusionCache();
        // init matches the rules to the dishes by id and writes the results onto the dish objects
        // themselves.
        cache.init(Collections.singletonList(rule), Arrays.asList(dish, other));

        // Maps the result by prop id; toMap would throw on a repeated id, so the size check also
        // shows that each prop appears once.
        Map<String, MutualExclusionProp> props = dish.getMutualExclusions().stream()
                .collect(Collectors.toMap(MutualExclusionProp::getPropId, Function.identity()));
        // One entry per rule prop: spicy, the large spec and the egg side.
        assertEquals(3, props.size());
        // Spicy in slot 1 excludes both slot-2 entries, and the results are kept apart by kind:
        // the egg under side dishes and the large spec under specs.
        assertEquals(new HashSet<>(Collections.singletonList("side-egg")), props.get("p-spicy").getSideDishList());
        assertEquals(new HashSet<>(Collections.singletonList("spec-large")), props.get("p-spicy").getSpecIdList());
        // The exclusion is recorded in both directions, so each slot-2 entry lists spicy as an
        // attach prop.
        assertEquals(new HashSet<>(Collections.singletonList("p-spicy")), props.get("side-egg").getAttachPropList());
        assertEquals(new HashSet<>(Collections.singletonList("p-spicy")), props.get("spec-large").getAttachPropList());
        // Entries in the same slot do not exclude each other, and a kind with nothing in it is
        // left null rather than given an empty set.
        assertNull(props.get("spec-large").getSideDishList());
        assertNull(other.getMutualExclusions());

        // Without rules a refresh clears what was set.
        cache.init(Collections.emptyList(), Collections.emptyList());
        List<CookbookDishModel> dishes = Collections.singletonList(dish);
        // Refreshing the dish list against the empty cache resets the exclusions written earlier
        // to null.
        cache.updateAllMutualExclusion(dishes);
        assertNull(dish.getMutualExclusions());
    }

    private static CookbookDishSkuModel sku(String id, String name, String specId) {
        CookbookDishSkuModel sku = new CookbookDishSkuModel();
        sku.setSkuId(id);
        sku.setSkuName(name);
        sku.setSpecId(specId);
        return sku;
    }

    /**
     * Props that share a slot string belong together; exclusion applies only across different
     * slots.
     */
    private static MutualExclusionPropModel prop(String slot, String type, String id) {
        MutualExclusionPropModel prop = new MutualExclusionPropModel();
        prop.setPropSlot(slot);
        prop.setPropType(type);
        prop.setPropId(id);
        return prop;
    }

    /**
     * Parses in the default time zone, so every instant in the test shares one clock; malformed
     * text throws ParseException.
     */
    private static Date at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
    }
}
