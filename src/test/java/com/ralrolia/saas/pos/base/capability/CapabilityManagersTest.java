/*
 * Exercises three capability helpers directly, with no container: an IpCheckStep built by step()
 * around a lambda, the process-wide SyncDownModulesHandlerManager registry, and the shared random
 * IdGenerator. Each test builds its inputs inline and checks the returned DTOs or instances. The
 * registry test leaves its handler registered in the singleton, so it shares the PRINT_SETTING
 * slot with anything else in the same JVM that reads it.
 */
package com.ralrolia.saas.pos.base.capability;

import com.ralrolia.saas.pos.base.capability.client.IpCheckStep;
import com.ralrolia.saas.pos.base.capability.client.dto.CheckResultDTO;
import com.ralrolia.saas.pos.base.capability.dto.SyncDownDataDTO;
import com.ralrolia.saas.pos.base.capability.dto.SyncDownRecordDTO;
import com.ralrolia.saas.pos.base.capability.enums.IpCheckStepEnum;
import com.ralrolia.saas.pos.base.capability.enums.SyncDownDomainEnum;
import com.ralrolia.saas.pos.base.capability.manager.SyncDownModulesHandlerManager;
import com.ralrolia.saas.pos.base.capability.manager.generator.IdGenerator;
import com.ralrolia.saas.pos.base.capability.manager.generator.IdGeneratorManager;
import com.ralrolia.saas.pos.base.capability.manager.handler.SyncDownDataHandler;
import com.ralrolia.saas.pos.common.emulate.enums.EmulateGenType;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The capability area's helpers: an IP check step, the sync-down handler registry and the id generator.
 */
class CapabilityManagersTest {

    @Test
    void ipCheckStepReportsTheOutcomeOfItsCheck() {
        // check() wraps doCheck(): a true result gives success true and no exception attached.
        CheckResultDTO passed = step(() -> true).check();
        assertTrue(passed.getSuccess());
        assertNull(passed.getException());

        // A CommonBizException thrown from doCheck is expected back in the result as the very same
        // instance, with success false.
        CommonBizException notFound = new CommonBizException(CommonErrorCode.BIZ_ERROR, "no master ip");
        CheckResultDTO failed = step(() -> {
            throw notFound;
        }).check();
        assertFalse(failed.getSuccess());
        assertSame(notFound, failed.getException());

        // Any other exception is also turned into a failed result instead of escaping check(), but
        // here the result is expected to carry no exception at all.
        CheckResultDTO crashed = step(() -> {
            throw new IllegalStateException("socket closed");
        }).check();
        assertFalse(crashed.getSuccess());
        assertNull(crashed.getException());
    }

    @Test
    void syncDownHandlerIsFoundByItsDomain() {
        SyncDownDataHandler handler = new SyncDownDataHandler() {
            @Override
            public SyncDownDomainEnum getSyncDownDomain() {
                return SyncDownDomainEnum.PRINT_SETTING;
            }

            @Override
            public List<SyncDownRecordDTO> onDataReceived(List<SyncDownDataDTO> dataList) {
                return Collections.emptyList();
            }
        };
        // getInstance returns one shared manager, so register writes into the registry every
        // caller sees; lookups go by the value the handler's getSyncDownDomain returns.
        SyncDownModulesHandlerManager manager = SyncDownModulesHandlerManager.getInstance();
        manager.register(handler);

        assertSame(manager, SyncDownModulesHandlerManager.getInstance());
        assertSame(handler, manager.getHandler(SyncDownDomainEnum.PRINT_SETTING));
        // A domain with no registered handler, and a null domain, both give null instead of an
        // exception.
        assertNull(manager.getHandler(SyncDownDomainEnum.NOTIFY));
        assertNull(manager.getHandler(null));
    }

    @Test
    void randomIdGeneratorGivesANewIdEachCall() {
        IdGenerator<String> generator = IdGeneratorManager.getRandomIdGenerator();
        String first = generator.generate(EmulateGenType.THREAD_TRACE);
        String second = generator.generate(EmulateGenType.THREAD_TRACE);

        // The generator is one shared instance; each id is expected to be 32 lowercase hex
        // characters and to differ between two calls with the same EmulateGenType.
        assertSame(generator, IdGeneratorManager.getRandomIdGenerator());
        assertEquals(32, first.length());
        assertTrue(first.matches("[0-9a-f]+"), first);
        assertNotEquals(first, second);
    }

    /**
     * Mirrors the doCheck signature, throws clause included, so a lambda can serve as the body of
     * the check.
     */
    private interface Check {
        boolean run() throws CommonBizException;
    }

    /**
     * Builds an anonymous IpCheckStep fixed to the LOCAL_IP_DISCOVERY step whose doCheck just runs
     * the given lambda, so each case decides whether the check passes, fails with a business error
     * or throws something else.
     */
    private static IpCheckStep step(Check check) {
        return new IpCheckStep() {
            @Override
            public IpCheckStepEnum getStep() {
                return IpCheckStepEnum.LOCAL_IP_DISCOVERY;
            }

            @Override
            protected boolean doCheck() throws CommonBizException {
                return check.run();
            }
        };
    }
}
