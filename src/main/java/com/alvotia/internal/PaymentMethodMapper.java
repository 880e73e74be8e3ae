/*
 * Maps a PaymentMethod into a PaymentMethodRecord. It copies the type, identifier and brand, and
 * converts the credit and debit card details into CardInfoRecord values through toRecord.
 */
package com.alvotia.internal;

import com.alvotia.CardInfo;
import com.alvotia.PaymentMethod;

public final class PaymentMethodMapper implements Mapper {

    @Override
    public final Object map(Object input) {
        // Any input that is not a PaymentMethod raises ClassCastException here.
        PaymentMethod method = (PaymentMethod) input;
        String type = method.getType();
        String identifier = method.getIdentifier();
        String brand = method.getBrand();
        CardInfoRecord creditCard = toRecord(method.getCreditCardInfo());
        CardInfoRecord debitCard = toRecord(method.getDebitCardInfo());
        // The constructor order differs from the getter order: the two card records come before
        // identifier and brand.
        return new PaymentMethodRecord(
                type,
                creditCard,
                debitCard,
                identifier,
                brand
        );
    }

    private static CardInfoRecord toRecord(CardInfo cardInfo) {
        // A missing card becomes a null record, not a record with null fields.
        if (cardInfo == null) {
            return null;
        }
        return new CardInfoRecord(
                cardInfo.getBin(),
                cardInfo.getLastFourDigits(),
                cardInfo.getExpiryYear(),
                cardInfo.getExpiryMonth());
    }
}
