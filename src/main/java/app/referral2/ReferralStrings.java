/*
 * Holds the referral screen's display texts as static StringRes constants, all built once in the
 * static initializer. They are exposed both as public static fields and through getters on the
 * singleton INSTANCE. Every constructor call passes ten arguments with the same shape: filled
 * texts in positions one, two, nine and ten, and null in positions three through eight. Nothing is
 * mutable after class initialization, so the same StringRes objects are shared by every caller.
 */
package app.referral2;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

/**
 * Compose stability metadata generated for this class, with no type parameters taking part.
 */
@StabilityInferred(parameters = 0)
public final class ReferralStrings {

	/**
	 * Assigned first in the static block, before any string constant is created.
	 */
	@NotNull
	public static final ReferralStrings INSTANCE;

	/**
	 * This differs from copyTxt only in its first text, which is "Copy" here and "COPY" there,
	 * while the other three filled texts are identical.
	 */
	@NotNull
	public static final StringRes copyLabel;

	@NotNull
	public static final StringRes copyTxt;

	/**
	 * Every filled text contains the #arg1 placeholder at a different spot, so callers must
	 * substitute the value into the string rather than append it.
	 */
	@NotNull
	public static final StringRes earnUptoTxt;

	@NotNull
	public static final StringRes earningsLabel;

	/**
	 * The first text ends with "&", so it reads as the start of a longer line rather than a
	 * complete label.
	 */
	@NotNull
	public static final StringRes inviteYourFriendTxt;

	@NotNull
	public static final StringRes learnMoreTxt;

	/**
	 * Only the tenth text is wrapped in parentheses, and the other filled texts are plain.
	 */
	@NotNull
	public static final StringRes perFriendTxt;

	@NotNull
	public static final StringRes referralCodeCopiedMessage;

	/**
	 * Every filled text ends in " : " with a trailing space, so a code can be placed directly
	 * after it.
	 */
	@NotNull
	public static final StringRes referralCodeLabel;

	/**
	 * Despite the field name, this holds the "How it works?" question text.
	 */
	@NotNull
	public static final StringRes referralDetailTitle;

	@NotNull
	public static final StringRes referralsLabel;

	@NotNull
	public static final StringRes shareButtonLabel;

	/**
	 * This shares its second, ninth and tenth texts with shareTxt, and only the first text
	 * differs, "SHARE ON" against "SHARE".
	 */
	@NotNull
	public static final StringRes shareOnTxt;

	@NotNull
	public static final StringRes shareReferralCodeTxt;

	@NotNull
	public static final StringRes shareTxt;

	@NotNull
	public static final StringRes termsAndConditions;

	/**
	 * The first and tenth texts are both "WhatsApp", and only the second and ninth differ.
	 */
	@NotNull
	public static final StringRes whatsAppButtonLabel;

