package com.alvotia.internal;

import androidx.annotation.NonNull;

import com.alvotia.PaymentAddress;

final public class PaymentAddressMapper implements Mapper {

    public PaymentAddressMapper(AddressEncoder encoder) {
    }

    @NonNull
    @Override
    public final Object map(@NonNull Object obj) {
        PaymentAddress addr = (PaymentAddress) obj;
        return new PaymentAddressDto(addr.getType(), AddressEncoder.encode(addr.getAddress()));
    }
}
