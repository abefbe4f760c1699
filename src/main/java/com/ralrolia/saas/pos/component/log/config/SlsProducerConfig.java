/*
 * Carries producer sizing. SlsProducer always sets totalSizeInBytes to 10 MiB, and SlsLogProducer
 * passes it to the SLS ProducerConfig.
 */
package com.ralrolia.saas.pos.component.log.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SlsProducerConfig {
    private int totalSizeInBytes;
}
