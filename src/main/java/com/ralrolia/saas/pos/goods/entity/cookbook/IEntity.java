package com.ralrolia.saas.pos.goods.entity.cookbook;

/**
 * Description: 菜品同步数据实体基类
 */
public interface IEntity {

   /**
    * 实体的唯一业务ID
    * @return
    */
    String uniqueBizId();

   /**
    * 校验同步数据是否有效
    * @return
    */
    boolean isValid();

    /**
     * 获取分区名称
     * @return
     */
    String sharding();

    /**
     * 是否强制删除
     * @return
     */
    boolean isForceDelete();

    /**
     * 获得表名
     * @return
     */
    String tableName();
}
