/*
 * Declares the MapStruct mapper between RoleAccountDO and RoleAccountModel; INSTANCE comes from
 * Mappers.getMapper, which loads the class named after this interface with an Impl suffix.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.entity.basic.RoleAccountDO;
import com.ralrolia.saas.kds.model.basic.RoleAccountModel;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RoleAccountCovert {
    RoleAccountCovert INSTANCE = Mappers.getMapper(RoleAccountCovert.class);

    /**
     * DO ->  model
     * @param roleAccountDO
     * @return
     */
    RoleAccountModel covertToRoleAccountModel(RoleAccountDO roleAccountDO);

    /**
     * model ->  DO
     * @return
     */
    RoleAccountDO covertToRoleAccountDO(RoleAccountModel roleAccountModel);
}
