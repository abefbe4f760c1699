/*
 * Implements AccountConvert with explicit setter-by-setter copies and holds no state. Each list
 * method returns null for a null list and otherwise builds a presized ArrayList. It maps each
 * element through the single-object overload, so order and length are kept and a null element
 * becomes a null entry. Each single-object method returns null for null input and otherwise builds
 * a fresh target. The model-to-DTO paths pass mobile through MobileUtil.transDto.
 */
package com.ralrolia.saas.kds.covert;

import com.ralrolia.saas.kds.base.enums.basic.AccountTypeEnum;
import com.ralrolia.saas.kds.dto.basic.account.AccountDTO;
import com.ralrolia.saas.kds.dto.basic.account.SessionDTO;
import com.ralrolia.saas.kds.entity.basic.AccountDO;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.model.basic.MerchantOrgModel;
import com.ralrolia.saas.kds.model.basic.SessionModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.MobileUtil;
import com.ralrolia.saas.pos.kds.prod.dto.basic.EmployeeDTO;
import com.ralrolia.saas.pos.kds.prod.dto.basic.ShopInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class AccountConvertImpl implements AccountConvert {
    @Override
    public List<AccountDO> convert(List<AccountModel> accounts) {
        // A null list yields null, not an empty list, so callers that iterate the result must
        // check for null.
        if (accounts == null) {
            return null;
        }
        // Example: [a, null] becomes [convert(a), null], because the element overload returns null
        // for a null element.
        List<AccountDO> list = new ArrayList<>(accounts.size());
        for (AccountModel accountModel : accounts) {
            list.add(convert(accountModel));
        }
        return list;
    }

    @Override
    public AccountDO convert(AccountModel model) {
        if (model == null) {
            return null;
        }
        // Copies 14 fields. It does not set id, brandId, shopId, env, change or saveType, which
        // convertAccountModel shows AccountModel carries, so those never reach the AccountDO.
        AccountDO accountDO = new AccountDO();
        accountDO.setVersion(model.getVersion());
        accountDO.setDataId(model.getDataId());
        accountDO.setAccountId(model.getAccountId());
        accountDO.setMobile(model.getMobile());
        accountDO.setAvatarUrl(model.getAvatarUrl());
        accountDO.setName(model.getName());
        accountDO.setPwdNum(model.getPwdNum());
        accountDO.setSalt(model.getSalt());
        // isAdmin is already a code on the model and is copied unchanged. The Y/N translation
        // happens only when mapping from EmployeeDTO.
        accountDO.setIsAdmin(model.getIsAdmin());
        accountDO.setWorkNo(model.getWorkNo());
        accountDO.setAccountType(model.getAccountType());
        accountDO.setStatusFlag(model.getStatusFlag());
        accountDO.setGmtCreate(model.getGmtCreate());
        accountDO.setGmtModified(model.getGmtModified());
        return accountDO;
    }

    @Override
    public AccountModel convertModel(AccountDO accountDO) {
        if (accountDO == null) {
            return null;
        }
        // Sets the same 14 fields that convert(AccountModel) writes. A model-to-DO-to-model round
        // trip therefore keeps exactly those fields and leaves id, brandId, shopId, env, change
        // and saveType at their defaults.
        AccountModel accountModel = new AccountModel();
        accountModel.setDataId(accountDO.getDataId());
        accountModel.setGmtCreate(accountDO.getGmtCreate());
        accountModel.setGmtModified(accountDO.getGmtModified());
        accountModel.setStatusFlag(accountDO.getStatusFlag());
        accountModel.setVersion(accountDO.getVersion());
        accountModel.setAccountId(accountDO.getAccountId());
        accountModel.setAvatarUrl(accountDO.getAvatarUrl());
        accountModel.setMobile(accountDO.getMobile());
        accountModel.setName(accountDO.getName());
        accountModel.setPwdNum(accountDO.getPwdNum());
        accountModel.setSalt(accountDO.getSalt());
        accountModel.setIsAdmin(accountDO.getIsAdmin());
        accountModel.setWorkNo(accountDO.getWorkNo());
        accountModel.setAccountType(accountDO.getAccountType());
        return accountModel;
    }

    @Override
    public List<AccountModel> convertModel(List<AccountDO> accounts) {
        if (accounts == null) {
            return null;
        }
        // Keeps list order. Each AccountDO goes through convertModel, so null entries stay null.
        List<AccountModel> list = new ArrayList<>(accounts.size());
        for (AccountDO accountDO : accounts) {
            list.add(convertModel(accountDO));
        }
        return list;
    }

    @Override
    public AccountModel convertAccountModel(AccountModel accountModel) {
        if (accountModel == null) {
            return null;
        }
        // Builds a separate AccountModel, so calling setters on the copy does not change the
        // original. It copies 20 fields: the 14 persisted ones plus id, brandId, shopId, env,
        // change and saveType.
        AccountModel copy = new AccountModel();
        copy.setDataId(accountModel.getDataId());
        copy.setId(accountModel.getId());
        copy.setBrandId(accountModel.getBrandId());
        copy.setShopId(accountModel.getShopId());
        copy.setGmtCreate(accountModel.getGmtCreate());
        copy.setGmtModified(accountModel.getGmtModified());
        copy.setEnv(accountModel.getEnv());
        copy.setStatusFlag(accountModel.getStatusFlag());
        // change is a boolean property, read through isChange rather than a get-prefixed getter.
        copy.setChange(accountModel.isChange());
        copy.setSaveType(accountModel.getSaveType());
        copy.setVersion(accountModel.getVersion());
        copy.setAccountId(accountModel.getAccountId());
        copy.setAvatarUrl(accountModel.getAvatarUrl());
        copy.setMobile(accountModel.getMobile());
        copy.setName(accountModel.getName());
        copy.setPwdNum(accountModel.getPwdNum());
        copy.setSalt(accountModel.getSalt());
        copy.setIsAdmin(accountModel.getIsAdmin());
        copy.setWorkNo(accountModel.getWorkNo());
        copy.setAccountType(accountModel.getAccountType());
        return copy;
    }

    @Override
    public List<AccountModel> convertAccountModelList(List<AccountModel> models) {
        if (models == null) {
            return null;
        }
        // Copies each model in order through convertAccountModel, so the result holds new
        // top-level objects.
        List<AccountModel> list = new ArrayList<>(models.size());
        for (AccountModel accountModel : models) {
            list.add(convertAccountModel(accountModel));
        }
        return list;
    }

    @Override
    public List<AccountModel> convertEmployeeDTOToModel(List<EmployeeDTO> dto) {
        if (dto == null) {
            return null;
        }
        // Maps each EmployeeDTO in order. A null element gives a null entry.
        List<AccountModel> list = new ArrayList<>(dto.size());
        for (EmployeeDTO employeeDTO : dto) {
            list.add(convertEmployeeDTOToModel(employeeDTO));
        }
        return list;
    }

    @Override
    public AccountModel convertEmployeeDTOToModel(EmployeeDTO dto) {
        if (dto == null) {
            return null;
        }
        // Only ten fields are set from the employee. dataId, version, statusFlag and the
        // timestamps stay at their defaults.
        AccountModel accountModel = new AccountModel();
        // The employee id fills both accountId and id, so the two are equal for accounts built
        // from an employee.
        accountModel.setAccountId(dto.getId());
        accountModel.setPwdNum(dto.getPasswordNum());
        accountModel.setId(dto.getId());
        accountModel.setAvatarUrl(dto.getAvatarUrl());
        accountModel.setMobile(dto.getMobile());
        accountModel.setName(dto.getName());
        accountModel.setSalt(dto.getSalt());
        accountModel.setWorkNo(dto.getWorkNo());
        // Any isAdmin value that BooleanUtil.isTrue does not accept maps to the N code. Example:
        // true gives YesOrNoEnum.Y's code, and false gives N's code.
        accountModel.setIsAdmin(BooleanUtil.isTrue(dto.getIsAdmin()) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode());
        // Translates the external business code into this system's account type code.
        // getByBusCode's result is dereferenced directly, so a null return would throw here.
        accountModel.setAccountType(AccountTypeEnum.getByBusCode(dto.getAccountType()).getCode());
        return accountModel;
    }

    @Override
    public List<AccountDTO> convertDTO(List<AccountModel> model) {
        if (model == null) {
            return null;
        }
        List<AccountDTO> list = new ArrayList<>(model.size());
        for (AccountModel accountModel : model) {
            list.add(convertDTO(accountModel));
        }
        return list;
    }

    @Override
    public AccountDTO convertDTO(AccountModel model) {
        if (model == null) {
            return null;
        }
        // Exposes only six fields. Password number, salt, isAdmin, dataId and the timestamps are
        // not carried into the DTO.
        AccountDTO accountDTO = new AccountDTO();
        accountDTO.setAccountId(model.getAccountId());
        accountDTO.setAvatarUrl(model.getAvatarUrl());
        accountDTO.setName(model.getName());
        accountDTO.setWorkNo(model.getWorkNo());
        accountDTO.setAccountType(model.getAccountType());
        // transDto is applied to the raw mobile, so the DTO may hold a different form of the
        // number than the model.
        accountDTO.setMobile(MobileUtil.transDto(model.getMobile()));
        return accountDTO;
    }

    @Override
    public SessionDTO convertDTO(SessionModel model) {
        if (model == null) {
            return null;
        }
        // Sets the same fields as the AccountDTO mapping, plus loginSource and token.
        SessionDTO sessionDTO = new SessionDTO();
        sessionDTO.setAccountId(model.getAccountId());
        sessionDTO.setAvatarUrl(model.getAvatarUrl());
        sessionDTO.setName(model.getName());
        sessionDTO.setWorkNo(model.getWorkNo());
        sessionDTO.setAccountType(model.getAccountType());
        sessionDTO.setLoginSource(model.getLoginSource());
        sessionDTO.setMobile(MobileUtil.transDto(model.getMobile()));
        // Calls toString on the token with no null check, so a session without a token throws
        // NullPointerException here.
        sessionDTO.setToken(model.getToken().toString());
        return sessionDTO;
    }

    @Override
    public MerchantOrgModel convertShopInfoDTODTOToModel(ShopInfoDTO shopInfoDTO) {
        if (shopInfoDTO == null) {
            return null;
        }
        // Copies 27 shop, brand, group, contact, address and location fields one-for-one by name,
        // with no conversions.
        MerchantOrgModel merchantOrgModel = new MerchantOrgModel();
        merchantOrgModel.setBrandId(shopInfoDTO.getBrandId());
        merchantOrgModel.setShopId(shopInfoDTO.getShopId());
        merchantOrgModel.setEnterpriseId(shopInfoDTO.getEnterpriseId());
        merchantOrgModel.setOrgMode(shopInfoDTO.getOrgMode());
        merchantOrgModel.setGroupId(shopInfoDTO.getGroupId());
        merchantOrgModel.setBrandName(shopInfoDTO.getBrandName());
        merchantOrgModel.setGroupName(shopInfoDTO.getGroupName());
        merchantOrgModel.setShopName(shopInfoDTO.getShopName());
        merchantOrgModel.setOutBrandId(shopInfoDTO.getOutBrandId());
        merchantOrgModel.setOutShopId(shopInfoDTO.getOutShopId());
        merchantOrgModel.setMainMeal(shopInfoDTO.getMainMeal());
        merchantOrgModel.setViceMeals(shopInfoDTO.getViceMeals());
        merchantOrgModel.setContact(shopInfoDTO.getContact());
        merchantOrgModel.setContactMobile(shopInfoDTO.getContactMobile());
        merchantOrgModel.setLogo(shopInfoDTO.getLogo());
        merchantOrgModel.setAddressDetail(shopInfoDTO.getAddressDetail());
        merchantOrgModel.setCityName(shopInfoDTO.getCityName());
        merchantOrgModel.setAreaName(shopInfoDTO.getAreaName());
        merchantOrgModel.setAddressCity(shopInfoDTO.getAddressCity());
        merchantOrgModel.setLongitude(shopInfoDTO.getLongitude());
        merchantOrgModel.setLatitude(shopInfoDTO.getLatitude());
        merchantOrgModel.setDetailPictures(shopInfoDTO.getDetailPictures());
        merchantOrgModel.setServiceMobile(shopInfoDTO.getServiceMobile());
        merchantOrgModel.setAddressProvince(shopInfoDTO.getAddressProvince());
        merchantOrgModel.setBohType(shopInfoDTO.getBohType());
        merchantOrgModel.setProvinceName(shopInfoDTO.getProvinceName());
        merchantOrgModel.setAddressArea(shopInfoDTO.getAddressArea());
        return merchantOrgModel;
    }
}
