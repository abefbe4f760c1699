/*
 * Result of a mini-program order placement with no fields; every instance equals every other,
 * hashes to 1 and prints as the bare class name, so only its arrival carries meaning.
 */
package com.ralrolia.saas.pos.hall.cart.client.response.open.platform;

/**
 * 小程序下单结果
 */
public class MiniProgramAddOrderResponse{


    public MiniProgramAddOrderResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MiniProgramAddOrderResponse)) return false;
        final MiniProgramAddOrderResponse other = (MiniProgramAddOrderResponse) o;
        // Calling canEqual on the other object lets a subclass that overrides canEqual refuse
        // equality with this type.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MiniProgramAddOrderResponse;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "MiniProgramAddOrderResponse()";
    }
}