	static {
		ReferralStrings referralStrings = new ReferralStrings();
		INSTANCE = referralStrings;
		// The argument pattern set here repeats in every constructor call below, and each result
		// is stored into its final static field straight after construction.
		StringRes stringRes = new StringRes("Learn More", "\u0914\u0930 \u091c\u093e\u0928\u0947\u0902", null, null, null, null, null, null, "\u0986\u09b0\u0993 \u099c\u09be\u09a8\u09c1\u09a8", "Daha Fazla Bilgi");
		learnMoreTxt = stringRes;
		StringRes stringRes2 = new StringRes("Invite your friends &", "\u0905\u092a\u0928\u0947 \u0926\u094b\u0938\u094d\u0924\u094b\u0902 \u0915\u094b \u0906\u092e\u0902\u0924\u094d\u0930\u093f\u0924 \u0915\u0930\u0947\u0902 \u0914\u0930", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09a8\u09cd\u09a7\u09c1\u09a6\u09c7\u09b0 \u0986\u09ae\u09a8\u09cd\u09a4\u09cd\u09b0\u09a3 \u0995\u09b0\u09c1\u09a8 \u0993", "Arkada\u015flar\u0131n\u0131z\u0131 davet edin ve");
		inviteYourFriendTxt = stringRes2;
		StringRes stringRes3 = new StringRes("Earn upto #arg1", "#arg1 \u0924\u0915 \u0915\u092e\u093e\u090f\u0901", null, null, null, null, null, null, "#arg1 \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u0989\u09aa\u09be\u09b0\u09cd\u099c\u09a8 \u0995\u09b0\u09c1\u09a8", "#arg1\u2018e kadar kazan\u0131n");
		earnUptoTxt = stringRes3;
		StringRes stringRes4 = new StringRes("per friend", "\u092a\u094d\u0930\u0924\u093f \u0926\u094b\u0938\u094d\u0924", null, null, null, null, null, null, "\u09aa\u09cd\u09b0\u09a4\u09bf\u099f\u09bf \u09ac\u09a8\u09cd\u09a7\u09c1\u09b0 \u099c\u09a8\u09cd\u09af", "(arkada\u015f ba\u015f\u0131na)");
		perFriendTxt = stringRes4;
		StringRes stringRes5 = new StringRes("Referrals", "\u0930\u0947\u092b\u0930\u0932", null, null, null, null, null, null, "\u09b0\u09c7\u09ab\u09be\u09b0\u09c7\u09b2", "Referanslar");
		referralsLabel = stringRes5;
		StringRes stringRes6 = new StringRes("Earnings", "\u0915\u092e\u093e\u0908", null, null, null, null, null, null, "\u0989\u09aa\u09be\u09b0\u09cd\u099c\u09a8", "Kazan\u00e7lar");
		earningsLabel = stringRes6;
		StringRes stringRes7 = new StringRes("Share your Referral Code", "\u0905\u092a\u0928\u093e \u0930\u0947\u092b\u0930\u0932 \u0915\u094b\u0921 \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c7\u09ab\u09be\u09b0\u09c7\u09b2 \u0995\u09cb\u09a1 \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "Referans Kodunuzu Payla\u015f\u0131n");
		shareReferralCodeTxt = stringRes7;
		StringRes stringRes8 = new StringRes("Referral Code : ", "\u0930\u0947\u092b\u0930\u0932 \u0915\u094b\u0921 : ", null, null, null, null, null, null, "\u09b0\u09c7\u09ab\u09be\u09b0\u09c7\u09b2 \u0995\u09cb\u09a1 : ", "Referans Kodu : ");
		referralCodeLabel = stringRes8;
		// Of the four filled texts, only the first differs from the copyLabel constant built just
		// after, by letter case.
		StringRes stringRes9 = new StringRes("COPY", "\u0915\u0949\u092a\u0940", null, null, null, null, null, null, "\u0995\u09aa\u09bf \u0995\u09b0\u09c1\u09a8", "KOPYALA");
		copyTxt = stringRes9;
		StringRes stringRes10 = new StringRes("Copy", "\u0915\u0949\u092a\u0940", null, null, null, null, null, null, "\u0995\u09aa\u09bf \u0995\u09b0\u09c1\u09a8", "KOPYALA");
		copyLabel = stringRes10;
		StringRes stringRes11 = new StringRes("Share Code", "\u0915\u094b\u0921 \u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u0995\u09cb\u09a1 \u09b6\u09c7\u09af\u09bc\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "Kodu Payla\u015f");
		shareButtonLabel = stringRes11;
		StringRes stringRes12 = new StringRes("WhatsApp", "\u0935\u094d\u0939\u093e\u091f\u094d\u0938\u092a\u094d\u092a", null, null, null, null, null, null, "\u09b9\u09cb\u09af\u09bc\u09be\u099f\u09b8\u0985\u09cd\u09af\u09be\u09aa", "WhatsApp");
		whatsAppButtonLabel = stringRes12;
		StringRes stringRes13 = new StringRes("SHARE ON", "\u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b6\u09c7\u09af\u09bc\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "PAYLA\u015e");
		shareOnTxt = stringRes13;
		StringRes stringRes14 = new StringRes("SHARE", "\u0936\u0947\u092f\u0930 \u0915\u0930\u0947\u0902", null, null, null, null, null, null, "\u09b6\u09c7\u09af\u09bc\u09be\u09b0 \u0995\u09b0\u09c1\u09a8", "PAYLA\u015e");
		shareTxt = stringRes14;
		// The first text uses "&" where the other texts spell the joining word out.
		StringRes stringRes15 = new StringRes("Terms & Conditions", "\u0928\u093f\u092f\u092e \u0914\u0930 \u0936\u0930\u094d\u0924\u0947\u0902", null, null, null, null, null, null, "\u09a8\u09bf\u09df\u09ae \u0993 \u09b6\u09b0\u09cd\u09a4\u09be\u09ac\u09b2\u09c0", "H\u00fck\u00fcm ve Ko\u015fullar");
		termsAndConditions = stringRes15;
		StringRes stringRes16 = new StringRes("Referral code copied!", "\u0930\u0947\u092b\u0930\u0932 \u0915\u094b\u0921 \u0915\u0949\u092a\u0940 \u0915\u093f\u092f\u093e \u0917\u092f\u093e!", null, null, null, null, null, null, "\u09b0\u09c7\u09ab\u09be\u09b0\u09c7\u09b2 \u0995\u09cb\u09a1 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7!", "Referans kodu kopyaland\u0131!");
		referralCodeCopiedMessage = stringRes16;
		StringRes stringRes17 = new StringRes("How it works?", "\u092f\u0939 \u0915\u0948\u0938\u0947 \u0915\u093e\u092e \u0915\u0930\u0924\u093e \u0939\u0948?", null, null, null, null, null, null, "\u098f\u099f\u09be \u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09c7?", "Nas\u0131l \u00c7al\u0131\u015f\u0131r?");
		referralDetailTitle = stringRes17;
	}

	/**
	 * The getters return the same objects as the public static fields, for callers that reach the
	 * strings through INSTANCE.
	 */
	@NotNull
	public final StringRes getCopyLabel() {
		return copyLabel;
	}

	@NotNull
	public final StringRes getCopyTxt() {
		return copyTxt;
	}

	@NotNull
	public final StringRes getEarnUptoTxt() {
		return earnUptoTxt;
	}

	@NotNull
	public final StringRes getEarningsLabel() {
		return earningsLabel;
	}

	@NotNull
	public final StringRes getInviteYourFriendTxt() {
		return inviteYourFriendTxt;
	}

	@NotNull
	public final StringRes getLearnMoreTxt() {
		return learnMoreTxt;
	}

	@NotNull
	public final StringRes getPerFriendTxt() {
		return perFriendTxt;
	}

	@NotNull
	public final StringRes getReferralCodeCopiedMessage() {
		return referralCodeCopiedMessage;
	}

	@NotNull
	public final StringRes getReferralCodeLabel() {
		return referralCodeLabel;
	}

	@NotNull
	public final StringRes getReferralDetailTitle() {
		return referralDetailTitle;
	}

	@NotNull
	public final StringRes getReferralsLabel() {
		return referralsLabel;
	}

	@NotNull
	public final StringRes getShareButtonLabel() {
		return shareButtonLabel;
	}

	@NotNull
	public final StringRes getShareOnTxt() {
		return shareOnTxt;
	}

	@NotNull
	public final StringRes getShareReferralCodeTxt() {
		return shareReferralCodeTxt;
	}

	@NotNull
	public final StringRes getShareTxt() {
		return shareTxt;
	}

	@NotNull
	public final StringRes getTermsAndConditions() {
		return termsAndConditions;
	}

	@NotNull
	public final StringRes getWhatsAppButtonLabel() {
		return whatsAppButtonLabel;
	}
}
