/*
 * Tunable numbers built with Lombok's builder. Unset fields keep the defaults shown, e.g.
 * retryDurationTime 5*60*1000 = 300000.
 */
package com.ralrolia.saas.kds.printer.config;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class CommonConfig {

    @Builder.Default
    private int corePoolSize = 5;

    @Builder.Default
    private int pageSleepTime = 10;

    @Builder.Default
    private int retryDurationTime = 5 * 60 * 1000;

}
