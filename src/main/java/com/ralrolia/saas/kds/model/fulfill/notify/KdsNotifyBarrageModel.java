/*
 * Pairs a notify record with its barrage model so both travel together as one object.
 */
package com.ralrolia.saas.kds.model.fulfill.notify;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KdsNotifyBarrageModel {

    private KdsNotifyRecordModel notifyRecordModel;

    private KdsBarrageModel barrageModel;

}
