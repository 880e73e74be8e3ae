/*
 * Holds five localized text resources for the cash-on-delivery screens as static constants,
 * reachable directly or through getters on one shared instance. The static block sets each
 * constant once and nothing reassigns it. The getters read the fields at call time, so creating
 * the instance before the static block runs leaves no getter returning an unset value.
 */
package app.cashondelivery;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CodStrings {
    @NotNull
    public static final CodStrings instance = new CodStrings();
    @NotNull
    public static final StringRes subTitle;
    @NotNull
    public static final StringRes subTitleV2;
    @NotNull
    public static final StringRes title;
    @NotNull
    public static final StringRes codBookingInfoMsg;
    @NotNull
    public static final StringRes codDetails;

    static {
        title = new StringRes("Cash on Delivery", "डिलवरी पर कैश", null, null, null, null, null, null, "ক্যাশ অন ডেলিভারি", "Teslimatta Nakit");
        // The #arg1 token appears in every non-null text here, so whatever renders subTitle must
        // supply a value for it; the same holds for codBookingInfoMsg and codDetails.
        subTitle = new StringRes("For goods valued up to #arg1", "#arg1 तक मूल्य वाले सामान के लिए", null, null, null, null, null, null, "#arg1 কম অর্ডারে প্রযোগ্য", "#arg1'den az siparişler için geçerlidir");
        subTitleV2 = new StringRes("Simplified cash handling", "सरल नकद प्रबंधन", null, null, null, null, null, null, "সহজ নগদ লেনদেন ব্যবস্থা", "Kolaylaştırılmıi nakit işlemleri");
        // Every text wraps the placeholder in <b> tags, so this message needs a renderer that
        // treats it as markup rather than plain text.
        codBookingInfoMsg = new StringRes("Partner will pay you <b>#arg1</b> and collect the same from the reciever", "पार्टनर आपको <b>#arg1</b> का पेमेंट करेगा और पाने वाले से इसे एकत्र करेगा", null, null, null, null, null, null, "আমাদের পার্টনার আপনাকে <b>#arg1</b> প্রদান করবে এবং গ্রাহকের কাছ থেকে সমপরিমাণ ভা\u09dcা সংগ্রহ করবে", "Ortak size <b>#arg1</b> ödeme yapacak ve aynı miktarı alıcıdan tahsil edecektir.");
        codDetails = new StringRes("#arg1 will be paid by the partner and collected from receiver", "पार्टनर द्वारा #arg1 का भुगतान किया जाएगा और रिसीवर से वसूल किया जाएगा", null, null, null, null, null, null, "পার্টনার #arg1 পরিশোধ করবে এবং এটি রিসিভারের কাছ থেকে সংগ্রহ করা হবে", "#arg1, iş ortağı tarafından ödenecek ve alıcıdan tahsil edilecektir\n");
    }

    @NotNull
    public final StringRes getTitle() {
        return title;
    }

    @NotNull
    public final StringRes getSubTitle() {
        return subTitle;
    }

    @NotNull
    public final StringRes getSubTitleV2() {
        return subTitleV2;
    }

    @NotNull
    public final StringRes getCodBookingInfoMsg() {
        return codBookingInfoMsg;
    }

    @NotNull
    public final StringRes getCodDetails() {
        return codDetails;
    }
}
