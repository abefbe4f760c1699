/*
 * Declares a MapStruct mapper between account and shop representations: AccountModel, AccountDO,
 * AccountDTO and SessionDTO, plus the external EmployeeDTO and ShopInfoDTO. Properties with the
 * same name map implicitly. The @Mapping entries cover the renamed fields and the fields that need
 * expressions.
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

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * 账户实体转换器
 */
@Mapper(imports = {MobileUtil.class, YesOrNoEnum.class, BooleanUtil.class, AccountTypeEnum.class})
public interface AccountConvert {
    // Mappers.getMapper looks up AccountConvertImpl in this package, so INSTANCE is a shared,
    // stateless converter.
    AccountConvert INSTANCE = Mappers.getMapper(AccountConvert.class);
    /**
     * List<AccountModel> 转 List<AccountDO>
     *
     * @param accounts AccountModel对象
     * @return AccountDO对象
     */
    List<AccountDO> convert(List<AccountModel> accounts);

    /**
     * AccountModel 转 AccountDO
     *
     * @param model AccountModel对象
     * @return AccountDO对象
     */
    AccountDO convert(AccountModel model);

    // Maps an AccountDO back into an AccountModel, the reverse of convert(AccountModel).
    AccountModel convertModel(AccountDO accountDO);

    List<AccountModel> convertModel(List<AccountDO> accounts);

    // Takes and returns AccountModel, so it produces a new instance carrying the same property
    // values.
    AccountModel convertAccountModel(AccountModel accountModel);

    List<AccountModel> convertAccountModelList(List<AccountModel> models);

    // The list form applies the single-employee mapping, with its renames and expressions, to each
    // element.
    List<AccountModel> convertEmployeeDTOToModel(List<EmployeeDTO> dto);

    // The expressions use simple names such as BooleanUtil and YesOrNoEnum because @Mapper lists
    // these classes in its imports. passwordNum and id are renamed, isAdmin becomes the Y or N
    // code, and the business account type code becomes the enum's own code.
    @Mappings(value = {
            @Mapping(target = "pwdNum", source = "passwordNum"),
            @Mapping(target = "accountId", source = "id"),
            @Mapping(target = "isAdmin", expression = "java( BooleanUtil.isTrue(dto.getIsAdmin()) ? YesOrNoEnum.Y.getCode() : YesOrNoEnum.N.getCode() )"),
            @Mapping(target = "accountType", expression = "java(AccountTypeEnum.getByBusCode(dto.getAccountType()).getCode())")
    })
    AccountModel convertEmployeeDTOToModel(EmployeeDTO dto);

    List<AccountDTO> convertDTO(List<AccountModel> model);

    // The mobile is not copied directly but passed through MobileUtil.transDto before it goes into
    // the DTO.
    @Mappings(value = {
            @Mapping(target = "mobile", expression = "java( MobileUtil.transDto(model.getMobile()) )")
    })
    AccountDTO convertDTO(AccountModel model);

    // The token is turned into its string form, so the SessionModel's token must be non-null.
    @Mappings(value = {
            @Mapping(target = "token", expression = "java( model.getToken().toString() )"),
            @Mapping(target = "mobile", expression = "java( MobileUtil.transDto(model.getMobile()) )")
    })
    SessionDTO convertDTO(SessionModel model);

    // Copies shop and brand details by matching property names, with no custom mappings.
    MerchantOrgModel convertShopInfoDTODTOToModel(ShopInfoDTO shopInfoDTO);
}
