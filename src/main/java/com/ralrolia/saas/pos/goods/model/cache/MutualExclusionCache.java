/*
 * Marks each dish with the options it must not be combined with, based on a stored list of
 * mutual-exclusion rules. init stores the rules and runs refresh; updateAllMutualExclusion reruns
 * refresh on a new dish collection using the stored rules, so init must run first for any rule to
 * apply. refresh clears each dish's old exclusions and then, for every rule, picks the dishes in
 * scope and indexes the rule's props by slot and type. The three fill methods then turn each
 * matching side dish, practice or spec of a dish into a MutualExclusionProp via checkAndGetProp.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ObjectUtil;
import com.ralrolia.saas.pos.goods.common.enums.ExclusionPropTypeEnum;
import com.ralrolia.saas.pos.goods.common.enums.PropTypeEnum;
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

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.compress.utils.Lists;
import org.apache.commons.compress.utils.Sets;

public class MutualExclusionCache {

    /**
     * Starts as an empty mutable list, so a refresh before init clears the dishes and stops with
     * no rules applied.
     */
    private List<MutualExclusionModel> allMutualExclusion = Lists.newArrayList();

    /**
     * Keeps the rule list by reference and writes results into the given dish models themselves,
     * so nothing is returned.
     */
    public void init(List<MutualExclusionModel> allMutualExclusion, Collection<CookbookDishModel> cookbookDishModels) {
        this.allMutualExclusion = allMutualExclusion;
        refresh(cookbookDishModels);
    }

    public void updateAllMutualExclusion(List<CookbookDishModel> cookbookDishModels) {
        refresh(cookbookDishModels);
    }

    /**
     * 填充菜品互斥信息
     */
    private void refresh(Collection<CookbookDishModel> cookbookDishModels) {
        // An empty dish collection returns here before any clearing, so existing exclusions stay
        // as they are.
        if (CollectionUtil.isEmpty(cookbookDishModels)) {
            return;
        }
        // 清除原来的互斥信息
        clearMutualExclusion(cookbookDishModels);
        // The dishes are already cleared at this point, so with no rules every dish ends up with
        // no exclusions.
        if (CollectionUtil.isEmpty(allMutualExclusion)) {
            return;
        }
        // 1、获取需要处理所有菜品
        for (MutualExclusionModel model : allMutualExclusion) {
            // 设置所有需要处理的菜品id
            List<String> dishIds = getDishIds(model, cookbookDishModels);
            // A rule whose dish id list is empty is skipped without building its prop index.
            if (CollectionUtil.isEmpty(dishIds)) {
                continue;
            }
            // 2、获取互斥槽位的互斥key和mutualExclusionProp对应关系
            Map<String, Map<String, Set<String>>> propMap = getExclusionSlotPropMap(model);
            // Clearing ran once before the loop over rules, so a dish covered by several rules
            // collects props from each of them.
            for (CookbookDishModel dish : cookbookDishModels) {
                if (!dishIds.contains(dish.getDishId())) {
                    continue;
                }
                // The same propMap serves side dishes, practices and specs; each fill method looks
                // up only its own type in it.
                fillSideExclusion(dish, propMap);
                fillPracticeExclusion(dish, propMap);
                fillSkuExclusion(dish, propMap);
            }
        }
    }

    /**
     * 清除原来的互斥信息
     */
    private void clearMutualExclusion(Collection<CookbookDishModel> cookbookDishModels) {
        if (CollectionUtil.isEmpty(cookbookDishModels)) {
            return;
        }
        for (CookbookDishModel dishModel : cookbookDishModels) {
            // Sets each dish's exclusions to null, not to an empty collection.
            dishModel.setMutualExclusions(null);
        }
    }

    /**
     * 填充配菜互斥信息
     */
    private void fillSideExclusion(CookbookDishModel dish, Map<String, Map<String, Set<String>>> propMap) {
        if (CollectionUtil.isEmpty(dish.getSideDishGroupModelList())) {
            return;
        }
        for (CookbookSideDishGroupModel sideDishGroupModel : dish.getSideDishGroupModelList()) {
            if (CollectionUtil.isEmpty(sideDishGroupModel.getSideDishDetailModelList())) {
                continue;
            }
            // Each side dish detail is matched by its side dish id under the SIDE type; groups
            // without details were skipped above.
            for (CookbookSideDishDetailModel dishDetail : sideDishGroupModel.getSideDishDetailModelList()) {
                MutualExclusionProp exclusionProp = checkAndGetProp(
                        propMap, dishDetail.getSideDishId(), ExclusionPropTypeEnum.SIDE.getCode());
                if (null != exclusionProp) {
                    dish.addMutualExclusionProp(exclusionProp);
                }
            }
        }
    }

    /**
     * 填充做法互斥信息
     */
    private void fillPracticeExclusion(CookbookDishModel dish, Map<String, Map<String, Set<String>>> propMap) {
        if (CollectionUtil.isEmpty(dish.getAttachPropGroupModelList())) {
            return;
        }
        for (CookbookAttachPropGroupModel attachGroupModel : dish.getAttachPropGroupModelList()) {
            // Only attach groups whose prop type is PRACTICE are checked, so other attach prop
            // types never produce exclusions here.
            if (!PropTypeEnum.PRACTICE.getCode().equals(attachGroupModel.getPropType())) {
                continue;
            }
            if (CollectionUtil.isEmpty(attachGroupModel.getAttachPropDetailModelList())) {
                continue;
            }
            for (CookbookAttachPropDetailModel attachDetail : attachGroupModel.getAttachPropDetailModelList()) {
                // The rule's PRACTICE ids are matched against the relation prop id, not against
                // the detail itself.
                MutualExclusionProp exclusionProp = checkAndGetProp(propMap,
                        attachDetail.getRelationPropId(), ExclusionPropTypeEnum.PRACTICE.getCode());
                if (null != exclusionProp) {
                    dish.addMutualExclusionProp(exclusionProp);
                }
            }
        }
    }

    /**
     * 填充sku互斥
     */
    private void fillSkuExclusion(CookbookDishModel dish, Map<String, Map<String, Set<String>>> propMap) {
        if (CollectionUtil.isEmpty(dish.getSkuModelList())) {
            return;
        }
        for (CookbookDishSkuModel skuModel : dish.getSkuModelList()) {
            // Each sku is matched by its spec id under the SPEC type, so skus that share a spec id
            // each add their own prop.
            MutualExclusionProp exclusionProp = checkAndGetProp(propMap,
                    skuModel.getSpecId(), ExclusionPropTypeEnum.SPEC.getCode());
            if (null != exclusionProp) {
                dish.addMutualExclusionProp(exclusionProp);
            }
        }
    }

    /**
     * 获取互斥规则配置的菜品集合列表
     */
    private List<String> getDishIds(MutualExclusionModel model, Collection<CookbookDishModel> cookbookDishModels) {
        List<String> dishIds = Lists.newArrayList();
        // INCLUDE 时, 互斥菜为配置的菜品集合
        if (ObjectUtil.equal(model.getType(), "IN")) {
            // For type "IN" the rule's own dish list is used as it is, even for ids not among the
            // given dishes; any other type puts every given dish in scope.
            for (MutualExclusionDishModel exclusionDishModel : model.getMutualExclusionDishList()) {
                dishIds.add(exclusionDishModel.getDishId());
            }
            return dishIds;
        }
        // EXCLUDE时,互斥菜为所有菜
        for (CookbookDishModel dishModel : cookbookDishModels) {
            dishIds.add(dishModel.getDishId());
        }
        return dishIds;
    }

    /**
     * 获取互斥槽位的互斥key和mutualExclusionProp对应关系
     * - key: 互斥槽位
     * - value: 该互斥槽位互斥的属性(prop_type:prop_id)
     */
    private Map<String, Map<String, Set<String>>> getExclusionSlotPropMap(MutualExclusionModel model) {
        // Builds slot -> prop type -> prop ids. For example, props (slot A, PRACTICE, p1), (slot
        // A, SIDE, s1) and (slot B, SPEC, k1) give {A: {PRACTICE: {p1}, SIDE: {s1}}, B: {SPEC:
        // {k1}}}. A rule with no props yields an empty map, so no option of its dishes matches.
        Map<String, Map<String, Set<String>>> proMap = new HashMap<>();
        if (CollectionUtil.isEmpty(model.getMutualExclusionPropList())) {
            return proMap;
        }
        for (MutualExclusionPropModel propModel : model.getMutualExclusionPropList()) {
            Map<String, Set<String>> propSlotMap = proMap.get(propModel.getPropSlot());
            if (null == propSlotMap) {
                propSlotMap = new HashMap<>();
                proMap.put(propModel.getPropSlot(), propSlotMap);
            }
            Set<String> propList = propSlotMap.get(propModel.getPropType());
            if (null == propList) {
                propList = Sets.newHashSet();
                propSlotMap.put(propModel.getPropType(), propList);
            }
            // The set absorbs a prop id listed twice for the same slot and type.
            propList.add(propModel.getPropId());
        }
        return proMap;
    }

    /**
     * 校验并获取互斥属性
     */
    private MutualExclusionProp checkAndGetProp(Map<String, Map<String, Set<String>>> map,
                                                String propId, String type) {
        // 判断是否有属于互斥槽位
        String propSlot = null;
        // Takes the first slot, in HashMap iteration order, whose ids of the given type include
        // propId. If the id appears in several slots, which one counts as its own slot is not
        // fixed.
        for (Map.Entry<String, Map<String, Set<String>>> ent : map.entrySet()) {
            Set<String> propIds = ent.getValue().get(type);
            if (CollectionUtil.isEmpty(propIds) || !propIds.contains(propId)) {
                continue;
            }
            propSlot = ent.getKey();
            break;
        }
        // 该槽位无互斥属性
        if (null == propSlot) {
            // An option matched by no slot adds nothing to the dish.
            return null;
        }

        MutualExclusionProp prop = new MutualExclusionProp(propId, type);
        // Collects the ids of every other slot as conflicts and leaves out its own slot, so
        // options in one slot never exclude each other. With the map above, p1 in slot A gets spec
        // k1 from slot B.
        for (Map.Entry<String, Map<String, Set<String>>> ent : map.entrySet()) {
            // 自己互斥槽忽略
            if (ObjectUtil.equal(propSlot, ent.getKey())) {
                continue;
            }
            // 互斥属性所有做法集合
            Set<String> practiceIds = ent.getValue().get(ExclusionPropTypeEnum.PRACTICE.getCode());
            // practiceIds, sideIds and specIds are null when a slot holds no prop of that type,
            // and they are passed on as they are.
            prop.addAttach(practiceIds);
            // 互斥属性所有菜品-配菜集合
            Set<String> sideIds = ent.getValue().get(ExclusionPropTypeEnum.SIDE.getCode());
            prop.addSide(sideIds);
            // 互斥属性所有菜品-规格集合
            Set<String> specIds = ent.getValue().get(ExclusionPropTypeEnum.SPEC.getCode());
            prop.addSpec(specIds);
        }
        // A prop is returned even when the rule has only one slot; in that case it carries no
        // conflicting ids.
        return prop;
    }
}
