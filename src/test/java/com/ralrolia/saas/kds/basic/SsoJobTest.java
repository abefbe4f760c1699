/*
 * Exercises the sso calls through fresh Screen objects, each with its own device id so that their
 * sessions stay apart. The login helper posts an account and password. The first test carries the
 * returned token on its Screen through checkLogin and loginOut, and the others try a wrong, empty
 * or unknown credential. The accounts named by BasicFixture's constants must exist on the server,
 * so BasicFixture.start has to run first.
 */
package com.ralrolia.saas.kds.basic;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.ralrolia.saas.kds.basic.BasicFixture.ACCOUNT_1;
import static com.ralrolia.saas.kds.basic.BasicFixture.ACCOUNT_2;
import static com.ralrolia.saas.kds.basic.BasicFixture.NAME_1;
import static com.ralrolia.saas.kds.basic.BasicFixture.PASSWORD_1;
import static com.ralrolia.saas.kds.basic.BasicFixture.find;
import static com.ralrolia.saas.kds.starter.KdsClient.error;
import static com.ralrolia.saas.kds.starter.KdsClient.ok;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Staff log in and out on a screen; the token from login is what the other calls accept. */
class SsoJobTest {

    @BeforeAll
    static void start() throws Exception {
        BasicFixture.start();
    }

    private static JSONObject login(Screen screen, String account, String password) throws Exception {
        JSONObject body = new JSONObject();
        body.put("accountId", account);
        body.put("password", password);
        return screen.call("/basic/sso/login", body);
    }

    @Test
    void staffLogsInWithTheTokenUntilLogout() throws Exception {
        Screen screen = new Screen("BASIC-SSO-1");
        // The account list and the agreement status are both fetched before login, with no token.
        JSONObject accounts = ok(screen.call("/basic/sso/getLoginAccounts", null));
        assertEquals(NAME_1, find(accounts.getJSONArray("accountList"), "accountId", ACCOUNT_1).getString("name"));
        assertNotNull(find(accounts.getJSONArray("accountList"), "accountId", ACCOUNT_2));
        assertEquals("NORMAL", ok(screen.call("/basic/sso/checkDeviceAgreement", null)).getString("agreementStatus"));

        JSONObject session = ok(login(screen, ACCOUNT_1, PASSWORD_1));
        assertEquals(ACCOUNT_1, session.getString("accountId"));
        assertEquals(NAME_1, session.getString("name"));
        // Setting token here makes every later call on this screen carry it.
        screen.token = session.getString("token");
        assertNotNull(screen.token);
        assertTrue(ok(screen.call("/basic/sso/checkLogin", null)).getBooleanValue("state"));

        assertTrue(ok(screen.call("/basic/sso/loginOut", null)).getBooleanValue("state"));
        // The same token now gets LOGIN_NEEDED, which shows that loginOut ended the session on the
        // server and not only on this screen.
        error(screen.call("/basic/sso/checkLogin", null), "LOGIN_NEEDED", "需要登录");
    }

    @Test
    void wrongOrMissingPasswordGivesNoSession() throws Exception {
        Screen screen = new Screen("BASIC-SSO-2");
        JSONObject wrong = login(screen, ACCOUNT_1, "BASIC-wrong");
        assertFalse(wrong.getBooleanValue("success"), wrong.toJSONString());
        // Only the presence of the substring is checked, not the whole message.
        assertTrue(wrong.getString("errorMsg").contains("密码"), wrong.toJSONString());
        // A failed login carries no data at all, so no session or token is handed out.
        assertNull(wrong.get("data"));
        // An empty password is refused as an illegal parameter, a different failure from the wrong
        // password above.
        error(login(screen, ACCOUNT_1, ""), "ILLEGAL_PARAMETERS", "password不能为空");
    }

    @Test
    void unknownTokenIsRefusedWhileNoTokenPassesInMockMode() throws Exception {
        Screen screen = new Screen("BASIC-SSO-3");
        // The token has the identity.random shape but was never issued by the server.
        screen.token = "unknownidentity.unknownrandom";
        error(screen.call("/basic/sso/checkLogin", null), "LOGIN_NEEDED", "需要登录");
        error(screen.call("/basic/sso/queryWorkerList", null), "LOGIN_NEEDED", "需要登录");
        // the server runs in mock mode: a screen that sends no token is let through, and is not logged in
        screen.token = null;
        // ok passes but state is false: without a token the call goes through, yet it reports no
        // login.
        assertFalse(ok(screen.call("/basic/sso/checkLogin", null)).getBooleanValue("state"));
    }
}
