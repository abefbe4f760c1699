/*
 * Checks four helpers of the member library. A fee in fen is written to its string field in yuan,
 * while the other fields are left as set. The voucher-flow request check refuses an empty freeze
 * key with its message. A scene's code and the consumed points computed from a point account are
 * also checked.
 */
package com.ralrolia.pos.promoprod;

import com.ralrolia.pos.promoprod.client.enums.AbilitySceneEnum;
import com.ralrolia.pos.promoprod.client.request.asset.QueryVoucherAssetFlowRequest;
import com.ralrolia.pos.promoprod.client.validator.RequestValidator;
import com.ralrolia.pos.promoprod.member.MemberStoreSettingDTO;
import com.ralrolia.pos.promoprod.member.PointAccountPromoDTO;
import com.ralrolia.pos.promoprod.util.FeeStrTrans;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The member library's fee-string conversion, its request check, its scene codes and its consumed
 * points.
 */
class PromoprodHelpersTest {

    @Test
    void feeInFenIsWrittenToItsStrFieldInYuan() {
        MemberStoreSettingDTO setting = new MemberStoreSettingDTO();
        setting.setRuleId("R1");
        // 12345 fen should become "123.45": divided by 100 and written with two decimals.
        setting.setPayNoPwdCreditFee(12345L);

        // The conversion fills only the Str field; the fen value and ruleId stay as they were set.
        MemberStoreSettingDTO converted = FeeStrTrans.trans(setting);
        assertEquals("123.45", converted.getPayNoPwdCreditFeeStr());
        assertEquals(Long.valueOf(12345L), converted.getPayNoPwdCreditFee());
        assertEquals("R1", converted.getRuleId());

        List<MemberStoreSettingDTO> none = Collections.emptyList();
        // An empty list passes through as an equal empty list.
        assertEquals(none, FeeStrTrans.trans(none));
    }

    @Test
    void voucherFlowQueryNeedsItsFreezeKey() {
        QueryVoucherAssetFlowRequest request = new QueryVoucherAssetFlowRequest();
        request.setFreezeUuid("F1");
        RequestValidator.validateQueryVoucherAssetFlowRequest(request);

        // An empty string is refused just like a missing key, with CommonBizException and its
        // message.
        request.setFreezeUuid("");
        CommonBizException e = assertThrows(CommonBizException.class,
                () -> RequestValidator.validateQueryVoucherAssetFlowRequest(request));
        assertEquals("查询资产流水，冻结KEY为空", e.getErrorMsg());
    }

    @Test
    void cardAssetTransferSceneSendsItsCode() {
        assertEquals("MEMBER_CARD_ASSET_TRANS", AbilitySceneEnum.MEMBER_CARD_ASSET_TRANS.getCode());
    }

    @Test
    void unavailablePointsAreNotCountedAsConsumed() {
        PointAccountPromoDTO account = new PointAccountPromoDTO();
        account.setTotalObtainValue(500L);
        account.setRemainAvailableValue(120L);
        account.setRemainUnavailableValue(80L);
        // 500 obtained − 120 available − 80 unavailable = 300, so unavailable points are
        // subtracted too rather than counted as consumed.
        assertEquals(Long.valueOf(300L), account.getTotalConsumeValue());
    }
}
