/*
 * Immutable pair of a request and its result, both untyped, exposed only through getters. It is
 * created through the nested builder, which collects both values and passes them to the
 * constructor in build().
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Getter;

@Getter
public class KitchenRecordingDTO {
    private final Object   request;
    private final Object   result;

    /**
     * Package-private, so code outside this package must go through builder().
     */
    KitchenRecordingDTO(Object request, Object result) {
        this.request = request;
        this.result = result;
    }

    public static KitchenRecordingDTOBuilder builder() {
        return new KitchenRecordingDTOBuilder();
    }

    public static class KitchenRecordingDTOBuilder {
        private Object request;
        private Object result;

        KitchenRecordingDTOBuilder() {
        }

        public KitchenRecordingDTO.KitchenRecordingDTOBuilder request(Object request) {
            this.request = request;
            return this;
        }

        public KitchenRecordingDTO.KitchenRecordingDTOBuilder result(Object result) {
            this.result = result;
            return this;
        }

        /**
         * Each call creates a new instance, so one builder can produce several.
         */
        public KitchenRecordingDTO build() {
            return new KitchenRecordingDTO(this.request, this.result);
        }

        @Override
        public String toString() {
            // Prints both values through their own toString, and prints "null" for unset ones.
            return "KitchenRecordingDTO.KitchenRecordingDTOBuilder(request=" + this.request + ", result=" + this.result + ")";
        }
    }
}
