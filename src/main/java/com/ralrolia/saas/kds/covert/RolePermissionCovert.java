/*
 * Declares the MapStruct mapper for role permissions: one method builds a RolePermissionModel from
 * an incoming PermissionDTO, and two methods convert between RolePermissionModel and
 * RolePermissionDO. INSTANCE loads RolePermissionCovertImpl.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RolePermissionCovert {
    RolePermissionCovert INSTANCE = Mappers.getMapper(RolePermissionCovert.class);


    /**
     * PermissionDTO  ->  RolePermissionModel
     * @param permissionDTO
     * @return
     */
    @Mappings({
            // The DTO names its fields code, name and type, so these rules rename them to
            // permissionCode, permissionName and permissionType; properties whose names already
            // match, such as rules, map without a rule.
            @Mapping(source = "code", target = "permissionCode"),
            @Mapping(source = "name", target = "permissionName"),
            @Mapping(source = "type", target = "permissionType"),
    })
    RolePermissionModel covertToRolePermissionModel(PermissionDTO permissionDTO);

    /**
     * RolePermissionDO -> RolePermissionModel
     * @param rolePermissionDO
     * @return
     */
    RolePermissionModel covertToRolePermissionModel(RolePermissionDO rolePermissionDO);


    /**
     * RolePermissionModel -> RolePermissionDO
     * @param rolePermissionModel
     * @return
     */
    RolePermissionDO covertToRolePermissionDO(RolePermissionModel rolePermissionModel);
}
