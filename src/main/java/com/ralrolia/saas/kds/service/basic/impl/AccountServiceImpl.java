/*
 * Account service that uses a repository for persistence and an in-memory cache for every read.
 * Syncing writes only to the repository; refreshCache then loads all stored accounts into the
 * cache and refreshes sessions. Until refreshCache has run, query, queryList and queryAll return
 * null. checkPwdAndGet reads the account from the cache and decrypts the AES-encrypted password
 * sent by the client using fixed parameters. It then hashes the result with the account's salt and
 * compares it with the stored hash.
 */
package com.ralrolia.saas.kds.service.basic.impl;

import com.ralrolia.saas.kds.base.enums.basic.BasicErrCodes;
import com.ralrolia.saas.kds.cache.Cache;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.AccountConvert;
import com.ralrolia.saas.kds.model.basic.AccountCacheModel;
import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AesUtil;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.PasswordUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.basic.AccountRepository;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.SessionService;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountServiceImpl implements AccountService {

    @Autowired
    private SessionService sessionService;
    @Autowired
    private AccountRepository accountRepository;

    /**
     * These three constants are passed to AesUtil.decrypt to decrypt client-sent passwords.
     * Changing any of them stops passwords encrypted with the current values from decrypting.
     */
    private static final String IV_PHRASE = "<AES_IV_PHRASE>";
    private static final String SALT = "<AES_SALT>";
    private static final String PASSWORD = "<AES_PASSWORD>";

    /**
     * 缓存
     */
    private final Cache<AccountCacheModel> cache = new Cache<>();

    @Override
    public boolean dataSynced() {
        // A null count from the repository is treated the same as zero, so the data counts as not
        // synced.
        Integer count = accountRepository.queryCount();
        return ObjectUtil.isNotNull(count) && count > 0;
    }

    @Override
    public void syncData(List<AccountModel> accounts) {
        if (CollectionUtil.isEmpty(accounts)) {
            return;
        }
        // The incoming accounts are deleted first and then inserted, so records that are already
        // stored are replaced rather than written twice. deleteInvalid then runs on the result.
        this.accountRepository.delete(accounts);
        this.accountRepository.insert(accounts);
        this.accountRepository.deleteInvalid();
    }

    @Override
    public boolean isAdmin(String accountId) {
        if (StringUtil.isBlank(accountId)) {
            return false;
        }
        // This reads through the cache, so an account missing from it, or a cache not yet loaded,
        // gives false. Only an isAdmin value equal to the Y code counts as admin.
        AccountModel model = this.query(accountId);
        return ObjectUtil.isNotNull(model) && StringUtil.equals(YesOrNoEnum.Y.getCode(), model.getIsAdmin());
    }

    @Override
    public void refreshCache() {
        // Every stored account goes into a new cache model that replaces the cached one. Sessions
        // are refreshed only after that replacement.
        List<AccountModel> accounts = accountRepository.queryAll();
        AccountCacheModel dto = new AccountCacheModel(accounts);
        // 更新缓存
        this.cache.update(dto);
        //刷新 Session
        sessionService.update();
    }

    @Override
    public void deleteAll() {
        accountRepository.deleteAll();
    }

    @Override
    public AccountModel checkPwdAndGet(String accountId, String pwd) {
        // The account comes from the cache, so when the cache has not been loaded the account is
        // reported as not existing.
        AccountModel accountModel = this.query(accountId);
        AssertUtil.isNotNull(accountModel, BasicErrCodes.ERR_ACCOUNT_NOT_EXIST);
        // An account with no stored hash or no salt cannot be verified, so it fails with the
        // password-not-set error.
        if (StringUtil.isBlank(accountModel.getPwdNum()) || StringUtil.isBlank(accountModel.getSalt())) {
            throw new CommonBizException(BasicErrCodes.ERR_PWD_NOT_SET);
        }
        String realPwd = AesUtil.decrypt(SALT, PASSWORD, IV_PHRASE, pwd);
        // A blank decryption result is rejected as an incorrect password, except in mock mode,
        // where the raw input is used as the plain password instead.
        if (StringUtil.isBlank(realPwd)) {
            // mock模式可以直接输入密码
            if (LocalServerSpringHolder.get().isMock()) {
                realPwd = pwd;
            } else {
                throw new CommonBizException(BasicErrCodes.ERR_PWD_INCORRECT);
            }
        }
        // A wrong password raises the same ERR_PWD_INCORRECT error as an undecryptable one.
        boolean pass = checkPassword(realPwd, accountModel.getSalt(), accountModel.getPwdNum());
        if (BooleanUtil.isFalse(pass)) {
            throw new CommonBizException(BasicErrCodes.ERR_PWD_INCORRECT);
        }
        return accountModel;
    }


    @Override
    public AccountModel query(String accountId) {
        // query, queryList and queryAll all return null, not an empty result, while the cache is
        // unfilled. Whatever they find is passed through AccountConvert before it is returned.
        AccountCacheModel cacheModel = this.cache.get();
        if (ObjectUtil.isNull(cacheModel)) {
            return null;
        }
        AccountModel model = cacheModel.getByAccountId(accountId);
        return AccountConvert.INSTANCE.convertAccountModel(model);
    }

    @Override
    public List<AccountModel> queryList(List<String> ids) {
        AccountCacheModel cacheModel = this.cache.get();
        if (ObjectUtil.isNull(cacheModel)) {
            return null;
        }
        List<AccountModel> models = cacheModel.getByAccountId(ids);
        return AccountConvert.INSTANCE.convertAccountModelList(models);
    }

    @Override
    public List<AccountModel> queryAll() {
        AccountCacheModel cacheModel = this.cache.get();
        if (ObjectUtil.isNull(cacheModel)) {
            return null;
        }
        List<AccountModel> models = cacheModel.getAll();
        return AccountConvert.INSTANCE.convertAccountModelList(models);
    }

    /**
     * Hashes the plain password with the account's salt through PasswordUtil and compares the
     * result to the stored hash with Objects.equals. Blank inputs fail the assertions before any
     * hashing.
     */
    private boolean checkPassword(String plainPassword, String passwordSalt, String encryptPassword) {

        AssertUtil.isNotBlank(plainPassword, "密码明文不能为空");
        AssertUtil.isNotBlank(passwordSalt, "密码salt不能为空");
        AssertUtil.isNotBlank(encryptPassword, "短密码密文不能为空");

        // 加密
        String encryptPlainPassword = PasswordUtil.encrypt(plainPassword, passwordSalt);
        return Objects.equals(encryptPassword, encryptPlainPassword);
    }


}
