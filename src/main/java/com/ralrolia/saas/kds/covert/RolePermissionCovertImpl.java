/*
 * Carries role permission data three ways: from a PermissionDTO into a RolePermissionModel, from a
 * RolePermissionDO into a model, and from a model back into a DO. All three copy fields with plain
 * setter calls and treat the rules map the same way, copying its entries into a new HashMap, so
 * the target is handed a map object of its own rather than the one the source getter returned. A
 * null argument to any method yields null.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.dto.basic.PermissionDTO;
import com.ralrolia.saas.kds.entity.basic.RolePermissionDO;
import com.ralrolia.saas.kds.model.basic.RolePermissionModel;

import java.util.HashMap;
import java.util.Map;

public class RolePermissionCovertImpl implements RolePermissionCovert{

    /**
     * Only permissionType, permissionCode, permissionName and rules are set from the DTO; id,
     * roleId, roleName and the brand, shop, env, status and gmt fields stay at a new model's
     * defaults.
     */
    @Override
    public RolePermissionModel covertToRolePermissionModel(PermissionDTO permissionDTO) {
        if ( permissionDTO == null ) {
            return null;
        }

        RolePermissionModel rolePermissionModel = new RolePermissionModel();

        rolePermissionModel.setPermissionType( permissionDTO.getType() );
        rolePermissionModel.setPermissionCode( permissionDTO.getCode() );
        rolePermissionModel.setPermissionName( permissionDTO.getName() );
        // The map is read once into a local, so the null check and the copy see the same object; a
        // map {a=1, b=2} becomes a new HashMap with the same two entries.
        Map<String, String> map = permissionDTO.getRules();
        if ( map != null ) {
            rolePermissionModel.setRules( new HashMap<String, String>( map ) );
        }
        else {
            // A missing rules map stays null instead of becoming an empty map.
            rolePermissionModel.setRules( null );
        }

        return rolePermissionModel;
    }

    /**
     * Copies all twelve scalar properties listed plus the rules map, giving a model that
     * covertToRolePermissionDO can turn back into a DO with the same fields.
     */
    @Override
    public RolePermissionModel covertToRolePermissionModel(RolePermissionDO rolePermissionDO) {
        if ( rolePermissionDO == null ) {
            return null;
        }

        RolePermissionModel rolePermissionModel = new RolePermissionModel();

        rolePermissionModel.setId( rolePermissionDO.getId() );
        rolePermissionModel.setBrandId( rolePermissionDO.getBrandId() );
        rolePermissionModel.setShopId( rolePermissionDO.getShopId() );
        rolePermissionModel.setGmtCreate( rolePermissionDO.getGmtCreate() );
        rolePermissionModel.setGmtModified( rolePermissionDO.getGmtModified() );
        rolePermissionModel.setEnv( rolePermissionDO.getEnv() );
        rolePermissionModel.setStatusFlag( rolePermissionDO.getStatusFlag() );
        rolePermissionModel.setRoleId( rolePermissionDO.getRoleId() );
        rolePermissionModel.setRoleName( rolePermissionDO.getRoleName() );
        rolePermissionModel.setPermissionCode( rolePermissionDO.getPermissionCode() );
        rolePermissionModel.setPermissionName( rolePermissionDO.getPermissionName() );
        rolePermissionModel.setPermissionType( rolePermissionDO.getPermissionType() );
        Map<String, String> map = rolePermissionDO.getRules();
        if ( map != null ) {
            rolePermissionModel.setRules( new HashMap<String, String>( map ) );
        }
        else {
            rolePermissionModel.setRules( null );
        }

        return rolePermissionModel;
    }

    /**
     * Writes the same twelve properties and the rules map back, so the DO-to-model and model-to-DO
     * directions stay symmetric.
     */
    @Override
    public RolePermissionDO covertToRolePermissionDO(RolePermissionModel rolePermissionModel) {
        if ( rolePermissionModel == null ) {
            return null;
        }

        RolePermissionDO rolePermissionDO = new RolePermissionDO();

        rolePermissionDO.setId( rolePermissionModel.getId() );
        rolePermissionDO.setBrandId( rolePermissionModel.getBrandId() );
        rolePermissionDO.setShopId( rolePermissionModel.getShopId() );
        rolePermissionDO.setGmtCreate( rolePermissionModel.getGmtCreate() );
        rolePermissionDO.setGmtModified( rolePermissionModel.getGmtModified() );
        rolePermissionDO.setEnv( rolePermissionModel.getEnv() );
        rolePermissionDO.setStatusFlag( rolePermissionModel.getStatusFlag() );
        rolePermissionDO.setRoleId( rolePermissionModel.getRoleId() );
        rolePermissionDO.setRoleName( rolePermissionModel.getRoleName() );
        rolePermissionDO.setPermissionCode( rolePermissionModel.getPermissionCode() );
        rolePermissionDO.setPermissionName( rolePermissionModel.getPermissionName() );
        rolePermissionDO.setPermissionType( rolePermissionModel.getPermissionType() );
        Map<String, String> map = rolePermissionModel.getRules();
        if ( map != null ) {
            rolePermissionDO.setRules( new HashMap<String, String>( map ) );
        }
        else {
            rolePermissionDO.setRules( null );
        }

        return rolePermissionDO;
    }
}
