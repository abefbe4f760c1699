/*
 * Holds one mutual-exclusion group of a cookbook in the cookbook_mutual_exclusion table. A row
 * stores the group's id, name and type, a property list and a list of dish ids, with each list
 * kept as one text column of up to 2000 characters. Lombok @Data generates the accessors,
 * toString, equals and hashCode. Because callSuper = true, equals and hashCode also call the
 * superclass versions.
 */
package com.ralrolia.saas.pos.goods.entity.cookbook;

import com.ralrolia.saas.sqlite.common.base.ann.Column;
import com.ralrolia.saas.sqlite.common.base.ann.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "cookbook_mutual_exclusion")
public class CookbookMutualExclusionDO extends DataCheckDO {

    /**
     * 互斥组id
     */
    @Column(columnName = "exclusion_id", columnType = "VARCHAR", columnLength = 20)
    private String exclusionId;

    /**
     * 互斥组名称
     */
    @Column(columnName = "name", columnType = "VARCHAR", columnLength = 50)
    private String name;

    /**
     * 互斥组类型
     */
    @Column(columnName = "type", columnType = "VARCHAR", columnLength = 10)
    private String type;

    /**
     * 互斥属性列表
     */
    @Column(columnName = "prop_list", columnType = "VARCHAR", columnLength = 2000)
    private String propList;

    /**
     * 菜品id列表
     */
    @Column(columnName = "dish_ids", columnType = "VARCHAR", columnLength = 2000)
    private String dishIds;


    @Override
    public String tableName() {
        return "cookbook_mutual_exclusion";
    }

}
