/*
 * Collects, for one property given by id and type, the IDs it excludes, kept in three sets:
 * attached properties, side dishes and specs. Each add method merges its input into the matching
 * set, so repeated calls build a union and duplicate IDs collapse.
 */
package com.ralrolia.saas.pos.goods.model.cookbook;

import com.ralrolia.saas.pos.common.util.CollectionUtil;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;
import org.apache.commons.compress.utils.Sets;

@Setter
@Getter
public class MutualExclusionProp {
    private String propId;
    private String propType;
    /**
     * Each of these sets stays null until an add call brings non-empty input, so readers of the
     * getters must handle null.
     */
    private Set<String> attachPropList;
    private Set<String> sideDishList;
    private Set<String> specIdList;

    public MutualExclusionProp() { }

    public MutualExclusionProp(String id, String type) {
        this.propId = id;
        this.propType = type;
    }

    public void addAttach(Set<String> attIds) {
        if (CollectionUtil.isEmpty(attIds)) {
            return;
        }
        // The set is created only on first use; later calls add into the same set.
        if (null == attachPropList) {
            attachPropList = Sets.newHashSet();
        }
        attachPropList.addAll(attIds);
    }

    public void addSide(Set<String> exSids) {
        if (CollectionUtil.isEmpty(exSids)) {
            return;
        }
        if (null == sideDishList) {
            sideDishList = Sets.newHashSet();
        }
        sideDishList.addAll(exSids);
    }

    public void addSpec(Set<String> specIds) {
        if (CollectionUtil.isEmpty(specIds)) {
            return;
        }
        if (null == specIdList) {
            specIdList = Sets.newHashSet();
        }
        specIdList.addAll(specIds);
    }
}
