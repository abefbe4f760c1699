/*
 * Comparators that order fulfillment items. Items whose highest item sign has the larger sort
 * value come first. Ties are broken by ascending sortTime, and an item with a sortTime comes
 * before one without. unMakeItemCompare adds a further tie-break on ascending stallSort when sort
 * times are equal; fulfillingItemCompare stops at sortTime.
 */
package com.ralrolia.saas.kds.util;

import com.ralrolia.saas.kds.helper.ItemSignHelper;
import com.ralrolia.saas.kds.model.FulfillSortBaseModel;

public class FulfillSortUtil {

    public static int unMakeItemCompare(FulfillSortBaseModel consult, FulfillSortBaseModel target) {
        //高优先级的item优先
        int result = Integer.compare(ItemSignHelper.getHighestItemSortSign(target).getSort(), ItemSignHelper.getHighestItemSortSign(consult).getSort());
        if(result == 0) {
            //按照sortTime升序，sortTime越小，越靠前
            if(consult.getSortTime() != null && target.getSortTime() != null) {
                // Only equal sort times fall through to the stall comparison. If both stall sorts
                // are null, result stays 0 and the items tie.
                if (Long.compare(consult.getSortTime(), target.getSortTime()) == 0) {
                    //相同的按照工位的排序进行升序，排序值越低越靠前
                    if(consult.getStallSort() != null && target.getStallSort() != null) {
                        return Integer.compare(consult.getStallSort(), target.getStallSort());
                    } else if(consult.getStallSort() != null) {
                        // An item with a stall sort goes before one without.
                        return -1;
                    } else if(target.getStallSort() != null) {
                        return 1;
                    }
                } else {
                    result = Long.compare(consult.getSortTime(), target.getSortTime());
                }
            } else if(consult.getSortTime() != null) {
                // A non-null sortTime wins over a null one; if both are null the result stays 0.
                return -1;
            } else if(target.getSortTime() != null) {
                return 1;
            }
        }
        return result;
    }

    public static int fulfillingItemCompare(FulfillSortBaseModel consult, FulfillSortBaseModel target) {
        //高优先级的item优先
        int result = Integer.compare(ItemSignHelper.getHighestItemSortSign(target).getSort(), ItemSignHelper.getHighestItemSortSign(consult).getSort());
        if(result == 0) {
            //按照sortTime升序，sortTime越小，越靠前
            if(consult.getSortTime() != null && target.getSortTime() != null) {
                // No stall tie-break here, so equal sort times compare as equal.
                result = Long.compare(consult.getSortTime(), target.getSortTime());
            } else if(consult.getSortTime() != null) {
                return -1;
            } else if(target.getSortTime() != null) {
                return 1;
            }
        }
        return result;
    }

}
