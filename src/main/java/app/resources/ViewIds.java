/*
 * Holds a flat table of named int identifiers as public static fields of one final class, each set
 * to its own integer literal when the class is initialised. Callers read a field such as
 * ViewIds.addBtn to get its number; no method computes, checks or links these values, so the
 * fields are the only state, shared by every reader. The fields are not final: any code can
 * overwrite one, and every later reader in the same class loader sees the new value. Because they
 * are not constant expressions, they cannot serve as switch case labels, and the compiler does not
 * copy their values into the code that reads them.
 */
package app.resources;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance holds nothing because every member is static. Code reads
 * the fields through the class name. The first read of any field runs class initialisation, which
 * assigns every field below in source order before that read returns.
 */
public final class ViewIds {
  /**
   * Java names are case sensitive, so fields that start with a capital letter are separate from
   * any lowercase look-alike. A lookup must use the exact spelling shown here, capital included,
   * or it reaches a different field or none at all.
   */
  public static int ConfirmCancellationLyt = 2131361807;

  /**
   * This field and deliveryNoteLyt further down differ only in the case of the first letter. They
   * hold different numbers, 2131361808 here and 2131362896 there. Choosing the wrong one compiles
   * without complaint and silently yields the other value.
   */
  public static int DeliveryNoteLyt = 2131361808;

  /**
   * The value jumps from 2131361808 on the previous field to 2131361813 here, a step of 5. The
   * numbers in this table are therefore not dense, and code must not walk from one id to the next
   * by adding 1 and expect to land on a declared field.
   */
  public static int GstInLyt = 2131361813;

  /**
   * This capitalised field and the lowercase illustration field (2131363604) are two independent
   * entries with different values. Only the exact spelling decides which number a caller gets.
   */
  public static int IllustrationLL = 2131361814;

  /**
   * A field with the same spelling but a lowercase first letter appears much further down with the
   * value 2131364708. The two are distinct, and the one starting with a capital holds 2131361827.
   */
  public static int PorterAssistVasContainer = 2131361827;

  public static int PorterAssistVasIconIv = 2131361828;

  public static int PorterGoldBottomBarrier = 2131361829;

  /**
   * TncItem (2131361842) and TncItemBullet (2131361843) sit next to each other in value. They
   * remain separate assignments, so changing one literal leaves the other untouched.
   */
  public static int TncItem = 2131361842;

  public static int TncItemBullet = 2131361843;

  public static int accessReceivingCopyIllustration = 2131361846;

  public static int accessReceivingCopyLyt = 2131361847;

  /**
   * The five accountRelated fields take consecutive values from 2131361881 to 2131361885, with the
   * suffixes Arrow, Header, Icon, Lyt and SubHeader. Groups further down with the prefixes
   * fareRelated, safety and walletRelated reuse the same five suffixes. Each group is a separate
   * set of assignments, so renaming or renumbering one member leaves its siblings as they are.
   */
  public static int accountRelatedArrow = 2131361881;

  public static int accountRelatedHeader = 2131361882;

  public static int accountRelatedIcon = 2131361883;

  public static int accountRelatedLyt = 2131361884;

  public static int accountRelatedSubHeader = 2131361885;

  public static int accountSettings = 2131361886;

  /**
   * actionBtn (2131361892) and actionButton (2131361897) are different fields five apart in value.
   * A caller holding one name gets no value from the other.
   */
  public static int actionBtn = 2131361892;

  /**
   * The three actionBtn barrier fields take the consecutive values 2131361893, 2131361894 and
   * 2131361895. They sit in value order Bottom, Start, Top, which matches their spelling rather
   * than any placement order.
   */
  public static int actionBtnBottomBarrier = 2131361893;

  public static int actionBtnStartBarrier = 2131361894;

  public static int actionBtnTopBarrier = 2131361895;

  public static int actionBtnView = 2131361896;

  public static int actionButton = 2131361897;

  public static int actionContainer = 2131361900;

  public static int actionDividerText = 2131361901;

  public static int actionTxt = 2131361905;

  /**
   * This field breaks the spelling order of the surrounding names while its value, 2131361926,
   * still falls between the neighbours 2131361905 and 2131361931. Value order and name order
   * therefore do not agree everywhere, and neither one can be used to find the other.
   */
  public static int zaldaNiaContainer = 2131361926;

  public static int zaldaNiaRoot = 2131361927;

  public static int actualPriceTv = 2131361931;

  /**
   * The three addAmount fields follow the spelling of their suffixes, not the counting order of
   * the words. One gets 2131361933, Three gets 2131361934 and Two gets 2131361935, so Three sits
   * below Two. Code must not read a position or count out of these values.
   */
  public static int addAmountOne = 2131361933;

  public static int addAmountThree = 2131361934;

  public static int addAmountTwo = 2131361935;

  public static int addBtn = 2131361936;

  public static int addBtnTxt = 2131361937;

  public static int addContainer = 2131361938;

  public static int addEmailAlertMessage = 2131361939;

  public static int addEmailAlertTitle = 2131361940;

  public static int addEmailBtn = 2131361941;

  public static int addFavouriteBottomSheetLyt = 2131361942;

  public static int addFavouriteRootLyt = 2131361943;

  public static int addGstTv = 2131361944;

  public static int addIv = 2131361945;

  /**
   * The three add...VasBtn fields and the field between them take consecutive values from
   * 2131361946 to 2131361948, but the middle one breaks the spelling pattern. Lookups must go by
   * the declared names.
   */
  public static int addLabourVasBtn = 2131361946;

  public static int addRalvaTixBtn = 2131361947;

  public static int addLoaderVasBtn = 2131361948;

  public static int addLoaderVasCtaCard = 2131361949;

  /**
   * The two fields here keep their odd names exactly as declared. Their values, 2131361950 and
   * 2131361951, continue the run of the addLoaderVas fields above them without a gap.
   */
  public static int ralleTorLyt = 2131361950;

  public static int ralleTorRoot = 2131361951;

  public static int addMoneyContainer = 2131361952;

  public static int addMoneyDivider = 2131361953;

  public static int addMoneyTxt = 2131361954;

  public static int addNewAddressCardView = 2131361955;

  public static int addNewAddressLyt = 2131361956;

  public static int addOnServicesTitleTV = 2131361957;

  public static int addOnSubtitleTv = 2131361958;

  public static int addOnTitleTv = 2131361959;

  public static int addOnView = 2131361960;

  public static int addPorterAssistButton = 2131361961;

  public static int addRemoveStartBarrier = 2131361962;

  public static int addSpotServiceBtn = 2131361963;

  public static int addStopContainer = 2131361964;

  public static int addStopCta = 2131361965;

  public static int addStopFilledLocationLyt = 2131361966;

  public static int addStopLL = 2131361967;

  public static int addStopMapOverlay = 2131361968;

  public static int addStopPickUpLocationLyt = 2131361969;

  /**
   * addStopTV (2131361970) and addStopTv (2131361971) differ only in the case of the final letter.
   * They are two fields with neighbouring values, and each caller gets whichever one its spelling
   * names.
   */
  public static int addStopTV = 2131361970;

  public static int addStopTv = 2131361971;

  public static int addStopWaypointMarkerTV = 2131361972;

  public static int addTv = 2131361973;

  public static int additionalInfoDescriptionTv = 2131361974;

  public static int additionalInfoIconIv = 2131361975;

  public static int additionalInfoTitleTv = 2131361976;

  public static int additionalInfoView = 2131361977;

  public static int address = 2131361978;

  public static int addressContainer = 2131361979;

  public static int addressInfoLyt = 2131361980;

  public static int addressLabel = 2131361981;

  /**
   * addressLayout is 2131361982 and addressLineEditText below is 2131361984. No field in this
   * table holds 2131361983, which is one more sign that the literals leave holes.
   */
  public static int addressLayout = 2131361982;

  public static int addressLineEditText = 2131361984;

  public static int addressLineTIL = 2131361985;

  public static int addressLoader = 2131361986;

  public static int addressLyt = 2131361987;

  /**
   * The value jumps from addressLyt (2131361987) to addressSubtitleTV (2131361992), a gap of 5.
   * Within the address group the fields are close in value but not contiguous.
   */
  public static int addressSubtitleTV = 2131361992;

  public static int addressTV = 2131361993;

  public static int addressTitle = 2131361994;

  public static int addressTitleTV = 2131361995;

  public static int addressTxt = 2131361996;

  public static int agreeAllCheckbox = 2131362000;

  public static int agreeAllLayout = 2131362001;

  /**
   * agree_btn and agreement_prompt_tv use underscores while most names use camelCase. Both styles
   * live side by side in the one class, so a caller must copy the spelling exactly. agree_btn
   * holds 2131362002.
   */
  public static int agree_btn = 2131362002;

  public static int agreement_prompt_tv = 2131362003;

  public static int alertLyt = 2131362004;

  public static int allVehiclesRestrictedDesc = 2131362010;

  public static int allVehiclesRestrictedTitle = 2131362011;

  public static int allowNotificationText = 2131362012;

  public static int amountET = 2131362016;

  public static int amountPaidOnlineImage = 2131362017;

  public static int amountPaidStatusImage = 2131362018;

  public static int amountPaidStatusText = 2131362019;

  public static int amountPayable = 2131362020;

  public static int amountPayableSideSubText = 2131362021;

  public static int amountPayableTV = 2131362022;

  public static int amountPayableText = 2131362023;

  public static int amountRefundMessageTv = 2131362024;

  public static int amountSaved = 2131362025;

  public static int amountSavedBtnLyt = 2131362026;

  public static int amountSavedLYT = 2131362027;

  public static int amountTv = 2131362028;

  public static int amountTxt = 2131362029;

  public static int amountUpdatedTxt = 2131362030;

  public static int amountViewGroup = 2131362031;

  public static int animContainer = 2131362039;

  public static int animView = 2131362040;

  public static int animationContainer = 2131362043;

  public static int animationLayout = 2131362044;

  public static int animationView = 2131362045;

  public static int announcementHeaderTxt = 2131362046;

  public static int answerText = 2131362050;

  public static int apartmentTv = 2131362055;

  public static int apiErrorActionButton = 2131362056;

  /**
   * The unnumbered appCompatImageView holds 2131362057, and the numbered ones 2 through 5 follow
   * at 2131362058 to 2131362061. There is no field with the suffix 1, so the plain name takes the
   * first slot of the run.
   */
  public static int appCompatImageView = 2131362057;

  public static int appCompatImageView2 = 2131362058;

  public static int appCompatImageView3 = 2131362059;

  public static int appCompatImageView4 = 2131362060;

  public static int appCompatImageView5 = 2131362061;

  public static int appUpdateAlertLyt = 2131362064;

  public static int appUpdateAlertRoot = 2131362065;

  public static int appUpdateTitleText = 2131362066;

  public static int appVersion = 2131362067;

  public static int applicableCouponLyt = 2131362069;

  public static int appliedCouponLytGrp = 2131362070;

  public static int appliedCouponRightArrow = 2131362071;

  public static int appliedCouponTitleTV = 2131362072;

  public static int applyBtn = 2131362073;

  public static int applyCouponLoader = 2131362074;

  public static int applyCouponLytGrp = 2131362075;

  public static int applyCouponRightArrow = 2131362076;

  public static int applyCouponTitleTV = 2131362077;

  public static int applyCouponTxt = 2131362078;

  public static int applyTV = 2131362079;

  public static int approveBtn = 2131362080;

  public static int approxTxt = 2131362081;

  /**
   * arrivingSoon (2131362222) follows approxTxt (2131362081) after a gap of 141. That is the
   * largest step in this stretch of the table, and it shows again that adjacent names can be far
   * apart in value.
   */
  public static int arrivingSoon = 2131362222;

  public static int arrowEnd = 2131362223;

  public static int arrowIv = 2131362225;

  public static int arrowPointer = 2131362227;

  public static int assignmentTimeSelectionLyt = 2131362230;

  /**
   * The name auto is a single generic word with no prefix. It is a plain static int like every
   * other field, set to 2131362232.
   */
  public static int auto = 2131362232;

  public static int availableDaysRv = 2131362237;

  public static int awesomeTV = 2131362238;

  /**
   * Five names here (backBtn, backButton, backIcon, back_btn and back_press_iv) take the five
   * values from 2131362239 to 2131362243. None is an alias of another, so the same-looking names
   * still give different numbers.
   */
  public static int backBtn = 2131362239;

  public static int backButton = 2131362240;

  public static int backIcon = 2131362241;

  public static int back_btn = 2131362242;

  public static int back_press_iv = 2131362243;

  /**
   * badge_lyt jumps to 2131362249 after back_press_iv at 2131362243, leaving five values unused in
   * between.
   */
  public static int badge_lyt = 2131362249;

  public static int balanceProgressbar = 2131362250;

  public static int balanceTV = 2131362251;

  public static int balanceTitle = 2131362252;

  public static int bannerSubtitle = 2131362255;

  public static int bannerTitle = 2131362256;

  /**
   * The benefit group runs from benefitIcon at 2131362265 to benefitsUnlockedTV at 2131362271 with
   * no gaps. Singular and plural prefixes (benefit and benefits) are mixed inside that one run.
   */
  public static int benefitIcon = 2131362265;

  public static int benefitSection = 2131362266;

  public static int benefitTxt = 2131362267;

  public static int benefitsContainer = 2131362268;

  public static int benefitsOfferDetailsTV = 2131362269;

  public static int benefitsToggleImg = 2131362270;

  public static int benefitsUnlockedTV = 2131362271;

  public static int bgCTA = 2131362273;

  public static int bgInfoBox = 2131362274;

  public static int bgUnserviceableError = 2131362275;

  /**
   * The billDetails fields run consecutively from 2131362276 to 2131362283. The next field,
   * billInfoContainer, is 2131362285, so the value 2131362284 is not used here.
   */
  public static int billDetailsBottomSheetLyt = 2131362276;

  public static int billDetailsCTA = 2131362277;

  public static int billDetailsContentLyt = 2131362278;

  public static int billDetailsLabel = 2131362279;

  public static int billDetailsLoader = 2131362280;

  public static int billDetailsLyt = 2131362281;

  public static int billDetailsRootLyt = 2131362282;

  public static int billDetailsTitle = 2131362283;

  public static int billInfoContainer = 2131362285;

  public static int bookAgainBtn = 2131362288;

  public static int bookAnyLyt = 2131362289;

  public static int bookAnyVehicleAnimation = 2131362290;

  public static int bookAnyVehicleBtn = 2131362291;

  public static int bookAnyVehicleLyt = 2131362292;

  public static int bookAnyVehicleMsgIcon = 2131362293;

  public static int bookAnyVehicleMsgLyt = 2131362294;

  public static int bookAnyVehicleMsgTV = 2131362295;

  /**
   * bookBtn (2131362296) and bookButton (2131362299) are separate fields three apart. A caller
   * that switches between the Btn and Button spellings changes which number it reads.
   */
  public static int bookBtn = 2131362296;

  public static int bookBtnLyt = 2131362297;

  public static int bookBtnTxtLyt = 2131362298;

  public static int bookButton = 2131362299;

  public static int bookButtonContainer = 2131362300;

  /**
   * bookLaterCheckBox to bookLaterll and bookNowCheckBox to bookNowll form two parallel sets with
   * matching suffixes. The later set runs from 2131362301 to 2131362307 and the now set from
   * 2131362308 to 2131362313. The later set has the extra suffix Cl, so the two sets are not the
   * same size.
   */
  public static int bookLaterCheckBox = 2131362301;

  public static int bookLaterCl = 2131362302;

  public static int bookLaterFare = 2131362303;

  public static int bookLaterImageView = 2131362304;

  public static int bookLaterSubTitle = 2131362305;

  public static int bookLaterTitle = 2131362306;

  public static int bookLaterll = 2131362307;

  public static int bookNowCheckBox = 2131362308;

  public static int bookNowFare = 2131362309;

  public static int bookNowImageView = 2131362310;

  public static int bookNowSubTitle = 2131362311;

  public static int bookNowTitle = 2131362312;

  public static int bookNowll = 2131362313;

  public static int bookTxt = 2131362314;

  public static int bookingCancelledTitle = 2131362316;

  public static int bookingInfoMsg = 2131362317;

  public static int bookingSectionLyt = 2131362318;

  public static int bookingStatus = 2131362319;

  public static int bookingStatusIV = 2131362320;

  public static int bookingStatusLyt = 2131362321;

  public static int bookingStatusTxt = 2131362322;

  /**
   * booking_status_animation uses underscores between neighbours that use camelCase, such as
   * bookingStatusTxt at 2131362322. It holds 2131362323.
   */
  public static int booking_status_animation = 2131362323;

  public static int bottomActionsLL = 2131362325;

  public static int bottomActionsLyt = 2131362326;

  public static int bottomCircularRing = 2131362327;

  public static int bottomConstraintLytStart = 2131362328;

  public static int bottomContainer = 2131362329;

  public static int bottomCtaCardView = 2131362330;

  public static int bottomIllustration = 2131362331;

  public static int bottomLyt = 2131362332;

  public static int bottomMenuView = 2131362333;

  public static int bottomNavigation = 2131362334;

  public static int bottomSheetBottomLyt = 2131362336;

  public static int bottomSheetContainer = 2131362337;

  public static int bottomSheetHandle = 2131362338;

  public static int bottomSheetHeaderLyt = 2131362339;

  public static int bottomSheetLyt = 2131362340;

  public static int bottomSheetLytContainer = 2131362341;

  /**
   * bottomSheetRoot (2131362342) and bottom_sheet_root (2131362348) are two different fields that
   * differ only in word separation and case. Each caller gets the value of the spelling it uses.
   */
  public static int bottomSheetRoot = 2131362342;

  public static int bottomViewContainer = 2131362343;

  public static int bottomViewLyt = 2131362344;

  public static int bottomWaypointLineView = 2131362345;

  public static int bottom_sheet_root = 2131362348;

  /**
   * The fifteen fields sharing this prefix take consecutive values from 2131362359 to 2131362373.
   * They keep their odd names as declared.
   */
  public static int eldaRenV2AmountPaidImage = 2131362359;

  public static int eldaRenV2AmountPayableLabel = 2131362360;

  public static int eldaRenV2AmountPayableText = 2131362361;

  public static int eldaRenV2AmountText = 2131362362;

  public static int eldaRenV2Back = 2131362363;

  public static int eldaRenV2BottomSheetLyt = 2131362364;

  public static int eldaRenV2Divider = 2131362365;

  public static int eldaRenV2ItemText = 2131362366;

  public static int eldaRenV2List = 2131362367;

  public static int eldaRenV2RootLyt = 2131362368;

  public static int eldaRenV2SubItemAmountText = 2131362369;

  public static int eldaRenV2SubItemInfoText = 2131362370;

  public static int eldaRenV2SubItemText = 2131362371;

  public static int eldaRenV2Table = 2131362372;

  public static int eldaRenV2Text = 2131362373;

  public static int breakupRecyclerView = 2131362374;

  public static int btReportIssue = 2131362384;

  public static int btnContinue = 2131362389;

  public static int btnDelete = 2131362390;

  public static int btnEdit = 2131362391;

  /**
   * btnVasAdd (2131362393) and btnVasAddV2 (2131362394) are separate fields, and so are
   * btnVasRemove (2131362395) and btnVasRemoveV2 (2131362396). The V2 suffix names a distinct
   * entry with its own number, not a replacement for the plain one.
   */
  public static int btnVasAdd = 2131362393;

  public static int btnVasAddV2 = 2131362394;

  public static int btnVasRemove = 2131362395;

  public static int btnVasRemoveV2 = 2131362396;

  /**
   * btn_goback, btn_okay and btn_proceed use underscores and take the consecutive values
   * 2131362398 to 2131362400. They follow btnVasRemoveV2 at 2131362396, with 2131362397 unused.
   */
  public static int btn_goback = 2131362398;

  public static int btn_okay = 2131362399;

  public static int btn_proceed = 2131362400;

  public static int businessAccIndicator = 2131362403;

  public static int businessAccountErrorTxt = 2131362404;

  public static int businessAccountIV = 2131362405;

  public static int businessAccountNameTxt = 2131362406;

  public static int businessAccountStatusLyt = 2131362407;

  public static int businessAccountStatusTxt = 2131362408;

  public static int businessAccountTitleTxt = 2131362409;

  public static int businessAccountTxt = 2131362410;

  public static int businessBorder = 2131362411;

  public static int businessContainer = 2131362412;

  public static int businessDownArrow = 2131362413;

  public static int businessErrorOverlay = 2131362414;

  public static int businessIcon = 2131362415;

  public static int businessLyt = 2131362417;

  public static int businessLytGrp = 2131362418;

  public static int businessNameTxt = 2131362420;

  public static int businessRadioIV = 2131362421;

  public static int businessTxt = 2131362422;

  /**
   * buttonConfirm (2131362424) is separate from confirmBtn (2131362670) and confirmCTA
   * (2131362673) further down. Each of these names leads to its own number.
   */
  public static int buttonConfirm = 2131362424;

  public static int buyNowBtn = 2131362435;

  public static int buyPorterGoldIV = 2131362436;

  public static int buyPorterGoldTxt = 2131362437;

  /**
   * callIV (2131362442) and call_iv (2131362446) are different fields. They differ in separator
   * and case, and their values are four apart.
   */
  public static int callIV = 2131362442;

  public static int callIcon = 2131362443;

  public static int callPartnerBtn = 2131362445;

  public static int call_iv = 2131362446;

  public static int campaignAnimation = 2131362447;

  public static int campaignAnimationV3 = 2131362448;

  public static int canHelpYouReallocateTxt = 2131362449;

  public static int cancelActionBtn = 2131362450;

  public static int cancelActionLyt = 2131362451;

  public static int cancelAlertTitle = 2131362452;

  public static int cancelAnywayBtn = 2131362453;

  public static int cancelBtn = 2131362454;

  public static int cancelConfirmLyt = 2131362455;

  public static int cancelOrderActionTv = 2131362456;

  public static int cancelOrderContainer = 2131362457;

  public static int cancelOrderIcon = 2131362458;

  public static int cancelOrderSubTitleTv = 2131362459;

  /**
   * cancelOrderTitleTV (2131362460) and cancelOrderTitleTv (2131362461) differ only in the case of
   * the last letter. They are two fields with neighbouring values.
   */
  public static int cancelOrderTitleTV = 2131362460;

  public static int cancelOrderTitleTv = 2131362461;

  public static int cancelTripBottomLyt = 2131362463;

  public static int cancelTripBtn = 2131362464;

  public static int cancelTripRootLyt = 2131362465;

  public static int cancelTripTitle = 2131362466;

  public static int cancellationChargeMsg = 2131362471;

  public static int cancellationComment = 2131362472;

  public static int cancellationConfirmationBottomSheetLyt = 2131362473;

  public static int cancellationConfirmationLyt = 2131362474;

  public static int cancellationConfirmationRootLyt = 2131362475;

  /**
   * The cancellation fields mix camelCase and underscore names. cancellation_feedback at
   * 2131362476 sits directly after cancellationConfirmationRootLyt at 2131362475, so the value
   * order does not follow the naming style.
   */
  public static int cancellation_feedback = 2131362476;

  public static int cancellation_reason_prompt_tv = 2131362477;

  public static int cancellation_success_default_lyt = 2131362478;

  public static int cancellation_success_experiment = 2131362479;

  public static int cancelledLyt = 2131362480;

  public static int cancelledOrderBusinessAccIndicator = 2131362481;

  public static int cancelledOrderFareTxt = 2131362482;

  public static int cancelledTV = 2131362483;

  public static int cancelledText = 2131362484;

  public static int cancelledTxt = 2131362485;

  public static int cannotBeChangedTxt = 2131362486;

  public static int capacityAndSizeLL = 2131362487;

  public static int capcityTv = 2131362488;

  public static int cardLYT = 2131362505;

  public static int cardPromotions = 2131362512;

  public static int cardToggleButton = 2131362516;

  /**
   * cardView holds 2131362517 and cardToggleButton just before it holds 2131362516.
   * carousel_header follows at 2131362520, leaving two unused values.
   */
  public static int cardView = 2131362517;

  public static int carousel_header = 2131362520;

  public static int cartonCountInputField = 2131362522;

  public static int cartonDetailsDivider = 2131362523;

  public static int cashBorder = 2131362524;

  public static int cashDownArrow = 2131362525;

  public static int cashIcon = 2131362526;

  public static int cashLyt = 2131362527;

  public static int cashLytGrp = 2131362528;

  /**
   * The two fields here keep their odd names as declared. Their values, 2131362529 and 2131362530,
   * sit inside the run of cash fields, between cashLytGrp at 2131362528 and cashRadioIV at
   * 2131362531.
   */
  public static int mimeTroBottomSheetLyt = 2131362529;

  public static int mimeTroRootLyt = 2131362530;

  public static int cashRadioIV = 2131362531;

  public static int cashTxt = 2131362532;

  /**
   * cash_v2_iv (2131362533) spells its version marker in lower case with underscores. That differs
   * from the V2 suffix used elsewhere, so a lookup must copy this exact form.
   */
  public static int cash_v2_iv = 2131362533;

  public static int catalog_item_details_lyt = 2131362534;

  public static int categoryLyt = 2131362535;

  public static int categoryRv = 2131362537;

  public static int categoryTv = 2131362538;

  public static int cautionAlertIconIV = 2131362539;

  public static int cautionAlertIconSEIV = 2131362540;

  public static int centerGuideline = 2131362546;

  public static int changeAddressTV = 2131362556;

  public static int changeGoodsTypeTV = 2131362558;

  public static int changeNumberBtn = 2131362559;

  public static int changeSlotButton = 2131362560;

  public static int changeVariantLyt = 2131362561;

  public static int changeVariantTv = 2131362562;

  public static int chargesWarning = 2131362565;

  public static int checkBoxCrossBorderConsent = 2131362567;

  public static int checkBoxPorterPromotionConsent = 2131362568;

  public static int checkBoxPrivacyPolicy = 2131362569;

  public static int checkBoxTermAndCondition = 2131362570;

  public static int checkoutBottomContainer = 2131362574;

  public static int checkoutBottomSectionLyt = 2131362575;

  public static int checkoutContentLyt = 2131362576;

  public static int checkoutReadBeforeBookingSectionLyt = 2131362578;

  public static int checkoutScrollView = 2131362579;

  public static int checkoutVehicleDetailsLyt = 2131362580;

  public static int checkout_bottom_lyt = 2131362581;

  public static int chevronIV = 2131362582;

  public static int chooseLanguageSubtitleText = 2131362583;

  public static int chooseLanguageTitleText = 2131362584;

  public static int chooseLocationTypeTitle = 2131362585;

  public static int circularToolbarCL = 2131362591;

  public static int clLocal = 2131362593;

  /**
   * clBriveTor sits among the cl fields with the value 2131362594, between clLocal at 2131362593
   * and clOutstation at 2131362595. Its name is kept as declared.
   */
  public static int clBriveTor = 2131362594;

  public static int clOutstation = 2131362595;

  public static int clPickupAddress = 2131362596;

  public static int clPolicyDetails = 2131362597;

  public static int clPorterGoldV1 = 2131362598;

  public static int clPorterGoldV2 = 2131362599;

  public static int clRental = 2131362600;

  public static int clToolbarV2 = 2131362601;

  public static int clUsageInfo = 2131362602;

  public static int clearSearch = 2131362604;

  /**
   * Among the close fields, closeIV (2131362618) and closeIv (2131362620) differ only in case, and
   * close_icon (2131362626) is separate from closeIcon (2131362619). Four near-identical spellings
   * lead to four different numbers.
   */
  public static int closeBtn = 2131362614;

  public static int closeButton = 2131362615;

  public static int closeDetailsIcon = 2131362616;

  public static int closeHelpInfoIv = 2131362617;

  public static int closeIV = 2131362618;

  public static int closeIcon = 2131362619;

  public static int closeIv = 2131362620;

  public static int closeLaDetailsIcon = 2131362621;

  public static int closeTxtBoxIV = 2131362622;

  public static int closeVariantSelection = 2131362623;

  public static int closeVehicleVariantSelection = 2131362624;

  public static int close_icon = 2131362626;

  public static int codBookingInfoMsg = 2131362628;

  public static int codSwitch = 2131362629;

  public static int codSwitchButton = 2131362630;

  public static int coinAmountTxt = 2131362631;

  public static int coinsIV = 2131362632;

  public static int coinsMenuIcon = 2131362633;

  public static int coinsMenuLyt = 2131362634;

  public static int coinsMenuTxt = 2131362635;

  public static int coinsRedeemable = 2131362636;

  public static int coinsRedeemed = 2131362637;

  public static int coinsRedeemedTxtTV = 2131362638;

  public static int coinsToSaveTxtTV = 2131362639;

  public static int collectAmountInfoTxt = 2131362643;

  public static int commentEditText = 2131362654;

  public static int commentsTIL = 2131362655;

  public static int completeAddressCta = 2131362656;

  public static int completeAddressEditIv = 2131362657;

  public static int completeAddressFormLyt = 2131362658;

  public static int completeAddressRequestView = 2131362659;

  public static int completeAddressTitleTv = 2131362660;

  public static int completeAddressValueTv = 2131362661;

  public static int completeAddressValueView = 2131362662;

  public static int completeAddressView = 2131362663;

  public static int completedOrderBusinessAccIndicator = 2131362664;

  public static int completedOrderFareTxt = 2131362665;

  public static int completedOrderPayOnlineBtn = 2131362666;

  public static int completedOrderRootLyt = 2131362667;

  public static int confirmBtn = 2131362670;

  public static int confirmBtnSubtitle = 2131362671;

  public static int confirmBtnTitle = 2131362672;

  public static int confirmCTA = 2131362673;

  public static int confirmCancelLyt = 2131362674;

  /**
   * The two fields with odd names in this stretch, at 2131362675 and 2131362684, sit between
   * confirm fields in value. Nothing in this class links them to the confirm names around them.
   */
  public static int belvoTec = 2131362675;

  public static int confirmEmailAlertMessage = 2131362676;

  public static int confirmEmailAlertTitle = 2131362677;

  public static int confirmLocationBtn = 2131362678;

  public static int confirmLocationBtnLyt = 2131362679;

  public static int confirmLocationLoader = 2131362680;

  public static int confirmLocationLyt = 2131362681;

  public static int confirmLogoutBtn = 2131362682;

  public static int confirmLyt = 2131362683;

  public static int pelnoRia = 2131362684;

  public static int confirmationMapOverlay = 2131362687;

  public static int confirmationMapView = 2131362688;

  public static int confirmedBadgeLyt = 2131362690;

  public static int consentCB = 2131362691;

  public static int consentCBTxt = 2131362692;

  public static int consentErrorMsgTxt = 2131362693;

  public static int consentListLayout = 2131362694;

  public static int consentLyt = 2131362695;

  public static int consentSettingsRvAdapter = 2131362696;

  public static int consentSwitch = 2131362697;

  public static int consentTxt = 2131362698;

  public static int consignmentIcon = 2131362699;

  public static int consignmentLabel = 2131362700;

  public static int consignmentNoteDownloadBtn = 2131362701;

  public static int consignmentNoteIcon = 2131362702;

  public static int consignmentNoteLabel = 2131362703;

  public static int consignmentWeight = 2131362704;

  public static int contactBtn = 2131362707;

  public static int contactDetailsLyt = 2131362708;

  public static int contactMobET = 2131362709;

  public static int contactMobTIL = 2131362710;

  public static int contactMobileTV = 2131362711;

  public static int contactNameET = 2131362712;

  public static int contactNameFrameLyt = 2131362713;

  public static int contactNameLyt = 2131362714;

  public static int contactNameTIL = 2131362715;

  /**
   * contactNameTV (2131362716) and contactNameTv (2131362717) differ only in the case of the last
   * letter. Each one is its own field.
   */
  public static int contactNameTV = 2131362716;

  public static int contactNameTv = 2131362717;

  public static int contactNumberET = 2131362718;

  public static int contactNumberLyt = 2131362719;

  public static int contactNumberTv = 2131362720;

  public static int contactSection = 2131362721;

  public static int contactUsActionIcon = 2131362722;

  public static int contactUsContainer = 2131362723;

  public static int contactUsIcon = 2131362724;

  public static int contactUsLyt = 2131362725;

  public static int contactUsSubTitleTv = 2131362726;

  /**
   * contactUsTitleTv (2131362727) and contact_us_title_tv (2131362729) are two different fields
   * two values apart. Only the exact spelling decides which number a caller gets.
   */
  public static int contactUsTitleTv = 2131362727;

  public static int contact_us_title_tv = 2131362729;

  /**
   * container (2131362731) and content (2131362734) are bare generic names without a prefix. Like
   * every field here, each holds one fixed literal until some code assigns a new one.
   */
  public static int container = 2131362731;

  /**
   * This field keeps its odd embedded prefix as declared and holds 2131362732. It is separate from
   * mibeRenDetailsLyt2 further down, which holds 2131363946.
   */
  public static int containerMibeRenDetailsLyt2 = 2131362732;

  public static int containerLyt = 2131362733;

  public static int content = 2131362734;

  public static int contentLyt = 2131362739;

  public static int contentRequestContactView = 2131362742;

  public static int continueBtn = 2131362746;

  public static int continueButton = 2131362747;

  public static int continueButtonContainer = 2131362748;

  public static int continueWithTripBtn = 2131362749;

  public static int copyContainer = 2131362752;

  public static int copyIconIv = 2131362753;

  public static int copyTv = 2131362754;

  public static int countDownTimeText = 2131362756;

  public static int countTv = 2131362757;

  public static int countdownTv = 2131362758;

  public static int countryCodeTv = 2131362760;

  public static int countryName = 2131362761;

  public static int countrySpinner = 2131362762;

  public static int couponAppliedContainer = 2131362764;

  public static int couponAppliedSubtitleTV = 2131362765;

  public static int couponAppliedTV = 2131362766;

  /**
   * couponAppliedTitleTV (2131362767) and couponAppliedTV (2131362766) are separate entries.
   * couponCodeLYT (2131362775) and couponCodeLyt (2131362776) likewise differ only in letter case.
   */
  public static int couponAppliedTitleTV = 2131362767;

  public static int couponApplyBtn = 2131362768;

  public static int couponBottomDivider = 2131362769;

  public static int couponCodeContainer = 2131362770;

  public static int couponCodeDivider = 2131362771;

  public static int couponCodeDividerVertical = 2131362772;

  public static int couponCodeET = 2131362773;

  public static int couponCodeIV = 2131362774;

  /**
   * couponCodeLYT and couponCodeLyt hold 2131362775 and 2131362776. Case alone tells them apart.
   */
  public static int couponCodeLYT = 2131362775;

  public static int couponCodeLyt = 2131362776;

  public static int couponCodeTV = 2131362777;

  public static int couponCodeTxt = 2131362778;

  public static int couponContentLyt = 2131362779;

  public static int couponDescriptionTV = 2131362780;

  public static int couponDetailsBtn = 2131362781;

  public static int couponIV = 2131362782;

  public static int couponInvalidTxt = 2131362783;

  public static int couponLyt = 2131362784;

  public static int couponPriceTv = 2131362785;

  public static int couponTitleTxt = 2131362786;

  public static int couponTop = 2131362787;

  public static int couponValidityTV = 2131362788;

  public static int couponsBackBtn = 2131362789;

  public static int couponsContainer = 2131362790;

  public static int couponsEmptySubText = 2131362791;

  public static int couponsEmptyTitle = 2131362792;

  public static int couponsEmptyView = 2131362793;

  public static int couponsRecyclerView = 2131362794;

  public static int couponsSectionTitleTV = 2131362795;

  public static int couponsTitleTxt = 2131362796;

  public static int courierPromoLayout = 2131362797;

  public static int courierPromoTv = 2131362798;

  public static int courierServicePromoArrowIV = 2131362799;

  public static int courierServicePromoIV = 2131362800;

  public static int courierServicePromoTV = 2131362801;

  public static int creditsNotApplicableTxt = 2131362803;

  public static int croppedLoaderAnimationView = 2131362804;

  public static int crossIcon = 2131362805;

  public static int crossIconIV = 2131362806;

  public static int ctaTv = 2131362807;

  public static int ctasAndListContainer = 2131362808;

  public static int currencyTV = 2131362812;

  public static int currentTextView = 2131362814;

  public static int customAssignmentOption = 2131362816;

  public static int customOptionTitle = 2131362819;

  public static int customerInstructionLyt = 2131362822;

  public static int customerMobile = 2131362823;

  public static int customerMobileTV = 2131362824;

  public static int customerNameTvV2 = 2131362825;

  public static int cutOutView = 2131362827;

  public static int cutoutContainer = 2131362828;

  public static int dashLine = 2131362833;

  public static int dashView = 2131362834;

  /**
   * dashView, dashView1 and dashView2 take the consecutive values 2131362834 to 2131362836. The
   * unnumbered name comes first in value.
   */
  public static int dashView1 = 2131362835;

  public static int dashView2 = 2131362836;

  public static int dashed = 2131362837;

  public static int dashedDividerBottom = 2131362838;

  public static int dashedDividerTop = 2131362839;

  public static int dateItemCl = 2131362840;

  public static int dateText = 2131362841;

  public static int dateTimeTxt = 2131362843;

  public static int declineBtn = 2131362851;

  public static int deleteCancelButton = 2131362854;

  public static int deleteConfirmButton = 2131362855;

  public static int deleteFavouriteBottomSheetLyt = 2131362856;

  public static int deleteFavouriteRootLyt = 2131362857;

  public static int deleteFavouriteText = 2131362858;

  /**
   * The delete-account fields use underscore spelling throughout and run consecutively from
   * 2131362860 to 2131362878. That run includes the delete_reason fields at its end.
   */
  public static int delete_acc_confirmation_return_txt = 2131362860;

  public static int delete_account_confirmation_button = 2131362861;

  public static int delete_account_confirmation_checkbox = 2131362862;

  public static int delete_account_confirmation_content = 2131362863;

  public static int delete_account_confirmation_footer = 2131362864;

  public static int delete_account_confirmation_image = 2131362865;

  public static int delete_account_confirmation_subtitle = 2131362866;

  public static int delete_account_confirmation_title = 2131362867;

  public static int delete_account_reasons_continue_button = 2131362868;

  public static int delete_account_reasons_recycler_view = 2131362869;

  public static int delete_account_reasons_root_layout = 2131362870;

  public static int delete_account_reasons_subtitle = 2131362871;

  public static int delete_account_requested_title = 2131362872;

  public static int delete_account_root_lyt = 2131362873;

  public static int delete_reason_input = 2131362874;

  public static int delete_reason_item_layout = 2131362875;

  public static int delete_reason_parent_layout = 2131362876;

  public static int delete_reason_radio_button = 2131362877;

  public static int delete_reason_text = 2131362878;

  public static int deliveryDateContainer = 2131362879;

  public static int deliveryMessageTv = 2131362880;

  public static int deliveryNoteCB = 2131362881;

  public static int deliveryNoteContainer = 2131362882;

  public static int deliveryNoteCross = 2131362883;

  public static int deliveryNoteDivider = 2131362884;

  public static int deliveryNoteDownloadText = 2131362885;

  public static int deliveryNoteIcon = 2131362886;

  public static int deliveryNoteIcon2 = 2131362887;

  public static int deliveryNoteInfoForwardIcon = 2131362888;

  public static int deliveryNoteInfoIcon = 2131362889;

  public static int deliveryNoteInfoIconTitle = 2131362890;

  public static int deliveryNoteInfoItemText = 2131362891;

  public static int deliveryNoteInfoItemTextContainer = 2131362892;

  public static int deliveryNoteInfoMsgTxt = 2131362893;

  /**
   * The deliveryNote fields that start with a lowercase letter run from 2131362881 to 2131362906.
   * This deliveryNoteLyt holds 2131362896 and differs in case from the capitalised field near the
   * top of the class.
   */
  public static int deliveryNoteInfoRV = 2131362894;

  public static int deliveryNoteInfoTitleTxt = 2131362895;

  public static int deliveryNoteLyt = 2131362896;

  public static int deliveryNoteMsgTextView = 2131362897;

  public static int deliveryNoteNudgeContainer = 2131362898;

  public static int deliveryNoteRootLyt = 2131362899;

  public static int deliveryNoteStatusContainer = 2131362900;

  public static int deliveryNoteStatusTxt = 2131362901;

  public static int deliveryNoteSubtitleTitleTxt = 2131362902;

  public static int deliveryNoteSwitch = 2131362903;

  public static int deliveryNoteSwitchButton = 2131362904;

  public static int deliveryNoteTitleTxt = 2131362905;

  public static int deliveryNoteTxt = 2131362906;

  public static int deliveryTimeContainer = 2131362907;

  public static int deliveryTimeOptionsContainer = 2131362908;

  public static int deliveryTimeRoot = 2131362909;

  public static int deliveryTimeSelectionLyt = 2131362910;

  public static int deliveryTimeTitle = 2131362911;

  public static int deliveryTypeTitle = 2131362912;

  public static int descTxt = 2131362916;

  public static int descTxtV2 = 2131362917;

  public static int description = 2131362918;

  public static int descriptionTv = 2131362919;

  public static int descriptionTxt = 2131362920;

  public static int destinationAddressContainer = 2131362926;

  public static int disabledActualPriceTv = 2131362937;

  public static int disabledCouponIv = 2131362938;

  public static int disabledDiscountedPriceTv = 2131362939;

  public static int disabledEtaTv = 2131362940;

  public static int disabledGoldIv = 2131362941;

  public static int disabledLabourServiceIcon = 2131362942;

  public static int disabledLabourServiceSubTitle = 2131362943;

  public static int disabledLabourServiceTitle = 2131362944;

  public static int disabledLoaderServiceDivider = 2131362945;

  public static int disabledLoaderServiceSubTitle = 2131362946;

  public static int disabledLoaderServiceTitle = 2131362947;

  public static int disabledVehicleIv = 2131362948;

  public static int disabledVehicleNameTv = 2131362949;

  public static int disabledVehicleTag = 2131362950;

  public static int disabledWeightTv = 2131362951;

  public static int disagree_btn = 2131362952;

  public static int discountAmountTxt = 2131362954;

  public static int discountAmt = 2131362955;

  public static int discountGroup = 2131362956;

  public static int discountIconBlack = 2131362957;

  public static int discountIconGreen = 2131362958;

  public static int discountLyt = 2131362959;

  public static int discountNudge = 2131362960;

  public static int discountedPriceTv = 2131362962;

  public static int dismissBtn = 2131362964;

  public static int dismissButton = 2131362965;

  public static int dismissIV = 2131362966;

  public static int dismiss_btn = 2131362967;

  /**
   * divider, divider1, divider2 and divider3 take the consecutive values 2131362969 to 2131362972.
   * dividerView, dividerView1 and dividerView2 follow at 2131362973 to 2131362975.
   */
  public static int divider = 2131362969;

  public static int divider1 = 2131362970;

  public static int divider2 = 2131362971;

  public static int divider3 = 2131362972;

  public static int dividerView = 2131362973;

  public static int dividerView1 = 2131362974;

  public static int dividerView2 = 2131362975;

  public static int doneButton = 2131362978;

  public static int doneCta = 2131362979;

  public static int doneCtaV2 = 2131362980;

  public static int doorstepAddressET = 2131362981;

  public static int doorstepAddressTIL = 2131362982;

  public static int dotPageIndicator = 2131362984;

  public static int dotView = 2131362985;

  public static int dotView2 = 2131362986;

  public static int downArrow = 2131362987;

  public static int downloadIv = 2131362988;

  public static int draftOrderTncLyt = 2131362989;

  public static int draftOrderTncText = 2131362990;

  public static int dragHandleIV = 2131362995;

  public static int dragMapTxt = 2131362997;

  /**
   * The five fields with this odd prefix hold 2131363001 to 2131363005. They keep their names as
   * declared.
   */
  public static int zenriNixContainer = 2131363001;

  public static int zenriNixOptionsContainer = 2131363002;

  public static int zenriNixRoot = 2131363003;

  public static int zenriNixTimeSelectionLyt = 2131363004;

  public static int zenriNixTimeTitle = 2131363005;

  public static int driverDetailsLyt = 2131363006;

  public static int driverEtaLayout = 2131363007;

  public static int driverFeedbackText = 2131363008;

  public static int driverNameTV = 2131363009;

  public static int driverNameText = 2131363010;

  public static int driverNameTxt = 2131363011;

  public static int driverRatedLyt = 2131363012;

  public static int dropAddress = 2131363013;

  public static int dropContactNameTv = 2131363014;

  public static int dropContainer = 2131363015;

  public static int dropDotIV = 2131363016;

  public static int dropEditLocationTv = 2131363017;

  public static int dropIV = 2131363018;

  public static int dropIcon = 2131363019;

  public static int dropMobileNumberTv = 2131363020;

  public static int dropOffAddress = 2131363021;

  public static int dropOffAddressLyt = 2131363022;

  public static int dropOffAddressTxt = 2131363023;

  public static int dropOffContactNameText = 2131363024;

  public static int dropOffDetailLYT = 2131363025;

  public static int dropOffIcon = 2131363026;

  public static int dropOffMarker = 2131363027;

  public static int dropOffRippleView = 2131363028;

  public static int dropOffVerticalDashLines = 2131363029;

  public static int dropRB = 2131363030;

  public static int dropSubtitle = 2131363031;

  public static int dropTitle = 2131363032;

  public static int dropView = 2131363033;

  public static int drop_icon = 2131363034;

  /**
   * The eDeliveryNote fields (2131363039 to 2131363046) are separate from the deliveryNote fields
   * further up. The leading letter e makes them distinct names with their own values.
   */
  public static int eDeliveryNoteCB = 2131363039;

  public static int eDeliveryNoteComingSoonTxt = 2131363040;

  public static int eDeliveryNoteDivider = 2131363041;

  public static int eDeliveryNoteFreeTxt = 2131363042;

  public static int eDeliveryNoteLyt = 2131363043;

  public static int eDeliveryNoteMsgTextView = 2131363044;

  public static int eDeliveryNoteTxt = 2131363045;

  public static int eDeliveryNoteWarningText = 2131363046;

  public static int earnUptoTV = 2131363047;

  public static int earnableCoinsContainer = 2131363048;

  public static int earnableCoinsTV = 2131363049;

  public static int earningAmountsTV = 2131363050;

  public static int earningsLabelTV = 2131363051;

  public static int editEmailBtn = 2131363057;

  public static int editLocationTv = 2131363058;

  public static int editLocationsContainer = 2131363059;

  public static int editOrderBtn = 2131363060;

  public static int editOrderIv = 2131363061;

  public static int editOrderTv = 2131363062;

  public static int editProfileBackBtn = 2131363064;

  public static int editProfileHeader = 2131363065;

  public static int editProfileSaveBtn = 2131363066;

  public static int editProfileV2 = 2131363067;

  public static int editRetainCartonsLayout = 2131363068;

  /**
   * The edit_profile fields use underscores, and several end in an upper-case TIL after an
   * underscore, for example edit_profile_email_TIL at 2131363071. The mixed case is part of each
   * name and must be copied exactly.
   */
  public static int edit_profile_address = 2131363070;

  public static int edit_profile_email_TIL = 2131363071;

  public static int edit_profile_email_address = 2131363072;

  public static int edit_profile_email_exists = 2131363073;

  public static int edit_profile_first_name = 2131363074;

  public static int edit_profile_first_name_TIL = 2131363075;

  public static int edit_profile_gst_address_TIL = 2131363076;

  public static int edit_profile_gst_details_title = 2131363077;

  public static int edit_profile_gst_lega_name_TIL = 2131363078;

  public static int edit_profile_gst_spinner = 2131363079;

  public static int edit_profile_gstin_TIL = 2131363080;

  public static int edit_profile_gstin_no = 2131363081;

  public static int edit_profile_last_name = 2131363082;

  public static int edit_profile_last_name_TIL = 2131363083;

  public static int edit_profile_legal_name = 2131363084;

  public static int edit_profile_mobile = 2131363085;

  public static int edit_profile_scroll_view = 2131363086;

  public static int edit_vehicle_variant = 2131363089;

  public static int eligibleRewardsContainer = 2131363092;

  public static int emailIdET = 2131363094;

  public static int emailIdInputLayout = 2131363095;

  public static int emailTvV2 = 2131363096;

  public static int emailUsActionIcon = 2131363097;

  public static int emailUsContainer = 2131363098;

  public static int emailUsIcon = 2131363099;

  public static int emailUsSubTitleTv = 2131363100;

  public static int emailUsTitleTv = 2131363101;

  public static int emptyLocationDeleteBtn = 2131363108;

  public static int emptyLocationDragHandle = 2131363109;

  public static int emptySpotOrders = 2131363110;

  public static int emptyStopCountTV = 2131363111;

  public static int emptyStopDashedLineBottom = 2131363112;

  public static int emptyStopDashedLineTop = 2131363113;

  public static int emptyStopLabelTV = 2131363114;

  public static int enableAll = 2131363115;

  public static int enableAllSubtitle = 2131363116;

  public static int enableAllSwitchButton = 2131363117;

  public static int enableAllText = 2131363118;

  public static int enableNotificationIV = 2131363119;

  public static int enableNotificationTV = 2131363120;

  /**
   * end (2131363122) and start (2131365414) are bare generic names far apart in value. Nothing in
   * this class ties the two together.
   */
  public static int end = 2131363122;

  public static int endTripAmountPayableLyt = 2131363125;

  public static int endTripDriverFeedbackLyt = 2131363126;

  public static int endTripFullyPaidCashLyt = 2131363127;

  public static int endTripFullyPaidOnlineLyt = 2131363128;

  public static int endTripHeaderLyt = 2131363129;

  public static int endTripNoPaymentLyt = 2131363130;

  public static int endTripPartialPaymentLyt = 2131363131;

  public static int endTripPaymentStatusLyt = 2131363132;

  public static int enlargedActualPriceTv = 2131363134;

  public static int enlargedCouponPriceTv = 2131363135;

  public static int enlargedDiscountedPriceTv = 2131363136;

  public static int enlargedEtaTv = 2131363137;

  public static int enlargedGoldPriceLL = 2131363138;

  public static int enlargedGoldPriceTv = 2131363139;

  public static int enlargedSizeTv = 2131363140;

  public static int enlargedVasIcon = 2131363141;

  public static int enlargedVasLL = 2131363142;

  public static int enlargedVasTv = 2131363143;

  public static int enlargedVehicleIv = 2131363144;

  public static int enlargedVehicleNameTv = 2131363145;

  public static int enlargedWeightTv = 2131363146;

  public static int enterCartonNumberLyt = 2131363149;

  public static int enterRatingV2Feedback = 2131363150;

  public static int errorContainer = 2131363152;

  public static int errorDescTv = 2131363153;

  public static int errorDescription = 2131363154;

  public static int errorHeading = 2131363155;

  public static int errorIllustration = 2131363156;

  public static int errorLyt = 2131363157;

  public static int errorMessageLytV2 = 2131363158;

  /**
   * errorText (2131363160), errorTextView (2131363161), errorTxt (2131363163) and error_text
   * (2131363167) are four separate fields. error_container (2131363165) likewise differs from
   * errorContainer (2131363152).
   */
  public static int errorText = 2131363160;

  public static int errorTextView = 2131363161;

  public static int errorTitle = 2131363162;

  public static int errorTxt = 2131363163;

  public static int errorView = 2131363164;

  public static int error_container = 2131363165;

  public static int error_text = 2131363167;

  public static int estimatedDeliveryTV = 2131363168;

  public static int etAmount = 2131363169;

  /**
   * This field keeps its odd embedded prefix as declared. Its value, 2131363177, is followed by
   * etaDurationTV at 2131363187.
   */
  public static int etVelneRelField = 2131363177;

  public static int etaDurationTV = 2131363187;

  public static int etaLyt = 2131363188;

  public static int etaMsgTV = 2131363189;

  public static int etaText = 2131363190;

  public static int etaTv = 2131363191;

  public static int etaTxt = 2131363192;

  /**
   * expandCollapseMapFAB (2131363244) follows etaTxt (2131363192), a gap of 52.
   */
  public static int expandCollapseMapFAB = 2131363244;

  public static int expandIV = 2131363245;

  public static int failure_container = 2131363255;

  public static int failure_text = 2131363256;

  public static int faq_layout = 2131363258;

  public static int fareAmountTV = 2131363259;

  public static int fareBreakupTable = 2131363260;

  public static int fareBreakupTableLyt = 2131363261;

  public static int fareComponentAmount = 2131363262;

  public static int fareComponentBottomSubText = 2131363263;

  public static int fareComponentSideSubText = 2131363264;

  public static int fareComponentTitle = 2131363265;

  public static int fareDetailsLyt = 2131363266;

  public static int fareDetailsTitle = 2131363267;

  public static int fareDetailsV2RecyclerView = 2131363268;

  public static int fareIncreaseHeaderLayout = 2131363269;

  public static int fareIncreaseImage = 2131363270;

  public static int fareIncreaseItemAmountText = 2131363271;

  public static int fareIncreaseItemInfoText = 2131363272;

  public static int fareIncreaseItemText = 2131363273;

  public static int fareIncreaseList = 2131363274;

  public static int fareIncreaseText = 2131363275;

  public static int fareRelatedArrow = 2131363276;

  public static int fareRelatedHeader = 2131363277;

  public static int fareRelatedIcon = 2131363278;

  public static int fareRelatedLyt = 2131363279;

  public static int fareRelatedSubHeader = 2131363280;

  public static int fareRevisedText = 2131363281;

  public static int fareSupportingTv = 2131363282;

  public static int fareTxt = 2131363283;

  /**
   * The three fields with this odd prefix hold the consecutive values 2131363284 to 2131363286.
   * They sit between fareTxt and fareUpdatedTxt in value.
   */
  public static int telteTiaMessageTv = 2131363284;

  public static int telteTiaMsgGroup = 2131363285;

  public static int telteTiaMsgTV = 2131363286;

  public static int fareUpdatedTxt = 2131363287;

  /**
   * The fare_breakup_row fields use underscores and hold 2131363288 to 2131363290. They are
   * separate from fareBreakupTable at 2131363260.
   */
  public static int fare_breakup_row_amount = 2131363288;

  public static int fare_breakup_row_subtitle = 2131363289;

  public static int fare_breakup_row_title = 2131363290;

  public static int favIcon = 2131363293;

  public static int favouriteAddressText = 2131363294;

  public static int favouriteNameText = 2131363295;

  public static int feedbackContainer = 2131363298;

  public static int feedbackCtaTextView = 2131363299;

  public static int feedbackTitleTextView = 2131363300;

  public static int filledLocationDeleteBtn = 2131363307;

  public static int filledLocationDragHandle = 2131363308;

  public static int filledStopCountTV = 2131363309;

  public static int filledStopDashedLineBottom = 2131363310;

  public static int filledStopDashedLineTop = 2131363311;

  public static int finalFareText = 2131363312;

  public static int firstNameET = 2131363313;

  public static int firstNameInputLayout = 2131363314;

  public static int firstRideDescTV = 2131363315;

  public static int firstRideLL = 2131363316;

  public static int firstRideTitleTV = 2131363317;

  public static int flagIv = 2131363327;

  public static int forwardArrow = 2131363335;

  public static int fourServicesItemIcon = 2131363336;

  public static int fourServicesItemTitle = 2131363337;

  public static int franchise = 2131363340;

  public static int freeTxt = 2131363341;

  public static int freeViewGroup = 2131363342;

  public static int frequencyOptionsLyt = 2131363343;

  public static int frequencyQuestionContainer = 2131363344;

  public static int frequencyQuestionIV = 2131363345;

  public static int frequencyQuestionSubtitleTV = 2131363346;

  public static int frequencyQuestionTitleTV = 2131363347;

  /**
   * The four fields with this odd prefix hold 2131363348 to 2131363351. They sit between the
   * frequencyQuestion fields and the frequencyQuestoins fields in value.
   */
  public static int zalviRiaError = 2131363348;

  public static int zalviRiaRB = 2131363349;

  public static int zalviRiaRV = 2131363350;

  public static int zalviRiaTitle = 2131363351;

  /**
   * The spelling Questoins in these two names is part of the declared identifiers. A caller must
   * use it as written to reach 2131363352 and 2131363353.
   */
  public static int frequencyQuestoinsBottomSheetContainer = 2131363352;

  public static int frequencyQuestoinsBottomSheetRoot = 2131363353;

  /**
   * from_left (2131363354) and from_top (2131363355) are generic underscore names with
   * neighbouring values.
   */
  public static int from_left = 2131363354;

  public static int from_top = 2131363355;

  public static int fullLoaderAnimationView = 2131363357;

  public static int fullScreenPB = 2131363358;

  public static int fullyPaidCashAmount = 2131363360;

  public static int fullyPaidCashCashModeText = 2131363361;

  public static int fullyPaidCashRemainingAmountText = 2131363362;

  public static int fullyPaidCashToBeAcknowledgedText = 2131363363;

  public static int fullyPaidCashTopCircularRing = 2131363364;

  public static int fullyPaidCashVerticalDashLine = 2131363365;

  public static int fullyPaidOnlineAmount = 2131363366;

  public static int fullyPaidOnlineAmountText = 2131363367;

  public static int fullyPaidOnlineTopCircularRing = 2131363368;

  public static int fullyPaidOnlineVerticalDashLine = 2131363369;

  public static int gPrimaryAddressTV = 2131363370;

  public static int gSecondaryAddressTV = 2131363371;

  public static int gameCardBanner = 2131363372;

  public static int gameCardBannerContainer = 2131363373;

  public static int generalSupportInfoLyt = 2131363374;

  public static int getAnotherDriverBtn = 2131363377;

  public static int giveBillCopyIllustration = 2131363381;

  public static int giveBillCopyLyt = 2131363382;

  public static int goBackBtn = 2131363384;

  public static int goCashLessTxt = 2131363385;

  public static int goldBenefitsUnlockedLyt = 2131363386;

  public static int goldCoin = 2131363387;

  public static int goldDiscountTV = 2131363388;

  public static int goldLyt = 2131363389;

  public static int goldNotSubscribedLyt = 2131363390;

  public static int goldSubscriptionUnlockedLyt = 2131363391;

  public static int goldTv = 2131363392;

  public static int gold_toolbar = 2131363393;

  /**
   * The nine fields with this odd prefix run from 2131363396 to 2131363404. The underscore inside
   * each name is part of the identifier.
   */
  public static int tellaRen_bottomSheetLyt = 2131363396;

  public static int tellaRen_doneBtn = 2131363397;

  public static int tellaRen_fixedCB = 2131363398;

  public static int tellaRen_fixedET = 2131363399;

  public static int tellaRen_fixedLyt = 2131363400;

  public static int tellaRen_looseCB = 2131363401;

  public static int tellaRen_looseLyt = 2131363402;

  public static int tellaRen_looseTitleTxt = 2131363403;

  public static int tellaRen_rootLyt = 2131363404;

  public static int goodsQuantityTitle = 2131363405;

  public static int goodsTypeAbsentBtn = 2131363406;

  public static int goodsTypeContainer = 2131363407;

  public static int goodsTypeTV = 2131363408;

  public static int goodsTypeTitle = 2131363409;

  public static int goodsTypeTitleTV = 2131363410;

  public static int goods_itemTxt = 2131363411;

  public static int goods_quantityLyt = 2131363412;

  public static int goods_quantityTxt = 2131363413;

  public static int goods_recyclerView = 2131363414;

  public static int goods_selectedIV = 2131363415;

  public static int goods_updateBtn = 2131363416;

  public static int googleAddressTV = 2131363417;

  public static int gotItCta = 2131363423;

  public static int gotItCtaV2 = 2131363424;

  public static int groundFloorIcon = 2131363428;

  public static int groupSlotAccordionHeader = 2131363429;

  public static int groupSlotAccordionIndicator = 2131363430;

  public static int groupSlotIv = 2131363431;

  public static int groupSlotRv = 2131363432;

  public static int groupSpinner = 2131363433;

  public static int group_header = 2131363435;

  public static int group_list = 2131363436;

  public static int group_slot_desc = 2131363437;

  public static int group_slot_lottie_animation = 2131363438;

  public static int group_slot_title = 2131363439;

  public static int groupedDeliveryOption = 2131363440;

  public static int groupedTimeOption = 2131363441;

  /**
   * This field keeps its odd name and holds 2131363444. groupedTimeOption just before it holds
   * 2131363441.
   */
  public static int taltaTec = 2131363444;

  public static int growthImageView = 2131363445;

  public static int growthTextView = 2131363446;

  public static int gstAddBtnTxt = 2131363447;

  public static int gstAnswerText = 2131363448;

  public static int gstAvailableLyt = 2131363449;

  public static int gstCompanyNameTv = 2131363450;

  public static int gstCurrencyIV = 2131363451;

  public static int gstDetailsContainer = 2131363452;

  public static int gstDetailsLL = 2131363453;

  public static int gstDetailsTitleTV = 2131363454;

  public static int gstInEditBtnTxt = 2131363455;

  public static int gstInTV = 2131363456;

  public static int gstInputLyt = 2131363457;

  public static int gstNotAvailableLyt = 2131363458;

  public static int gstRootLyt = 2131363459;

  public static int gstSubtitleTv = 2131363460;

  public static int gstText = 2131363461;

  public static int gstTickerIV = 2131363462;

  public static int gstTickerLyt = 2131363463;

  public static int gstTitleTv = 2131363464;

  public static int gstinBanner = 2131363465;

  public static int gstinMessage = 2131363466;

  public static int guideline = 2131363467;

  public static int hansel_ignore_view = 2131363471;

  public static int hansel_ignore_view_excluding_children = 2131363472;

  public static int hardBlockerErrorLyt = 2131363473;

  public static int hardCopyBottomLyt = 2131363474;

  public static int hardCopyLyt = 2131363475;

  public static int haveReferralCode = 2131363477;

  public static int haveReferralCodeV2 = 2131363478;

  public static int header = 2131363479;

  public static int headerContainer = 2131363480;

  public static int headerImageView = 2131363481;

  public static int headerLyt = 2131363483;

  public static int headerSubTitle = 2131363484;

  public static int headerTitle = 2131363486;

  public static int headerTitleTxt = 2131363487;

  public static int headerTv = 2131363488;

  public static int header_ll = 2131363491;

  public static int header_text = 2131363492;

  /**
   * height (2131363494) and width (2131366190) are generic names far apart in value. Each one is
   * its own static int.
   */
  public static int height = 2131363494;

  public static int helpDetailsLyt = 2131363496;

  public static int helpHeader = 2131363497;

  public static int helpInfoRecyclerView = 2131363498;

  public static int helpInfoTitle = 2131363499;

  public static int helpRecentOrder = 2131363500;

  public static int helpSubHeader = 2131363501;

  /**
   * This field keeps its odd name as declared. Its value, 2131363502, falls between helpSubHeader
   * at 2131363501 and helperLL at 2131363503.
   */
  public static int valreRexLyt = 2131363502;

  public static int helperLL = 2131363503;

  public static int helperServicesRecyclerView = 2131363504;

  public static int helperVas = 2131363505;

  public static int helperVasAddTV = 2131363506;

  public static int helperVasChargeTV = 2131363507;

  public static int helperVasContainer = 2131363508;

  public static int helperVasIconIV = 2131363509;

  public static int helperVasRemoveTV = 2131363510;

  public static int helperVasSubtitleTV = 2131363511;

  public static int helperVasTitleTV = 2131363512;

  public static int highlightedMsgIcon = 2131363518;

  public static int highlightedMsgLyt = 2131363519;

  public static int highlightedMsgTV = 2131363520;

  public static int homeAnimationV3 = 2131363524;

  public static int homeAnimationV3Point1 = 2131363525;

  public static int homeButton = 2131363527;

  public static int homeMenu = 2131363528;

  public static int homeMenuDot = 2131363529;

  public static int homeScreenGroup = 2131363530;

  public static int homeTagBottomBarrier = 2131363531;

  public static int homeTagCB = 2131363532;

  public static int homeTagDisabledTV = 2131363533;

  public static int homeTagEndBarrier = 2131363534;

  public static int homeV2 = 2131363535;

  public static int homeV3 = 2131363536;

  public static int icEdit = 2131363583;

  public static int ic_load_assist_service_icon = 2131363584;

  public static int ic_location_pin = 2131363585;

  public static int ic_right_chevron = 2131363586;

  public static int ic_user = 2131363587;

  /**
   * icon (2131363588), iconIV (2131363591), iconIv (2131363592) and icon_iv (2131363598) are four
   * distinct fields. The last three differ only in case or separators.
   */
  public static int icon = 2131363588;

  public static int iconIV = 2131363591;

  public static int iconIv = 2131363592;

  public static int iconIvContainer = 2131363593;

  public static int icon_iv = 2131363598;

  public static int icon_tag = 2131363600;

  public static int illustration = 2131363604;

  /**
   * imageView (2131363609) is a generic name. It is separate from the appCompatImageView fields
   * and from headerImageView.
   */
  public static int imageView = 2131363609;

  public static int img_banner = 2131363612;

  public static int incBottomContainer = 2131363614;

  public static int incCourierCrossSell = 2131363615;

  public static int incEmptyView = 2131363616;

  public static int incHomeAnimationV3 = 2131363617;

  public static int incHomeAnimationV3Point1 = 2131363618;

  public static int incHomeV2 = 2131363619;

  public static int incHomeV3 = 2131363620;

  public static int incSavedAddress = 2131363621;

  /**
   * incSubscriptionCardV1 and incSubscriptionCardV2 hold 2131363622 and 2131363623.
   * incTruckServiceV1 and incTruckServiceV2 follow at 2131363624 and 2131363625. Each version
   * suffix names its own field.
   */
  public static int incSubscriptionCardV1 = 2131363622;

  public static int incSubscriptionCardV2 = 2131363623;

  public static int incTruckServiceV1 = 2131363624;

  public static int incTruckServiceV2 = 2131363625;

  public static int incentiveLyt = 2131363626;

  public static int inclNotSubscribed = 2131363627;

  public static int inclNotSubscribedV2 = 2131363628;

  public static int inclShareLyt = 2131363629;

  public static int inclSubscribed = 2131363630;

  public static int inclSubscribedV2 = 2131363631;

  public static int include = 2131363632;

  public static int includeHelperLyt = 2131363633;

  public static int includeLabourLoader = 2131363634;

  public static int includeLabourSwitch = 2131363635;

  public static int includeLabourSwitchImg = 2131363636;

  public static int includeLabourSwitchLyt = 2131363637;

  public static int includePorterAssistLyt = 2131363638;

  public static int ineligibleRewardsContainer = 2131363641;

  public static int ineligibleRewardsIV = 2131363642;

  public static int ineligibleRewardsPorterIV = 2131363643;

  public static int ineligibleRewardsTV = 2131363644;

  public static int ineligibleUseCoinsTV = 2131363645;

  public static int infoAlertBtn = 2131363647;

  public static int infoAlertMessage = 2131363648;

  public static int infoAlertTitle = 2131363649;

  public static int infoBannerIcon = 2131363650;

  public static int infoBannerLL = 2131363651;

  public static int infoBannerTv = 2131363652;

  public static int infoContainer = 2131363653;

  public static int infoIcon = 2131363654;

  public static int infoImage = 2131363655;

  public static int infoLyt = 2131363656;

  public static int infoStripLyt = 2131363658;

  public static int infoText = 2131363659;

  public static int infoTv = 2131363660;

  public static int infoTxt = 2131363661;

  public static int informationTxt = 2131363662;

  public static int initialFareText = 2131363663;

  public static int instruction_rv = 2131363670;

  public static int inviteLyt = 2131363672;

  public static int inviteYourFriendTV = 2131363673;

  public static int isRestrictedRentalVehicleIV = 2131363675;

  public static int itemBackground = 2131363679;

  public static int itemConstraintlyt = 2131363681;

  public static int itemDetailsRv = 2131363682;

  public static int itemInfoRv = 2131363683;

  /**
   * The iv fields are not contiguous. For example, ivAccountSetting is 2131363685 and ivActionBtn
   * is 2131363687, with 2131363686 unused.
   */
  public static int ivAccountSetting = 2131363685;

  public static int ivActionBtn = 2131363687;

  public static int ivAdd = 2131363688;

  public static int ivAddAddresses = 2131363689;

  public static int ivArrowBottom = 2131363693;

  public static int ivArrowBottomRewards = 2131363694;

  public static int ivAvatar = 2131363696;

  public static int ivBack = 2131363697;

  public static int ivBackV2 = 2131363698;

  public static int ivBackground = 2131363699;

  public static int ivBanner = 2131363701;

  public static int ivCampaignBackground = 2131363705;

  public static int ivChooseLanguage = 2131363707;

  public static int ivClose = 2131363709;

  public static int ivCod = 2131363710;

  public static int ivCodAlert = 2131363711;

  public static int ivConsentIcon = 2131363712;

  public static int ivCountryFlag = 2131363714;

  public static int ivCourier = 2131363715;

  public static int ivCustomOption = 2131363719;

  public static int ivDeliveryNote = 2131363721;

  public static int ivDeliveryNoteAlert = 2131363722;

  public static int ivEnterpriseArrow = 2131363726;

  public static int ivEnterpriseIcon = 2131363727;

  public static int ivForwardArrow = 2131363731;

  public static int ivFourWheeler = 2131363732;

  public static int ivFourWheelerV2 = 2131363733;

  public static int ivFreeVas = 2131363734;

  public static int ivHardCopyIllustration = 2131363737;

  public static int ivHelpAndSupport = 2131363738;

  public static int ivHighlight = 2131363739;

  public static int ivIcon = 2131363740;

  public static int ivIllustration = 2131363744;

  public static int ivInvite = 2131363745;

  public static int ivLocal = 2131363748;

  public static int ivLogout = 2131363750;

  public static int ivNext = 2131363755;

  public static int ivNotificationSetting = 2131363756;

  public static int ivOutstation = 2131363759;

  public static int ivPercent = 2131363761;

  public static int ivPickupAnimation = 2131363763;

  public static int ivPickupBg = 2131363764;

  public static int ivPorterGold = 2131363765;

  public static int ivPorterRewards = 2131363766;

  public static int ivReferAndEarn = 2131363778;

  public static int ivRental = 2131363779;

  public static int ivRewardCoins = 2131363781;

  public static int ivRewardsSplash = 2131363782;

  public static int ivRightArrow = 2131363783;

  public static int ivRightArrowRefer = 2131363784;

  public static int ivRightArrowRewards = 2131363785;

  public static int ivRightArrowShare = 2131363786;

  public static int ivSavedAddressType = 2131363789;

  public static int ivSavedAddresses = 2131363790;

  public static int ivScrollToBottom = 2131363792;

  public static int ivShareAndEarn = 2131363794;

  public static int ivSmsIcon = 2131363795;

  public static int ivSoftCopyIllustration = 2131363796;

  public static int ivSwapMapView = 2131363799;

  public static int ivTermsAndConditions = 2131363800;

  public static int ivThreeWheeler = 2131363801;

  public static int ivToastIcon = 2131363805;

  public static int ivTriangle = 2131363806;

  public static int ivTwoWheeler = 2131363807;

  public static int ivTwoWheelerV2 = 2131363808;

  public static int ivVehicleImage = 2131363812;

  public static int ivWhatsappIcon = 2131363813;

  /**
   * The iv_ fields with underscores (iv_apartment, iv_capacity, iv_landmark and iv_shop) are
   * separate from the camelCase iv fields and are spaced unevenly, from 2131363814 to 2131363835.
   */
  public static int iv_apartment = 2131363814;

  public static int iv_capacity = 2131363817;

  public static int iv_landmark = 2131363827;

  public static int iv_shop = 2131363835;

  public static int joinGoldTV = 2131363836;

  public static int keepOrderBtn = 2131363840;

  public static int laDetailsBottomSheet = 2131363841;

  public static int labelTv = 2131363842;

  public static int labourAnimView = 2131363844;

  public static int labourAvailableLyt = 2131363845;

  public static int labourContainer = 2131363846;

  public static int labourDivider = 2131363847;

  public static int labourIcon = 2131363848;

  public static int labourImgContainer = 2131363849;

  public static int labourNewIV = 2131363850;

  public static int labourNoAvailableLyt = 2131363851;

  public static int labourNotAvailableTxt = 2131363852;

  public static int labourServiceCharge = 2131363853;

  public static int labourServiceIcon = 2131363854;

  public static int labourServiceRB = 2131363855;

  public static int labourServiceSubTitle = 2131363856;

  public static int labourServiceTitle = 2131363857;

  public static int labourSubtitleTxt = 2131363858;

  public static int labourTitleTxt = 2131363859;

  public static int labourVasIcon = 2131363860;

  public static int labourVasLyt = 2131363861;

  public static int labourVasTitle = 2131363862;

  public static int labourVasTxt = 2131363863;

  public static int landmarkTv = 2131363864;

  public static int languageItemCardContainer = 2131363865;

  public static int languageNameTxt = 2131363866;

  public static int languageRadioBtn = 2131363867;

  public static int languageSection = 2131363868;

  public static int languageSelectionRv = 2131363869;

  public static int languageSymbol = 2131363870;

  public static int lastNameET = 2131363873;

  public static int lastNameInputLayout = 2131363874;

  public static int lastOrderCardView = 2131363875;

  public static int lastOrderDetailsFrame = 2131363876;

  public static int lastOrderDetailsLyt = 2131363877;

  public static int layoutConfirmButton = 2131363879;

  public static int layoutOptOut = 2131363881;

  public static int learnMoreBtn = 2131363907;

  public static int leftCtaIcon = 2131363911;

  public static int leftCtaLl = 2131363912;

  public static int leftCtaTextView = 2131363913;

  public static int left_cta_btn = 2131363917;

  public static int legalDividerIV = 2131363920;

  public static int legalGuide = 2131363921;

  public static int legalSection = 2131363922;

  public static int legalSectionLyt = 2131363923;

  /**
   * line (2131363925) and lineView (2131363929) are separate generic names four values apart.
   */
  public static int line = 2131363925;

  public static int lineView = 2131363929;

  public static int liveBadgeLyt = 2131363935;

  public static int liveOrderBlinker = 2131363936;

  public static int liveOrderHistoryIV = 2131363937;

  /**
   * The twenty-four fields with this odd prefix run from 2131363938 to 2131363961. Their suffixes
   * end in Lyt, LYT, Lyt1 or Lyt2, and each such variant is a separate field.
   */
  public static int mibeRenAllocatedOrderDetailsLyt = 2131363938;

  public static int mibeRenBottomActionsLyt = 2131363939;

  public static int mibeRenBottomDetailsLyt = 2131363940;

  public static int mibeRenBottomLyt = 2131363941;

  public static int mibeRenChatWithDriverTV = 2131363942;

  public static int mibeRenConsignmentNoteLyt = 2131363943;

  /**
   * mibeRenDetailsLYT (2131363944), mibeRenDetailsLyt1 (2131363945) and mibeRenDetailsLyt2
   * (2131363946) differ in case and in the number suffix. All three are distinct.
   */
  public static int mibeRenDetailsLYT = 2131363944;

  public static int mibeRenDetailsLyt1 = 2131363945;

  public static int mibeRenDetailsLyt2 = 2131363946;

  public static int mibeRenDraftOrderDetailsLyt = 2131363947;

  public static int mibeRenEditOrderLyt = 2131363948;

  public static int mibeRenFareDetailsLyt = 2131363949;

  public static int mibeRenHeaderContainer = 2131363950;

  public static int mibeRenHeaderLyt = 2131363951;

  public static int mibeRenLocations = 2131363952;

  public static int mibeRenLyt = 2131363953;

  public static int mibeRenMapLyt = 2131363954;

  public static int mibeRenPromoLyt = 2131363955;

  public static int mibeRenRentalPackageLyt = 2131363956;

  public static int mibeRenRescheduleLyt = 2131363957;

  public static int mibeRenRootLyt = 2131363958;

  public static int mibeRenSupportLyt = 2131363959;

  public static int mibeRenUnallocatedOrderDetailsLyt = 2131363960;

  public static int mibeRenVehicleDetailsLyt = 2131363961;

  public static int liveTripsPickupDropOffLyt = 2131363962;

  public static int llBulletPointsContainer = 2131363963;

  public static int llBuyNow = 2131363964;

  public static int llBuyNowV2 = 2131363965;

  public static int llCartonItemsContainer = 2131363966;

  public static int llContainer = 2131363967;

  public static int llEnterpriseText = 2131363968;

  public static int llSuperSavings = 2131363970;

  public static int llSuperSavingsV2 = 2131363971;

  public static int llToolbarNew = 2131363973;

  public static int llToolbarOld = 2131363974;

  public static int llVehicles = 2131363975;

  /**
   * The two fields with this odd prefix hold 2131363977 and 2131363978. They keep their names as
   * declared.
   */
  public static int ralvaTixItemDetailsLyt = 2131363977;

  public static int ralvaTixOtherItemDetailsLyt = 2131363978;

  /**
   * The load_assist fields use underscores and run from 2131363979 to 2131363985. They are
   * separate from ic_load_assist_service_icon at 2131363584.
   */
  public static int load_assist_card = 2131363979;

  public static int load_assist_details_header = 2131363980;

  public static int load_assist_item_details = 2131363981;

  public static int load_assist_item_details_title = 2131363982;

  public static int load_assist_item_summary = 2131363983;

  public static int load_assist_service_type = 2131363984;

  public static int load_assist_view_items = 2131363985;

  public static int loadedGroup = 2131363986;

  public static int loaderServiceCharge = 2131363987;

  public static int loaderServiceDivider = 2131363988;

  public static int loaderServiceRB = 2131363989;

  public static int loaderServiceSubTitle = 2131363990;

  public static int loaderServiceTitle = 2131363991;

  /**
   * The two fields with this odd prefix hold 2131363992 and 2131363993. The loadingAnimation field
   * that follows is 2131363995.
   */
  public static int galdeToRV = 2131363992;

  public static int galdeToTitleTV = 2131363993;

  public static int loadingAnimation = 2131363995;

  public static int loadingShimmer = 2131363996;

  public static int loadingView = 2131363997;

  public static int locateOnMapBtn = 2131363999;

  public static int locateOnMapGroup = 2131364000;

  public static int locateOnMapIcon = 2131364001;

  public static int locate_divider = 2131364002;

  public static int locationCardView = 2131364003;

  public static int locationCenterIV = 2131364004;

  public static int locationChangeRequestTextTv = 2131364005;

  public static int locationContainer = 2131364006;

  public static int locationCtasBelowHeaderLyt = 2131364007;

  public static int locationCtasLyt = 2131364008;

  public static int locationDetailsBottomBtn = 2131364009;

  public static int locationDetailsBottomContainer = 2131364010;

  public static int locationDetailsBottomLoader = 2131364011;

  public static int locationDetailsBottomSheet = 2131364012;

  public static int locationDetailsBottomSheetContainer = 2131364013;

  public static int locationDetailsFormLyt = 2131364014;

  public static int locationDetailsMapOverlay = 2131364015;

  public static int locationDetailsMapView = 2131364016;

  public static int locationIconIV = 2131364017;

  public static int locationIndicesRecyclerView = 2131364018;

  public static int locationRecyclerView = 2131364019;

  public static int locationSearchTV = 2131364020;

  public static int locationTypeLyt = 2131364021;

  public static int locationWaypointTxt = 2131364022;

  public static int locationsBottomSheet = 2131364023;

  public static int locationsContainer = 2131364024;

  public static int locationsRecyclerView = 2131364025;

  public static int locationsRootLyt = 2131364026;

  public static int loginAndTncView = 2131364028;

  public static int loginBtn = 2131364029;

  public static int logoutAlertLyt = 2131364033;

  public static int logoutAlertTitle = 2131364034;

  public static int logoutMenuIcon = 2131364035;

  public static int logoutSection = 2131364036;

  public static int lottie_view = 2131364038;

  public static int mailInvoiceBtn = 2131364041;

  public static int mail_iv = 2131364042;

  public static int maintenanceDescription = 2131364047;

  public static int maintenanceScheduleImg = 2131364048;

  public static int maintenanceTitle = 2131364049;

  public static int majorFareComponentAmount = 2131364050;

  public static int majorFareComponentSideTextTV = 2131364051;

  public static int majorFareComponentTitleTV = 2131364052;

  public static int mapAnimation = 2131364054;

  public static int mapLayout = 2131364055;

  public static int mapMarker = 2131364056;

  public static int mapMarkerDisc = 2131364057;

  public static int mapMarkerStandLyt = 2131364058;

  public static int mapMarker_details = 2131364059;

  public static int mapOverlayView = 2131364060;

  public static int mapView = 2131364061;

  public static int markerContainer = 2131364067;

  public static int markerInfoTV = 2131364068;

  public static int markerLyt = 2131364070;

  public static int menuActionText = 2131364118;

  public static int menu_paytm_disconnect = 2131364119;

  /**
   * message (2131364122), messageTV (2131364128), messageText (2131364130), messageTv (2131364131)
   * and messageTxt (2131364132) are five separate fields. messageTV and messageTv differ only in
   * case.
   */
  public static int message = 2131364122;

  public static int messageLyt = 2131364125;

  public static int messageTV = 2131364128;

  public static int messageText = 2131364130;

  public static int messageTv = 2131364131;

  public static int messageTxt = 2131364132;

  public static int minAmountTxt = 2131364135;

  public static int minCharMessageTextView = 2131364136;

  public static int minorFareComponentAmountTV = 2131364138;

  public static int minorFareComponentSideTextTV = 2131364139;

  public static int minorFareComponentTitleTV = 2131364140;

  public static int minorFareTextTV = 2131364141;

  public static int mobileET = 2131364146;

  public static int mobileNumberET = 2131364147;

  public static int mobileNumberTv = 2131364148;

  public static int mobileNumberTxt = 2131364149;

  public static int modifyOrderActionTv = 2131364151;

  public static int modifyOrderContainer = 2131364152;

  public static int modifyOrderIcon = 2131364153;

  public static int modifyOrderTitleTv = 2131364154;

  public static int morePromoBtn = 2131364165;

  public static int moreStopsTxt = 2131364166;

  public static int motionLayout = 2131364167;

  public static int msgTextView = 2131364170;

  public static int multiServicesItemDesc = 2131364194;

  public static int multiServicesItemIcon = 2131364195;

  public static int multiServicesItemTitle = 2131364196;

  public static int multiStopIv = 2131364197;

  public static int multipleStopDropOffAddress = 2131364199;

  public static int multipleStopDropOffContactNameTv = 2131364200;

  public static int multipleStopDropOffContactNumberTv = 2131364201;

  public static int multipleStopPickUpAddress = 2131364202;

  public static int multipleStopPickUpContactNameTv = 2131364203;

  public static int multipleStopPickUpContactNumberTv = 2131364204;

  public static int multipleStopPickUpIV = 2131364205;

  public static int multipleStopsAddressLyt = 2131364206;

  public static int multipleStopsContainer = 2131364207;

  public static int multipleStopsTv = 2131364208;

  /**
   * nameET (2131364218) and nameTv (2131364221) are short generic names and stand apart from the
   * contactName fields.
   */
  public static int nameET = 2131364218;

  public static int nameTv = 2131364221;

  public static int needHelpTv = 2131364231;

  public static int negativeConfirmationBtn = 2131364232;

  public static int negativeFareComponentViewDetailsBtn = 2131364233;

  public static int negativeFareInfoTxt = 2131364234;

  public static int negativeFareLyt = 2131364235;

  public static int newAnim = 2131364241;

  public static int newFrequencyRegisterBtn = 2131364242;

  public static int newLabel = 2131364243;

  public static int newLottieView = 2131364244;

  public static int newLyt = 2131364245;

  public static int newPaytmWalletTxt = 2131364246;

  public static int newTagForImagePromo = 2131364247;

  public static int newTagForImageWithTxtPromo = 2131364248;

  public static int newTagForTxtPromo = 2131364249;

  public static int newTagTV = 2131364250;

  public static int newVehicleAnimationLyt = 2131364251;

  /**
   * This field keeps its odd name as declared. Its value, 2131364252, sits between
   * newVehicleAnimationLyt at 2131364251 and newVehicleEtaTv at 2131364253.
   */
  public static int fendaTraLyt = 2131364252;

  public static int newVehicleEtaTv = 2131364253;

  public static int newVehicleIVLyt = 2131364254;

  public static int newVehicleIv = 2131364255;

  public static int newVehicleLottie = 2131364256;

  public static int newVehicleNameTv = 2131364257;

  public static int newVehicleTag = 2131364258;

  public static int newVehicleWeightTv = 2131364259;

  public static int nextAvailableOfferTv = 2131364261;

  public static int nextTextView = 2131364262;

  public static int nickNameET = 2131364265;

  public static int nickNameLyt = 2131364266;

  public static int noBtn = 2131364268;

  public static int noCancelBtn = 2131364269;

  public static int noCancelBtnV2 = 2131364270;

  public static int noOrdersTV = 2131364271;

  public static int noPaymentCashModeText = 2131364272;

  public static int noPaymentPayButtonLyt = 2131364273;

  public static int noPaymentRemainingAmount = 2131364274;

  public static int noPaymentRemainingAmountText = 2131364275;

  public static int noPaymentTopCircularRing = 2131364276;

  public static int noPaymentVerticalDashLine = 2131364277;

  public static int noSuggestionsLyt = 2131364280;

  public static int noThanksBtn = 2131364281;

  public static int nonApplicableCouponCodeContainer = 2131364282;

  public static int nonFranchise = 2131364283;

  public static int nonSpotRecyclerView = 2131364284;

  public static int notApplicableCouponCodeDivider = 2131364288;

  public static int notApplicableCouponCodeIV = 2131364289;

  public static int notApplicableCouponCodeTV = 2131364290;

  public static int notApplicableCouponCodeVerticalDivider = 2131364291;

  public static int notApplicableCouponContentLyt = 2131364292;

  public static int notApplicableCouponDescriptionTV = 2131364293;

  public static int notApplicableCouponTitleTxt = 2131364294;

  public static int notApplicableCouponValidityTV = 2131364295;

  public static int notSubscribedOfferDetailsTV = 2131364296;

  public static int notificationInfoIcon = 2131364298;

  public static int notificationSetting = 2131364299;

  /**
   * This field keeps its odd suffix as declared. It holds 2131364303 and is separate from nsvHome
   * at 2131364304.
   */
  public static int nsvValreRex = 2131364303;

  public static int nsvHome = 2131364304;

  public static int nudgeAlertGroup = 2131364305;

  public static int nudgeContainer = 2131364306;

  /**
   * This field keeps its odd name. Its value, 2131364308, follows nudgeContainer at 2131364306,
   * leaving 2131364307 unused.
   */
  public static int mellaLioRoot = 2131364308;

  public static int offerCalloutBorder = 2131364309;

  public static int offerCard = 2131364310;

  public static int offerCodeDivider = 2131364311;

  public static int offerContentLyt = 2131364312;

  public static int offerCtaContainer = 2131364313;

  public static int offerCtaTxt = 2131364314;

  public static int offerDescriptionTV = 2131364315;

  public static int offerDetailsGroup = 2131364316;

  public static int offerDetailsGroupV2 = 2131364317;

  public static int offerImage = 2131364318;

  public static int offerLabel = 2131364319;

  public static int offerLabelBg = 2131364320;

  public static int offerLabelCode = 2131364321;

  public static int offerLabelContainer = 2131364322;

  public static int offerLabelTxt = 2131364323;

  public static int offerLongDesc = 2131364324;

  public static int offerSubtext = 2131364325;

  public static int offerTitleTxt = 2131364326;

  public static int offersAndSlotLyt = 2131364327;

  public static int offersCard = 2131364328;

  public static int offersCardRoot = 2131364329;

  public static int offersContainer = 2131364330;

  public static int offersHeaderTxt = 2131364331;

  public static int offersSubtext = 2131364333;

  public static int offersViewPager = 2131364334;

  public static int okDetailsBottomBtn = 2131364337;

  public static int okayBtn = 2131364338;

  public static int okayBtnV2 = 2131364339;

  public static int okayCtaCard = 2131364340;

  public static int okayUnderstoodBtn = 2131364341;

  public static int olcLyt = 2131364342;

  public static int oldLyt = 2131364343;

  public static int onSpotTripsTitle = 2131364346;

  public static int optionsContainer = 2131364367;

  public static int orderActionLyt = 2131364368;

  public static int orderBusinessAccIndicator = 2131364369;

  public static int orderCancelLyt = 2131364370;

  public static int orderCompleted = 2131364371;

  public static int orderCompletedTxt = 2131364372;

  public static int orderCrnTv = 2131364373;

  public static int orderDetailLayout = 2131364374;

  public static int orderDetailsShareBtn = 2131364375;

  public static int orderDetailsToolbarLyt = 2131364376;

  public static int orderFareLyt = 2131364377;

  public static int orderFareTV = 2131364378;

  public static int orderHeaderLyt = 2131364379;

  public static int orderHelpLyt = 2131364380;

  public static int orderHelpTitleTv = 2131364381;

  public static int orderHistoryItemsHeaderTV = 2131364382;

  public static int orderHistoryLyt = 2131364383;

  public static int orderHistoryStatusLyt = 2131364384;

  public static int orderHistoryStatusTV = 2131364385;

  public static int orderIdLyt = 2131364386;

  public static int orderIdTV = 2131364387;

  public static int orderIdTv = 2131364388;

  public static int orderImg = 2131364389;

  public static int orderLoader = 2131364390;

  public static int orderLocationContainer = 2131364391;

  public static int orderLocationLyt = 2131364392;

  public static int orderLocationLytV2 = 2131364393;

  /**
   * The two fields here keep their odd names and hold 2131364394 and 2131364395. They sit between
   * orderLocationLytV2 and orderRetryTxt in value.
   */
  public static int briveTorContainer = 2131364394;

  public static int briveTorLL = 2131364395;

  public static int orderRetryTxt = 2131364396;

  public static int orderRetryView = 2131364397;

  public static int orderStatusTxt = 2131364398;

  public static int orderSubTitleTextView = 2131364399;

  public static int orderSummaryLyt = 2131364400;

  public static int orderTimeStamp = 2131364401;

  public static int orderTimeStampTV = 2131364402;

  public static int orderTimelineRv = 2131364403;

  public static int orderTitleTxtView = 2131364404;

  public static int orderTrackingLyt = 2131364405;

  public static int orderUpdatesRv = 2131364406;

  public static int orderUpdatesRvContainer = 2131364407;

  public static int orderUpdatesRvHolder = 2131364408;

  public static int orderVasIV = 2131364409;

  public static int orderVasIndicator = 2131364410;

  public static int orderVehicleIV = 2131364411;

  public static int orderVehicleIcon = 2131364412;

  public static int orderVehicleName = 2131364413;

  /**
   * The order_ fields with underscores run from 2131364414 to 2131364419. They are separate from
   * the camelCase order fields, for example order_fareBreakupContainer against orderFareLyt.
   */
  public static int order_cancelled_ok_btn = 2131364414;

  public static int order_cancelled_prompt_tv = 2131364415;

  public static int order_cancelled_text = 2131364416;

  public static int order_fareBreakupContainer = 2131364417;

  public static int order_paymentBreakupContainer = 2131364418;

  public static int order_pickupFareLyt = 2131364419;

  public static int otherHelpTopics = 2131364421;

  public static int otherOrderIssueArrow = 2131364425;

  public static int otherOrderIssueLyt = 2131364426;

  public static int otherOrderIssueText = 2131364427;

  public static int otherTagCB = 2131364428;

  public static int otherTagInputBoxGrp = 2131364429;

  public static int otherTopicsCardView = 2131364430;

  /**
   * otpDigit1 to otpDigit4 hold 2131364433 to 2131364436, so in this listing digit n holds
   * 2131364432 plus n. Each value is still its own literal, and nothing in this class keeps that
   * pattern if one of them changes.
   */
  public static int otpDigit1 = 2131364433;

  public static int otpDigit2 = 2131364434;

  public static int otpDigit3 = 2131364435;

  public static int otpDigit4 = 2131364436;

  public static int otpET = 2131364437;

  public static int otpEditText = 2131364438;

  public static int otpInputBox = 2131364439;

  public static int otpLyt = 2131364440;

  public static int otpMessageTxt = 2131364441;

  public static int otpProgressBar = 2131364443;

  public static int otpReadTV = 2131364444;

  public static int otpStatusMsg = 2131364445;

  public static int otpSubmitBtn = 2131364446;

  public static int otpTitle = 2131364447;

  public static int otpVerificationMesage = 2131364448;

  public static int outOfMaxTxt = 2131364449;

  public static int overlayView = 2131364453;

  public static int packagingLottieContainer = 2131364455;

  public static int packaging_guidelines_lyt = 2131364456;

  public static int packingServiceUpSellingLyt = 2131364458;

  public static int paidByTV = 2131364461;

  public static int parentLayout = 2131364465;

  public static int parent_ll = 2131364469;

  public static int partialPaymentAmountPaid = 2131364471;

  public static int partialPaymentMiddleCircularRing = 2131364472;

  public static int partialPaymentPayButtonLyt = 2131364473;

  public static int partialPaymentRemainingAmount = 2131364474;

  public static int partialPaymentRemainingAmountText = 2131364475;

  public static int partialPaymentTopCircularRing = 2131364476;

  public static int partialPaymentVerticalDashLineBottom = 2131364477;

  public static int partialPaymentVerticalDashLineTop = 2131364478;

  public static int pausedWaitingTimerLyt = 2131364483;

  /**
   * The paused_waiting_timer fields are seventeen consecutive values from 2131364484 to
   * 2131364500. There is a colon field for hours and minutes but none for seconds.
   */
  public static int paused_waiting_timer_available_label = 2131364484;

  public static int paused_waiting_timer_billed_label = 2131364485;

  public static int paused_waiting_timer_billed_text = 2131364486;

  public static int paused_waiting_timer_clock_image = 2131364487;

  public static int paused_waiting_timer_hours_colon = 2131364488;

  public static int paused_waiting_timer_hours_label = 2131364489;

  public static int paused_waiting_timer_hours_lyt = 2131364490;

  public static int paused_waiting_timer_hours_text = 2131364491;

  public static int paused_waiting_timer_label = 2131364492;

  public static int paused_waiting_timer_minutes_colon = 2131364493;

  public static int paused_waiting_timer_minutes_label = 2131364494;

  public static int paused_waiting_timer_minutes_lyt = 2131364495;

  public static int paused_waiting_timer_minutes_text = 2131364496;

  public static int paused_waiting_timer_progress = 2131364497;

  public static int paused_waiting_timer_seconds_label = 2131364498;

  public static int paused_waiting_timer_seconds_lyt = 2131364499;

  public static int paused_waiting_timer_seconds_text = 2131364500;

  public static int payOnlineBtn = 2131364502;

  public static int payOnlineLabel = 2131364503;

  public static int payOnlineOrCashButton = 2131364504;

  public static int payOnlineProceedImage = 2131364505;

  public static int payWithPaytmTxt = 2131364506;

  public static int paymentAndDiscountLyt = 2131364513;

  public static int paymentBreakupTable = 2131364514;

  public static int paymentBreakupTableLyt = 2131364515;

  public static int paymentConfirm_bottomSheetLyt = 2131364516;

  public static int paymentConfirm_cashBtn = 2131364517;

  public static int paymentConfirm_cashBtnTxt = 2131364518;

  public static int paymentConfirm_paytmBtn = 2131364519;

  public static int paymentConfirm_paytmBtnTxt = 2131364520;

  public static int paymentConfirm_rootLyt = 2131364521;

  public static int paymentConfirm_subtitleTxt = 2131364522;

  public static int paymentConfirm_titleTxt = 2131364523;

  public static int paymentDetailsContainer = 2131364524;

  public static int paymentDetailsTitle = 2131364525;

  public static int paymentErrorTxt = 2131364526;

  public static int paymentMenu = 2131364527;

  public static int paymentMenuDot = 2131364528;

  public static int paymentMethodLabel = 2131364529;

  public static int paymentMethodLyt = 2131364530;

  public static int paymentMethodsTxt = 2131364531;

  public static int paymentModeAbsentBtn = 2131364532;

  public static int paymentModeAndDiscountDivider = 2131364533;

  public static int paymentModeCash = 2131364534;

  public static int paymentModeGroup = 2131364535;

  public static int paymentModeIV = 2131364536;

  public static int paymentModeLoader = 2131364537;

  public static int paymentModeLyt = 2131364538;

  public static int paymentModeOnline = 2131364539;

  public static int paymentModeOthersTxt = 2131364540;

  public static int paymentModeSubtitleTV = 2131364541;

  public static int paymentModeTV = 2131364542;

  public static int paymentModeTitleTV = 2131364543;

  public static int paymentModelRadioGroup = 2131364544;

  public static int paymentOptionsBusinessDivider = 2131364546;

  public static int paymentOptionsBusinessLyt = 2131364547;

  public static int paymentOptionsIcon = 2131364548;

  public static int paymentOptionsTitleTxt = 2131364550;

  public static int paymentRowAmount = 2131364551;

  public static int paymentRowSubtitle = 2131364552;

  public static int paymentRowTitle = 2131364553;

  public static int paymentSummaryContainer = 2131364554;

  public static int paymentSummaryLL = 2131364555;

  public static int paymentSummaryTable = 2131364556;

  public static int paymentSummaryTitleTV = 2131364557;

  public static int paytmAddMoneyBtn = 2131364561;

  public static int paytmBalance = 2131364562;

  public static int paytmBalanceTxt = 2131364563;

  /**
   * The two fields with this odd prefix hold 2131364564 and 2131364565. They keep their names as
   * declared.
   */
  public static int ixroTroAlertRoot = 2131364564;

  public static int ixroTroBtn = 2131364565;

  public static int paytmDownArrow = 2131364566;

  public static int paytmIcon = 2131364567;

  public static int paytmImage = 2131364568;

  public static int paytmLinkWalletBtn = 2131364569;

  public static int paytmLogo = 2131364570;

  public static int paytmLowBalAlertMsg = 2131364571;

  public static int paytmLowBalAlertRoot = 2131364572;

  public static int paytmLowBalLyt = 2131364573;

  public static int paytmLowBalanceErrorTxt = 2131364574;

  public static int paytmLytGrp = 2131364575;

  public static int paytmNewAccountMsg = 2131364576;

  /**
   * This field keeps its odd name and holds 2131364577.
   */
  public static int miteBexHeader = 2131364577;

  public static int paytmRadioIV = 2131364578;

  public static int paytmToggleButton = 2131364579;

  public static int paytmTxt = 2131364580;

  public static int paytmWalletBorder = 2131364581;

  public static int paytmWalletButton = 2131364582;

  public static int paytmWalletLYT = 2131364583;

  public static int paytmWalletLyt = 2131364584;

  public static int paytmWalletProgressBar = 2131364585;

  public static int perFriendTV = 2131364587;

  public static int pfeDashboardContainer = 2131364591;

  public static int pfeDashboardLyt = 2131364592;

  public static int pfeLeadEntryPointSection = 2131364593;

  public static int phoneNumberTxt = 2131364598;

  public static int pickUpAddress = 2131364600;

  public static int pickUpAddressTV = 2131364601;

  public static int pickUpArrowIV = 2131364602;

  public static int pickUpBoxLyt = 2131364603;

  public static int pickUpContactMobileTV = 2131364604;

  public static int pickUpContactNameTV = 2131364605;

  public static int pickUpContactNameTv = 2131364606;

  public static int pickUpContactNumberTv = 2131364607;

  public static int pickUpContainer = 2131364608;

  public static int pickUpDashedLineView = 2131364609;

  public static int pickUpDateContainer = 2131364610;

  public static int pickUpDateContainerHolder = 2131364611;

  public static int pickUpDotIV = 2131364612;

  public static int pickUpIV = 2131364613;

  public static int pickUpIcon = 2131364614;

  public static int pickUpIconIV = 2131364615;

  public static int pickUpLocationDragHandle = 2131364616;

  public static int pickUpLocationDummyDeleteBtn = 2131364617;

  public static int pickUpMarker = 2131364618;

  public static int pickUpOnlyAddressLyt = 2131364619;

  public static int pickUpOnlyContactNameTv = 2131364620;

  public static int pickUpOnlyContactNumberTv = 2131364621;

  public static int pickUpOnlyIV = 2131364622;

  public static int pickUpOnlyPickUpAddress = 2131364623;

  public static int pickUpRB = 2131364624;

  public static int pickUpRippleView = 2131364625;

  public static int pickUpSubtitle = 2131364626;

  public static int pickUpTitle = 2131364627;

  public static int pickupAddress = 2131364634;

  public static int pickupAddressTxt = 2131364635;

  public static int pickupBoxGroup = 2131364636;

  public static int pickupContactNameText = 2131364637;

  public static int pickupContactTitle = 2131364638;

  public static int pickupDetailLYT = 2131364639;

  public static int pickupEdiTv = 2131364640;

  public static int pickupGroup = 2131364641;

  public static int pickupIconLayout = 2131364642;

  public static int pickupLineView = 2131364643;

  public static int pickupTimeTV = 2131364644;

  public static int pickupTitle = 2131364645;

  public static int pickupVerticalDashLines = 2131364646;

  public static int pickupView = 2131364647;

  public static int pickup_icon = 2131364648;

  public static int pickupbgcontainer = 2131364649;

  public static int pinCodeET = 2131364658;

  public static int pinCodeTIL = 2131364659;

  public static int placeErrorMessage = 2131364660;

  public static int placeErrorRetryBtn = 2131364661;

  public static int placeErrorTitle = 2131364662;

  public static int placeErrorView = 2131364663;

  public static int placeNameET = 2131364664;

  public static int pleaseWaitPb = 2131364684;

  public static int pleaseWaitTv = 2131364685;

  /**
   * This field keeps its odd name as declared. Its value, 2131364686, sits between pleaseWaitTv at
   * 2131364685 and pnmOrderTrackingLyt at 2131364687.
   */
  public static int seltaTiaLyt = 2131364686;

  public static int pnmOrderTrackingLyt = 2131364687;

  /**
   * The pnm lifecycle fields use underscores and hold 2131364688 to 2131364690. They are separate
   * from pnmOrderTrackingLyt at 2131364687.
   */
  public static int pnm_completed_lifecycle_lyt = 2131364688;

  public static int pnm_ongoing_lifecycle_lyt = 2131364689;

  public static int pnm_upcoming_lifecycle_lyt = 2131364690;

  /**
   * This field keeps its odd name as declared and holds 2131364691.
   */
  public static int ixviLixParentLayout = 2131364691;

  public static int podAcklayoutConfirmButton = 2131364692;

  public static int podNote = 2131364693;

  public static int podOrCodIcon = 2131364694;

  public static int podTextAnimation = 2131364695;

  public static int podVisualAnimation = 2131364696;

  public static int podVisualCard = 2131364697;

  public static int pointer_iv = 2131364698;

  public static int porterAssistDisableReasonTv = 2131364701;

  public static int porterAssistLargeVas = 2131364702;

  public static int porterAssistLyt = 2131364703;

  public static int porterAssistVas = 2131364704;

  public static int porterAssistVasAddTv = 2131364705;

  public static int porterAssistVasCard = 2131364706;

  public static int porterAssistVasChargeTV = 2131364707;

  public static int porterAssistVasContainer = 2131364708;

  public static int porterAssistVasTitleTv = 2131364709;

  public static int porterBenefitsGrp = 2131364710;

  /**
   * The three fields with this odd prefix hold 2131364711 to 2131364713. They keep their names as
   * declared.
   */
  public static int miraRexAppliedBackground = 2131364711;

  public static int miraRexContainer = 2131364712;

  public static int miraRexErrorOverlay = 2131364713;

  public static int porterCreditBalance = 2131364714;

  public static int porterCreditButton = 2131364715;

  /**
   * The ten fields with this odd prefix run from 2131364716 to 2131364725. Pairs such as
   * ...BalanceText (2131364719) and ...BalanceTxt (2131364720) are separate fields.
   */
  public static int prideFenAddMoneyText = 2131364716;

  public static int prideFenAppliedLyt = 2131364717;

  public static int prideFenAppliedTxt = 2131364718;

  public static int prideFenBalanceText = 2131364719;

  public static int prideFenBalanceTxt = 2131364720;

  public static int prideFenHeader = 2131364721;

  public static int prideFenInfoTxt = 2131364722;

  public static int prideFenRecyclerView = 2131364723;

  public static int prideFenTxt = 2131364724;

  public static int prideFenViewDetailsBtn = 2131364725;

  public static int porterGoldAmt = 2131364726;

  public static int porterGoldBenefitsBg = 2131364727;

  public static int porterGoldBenefitsLyt = 2131364728;

  public static int porterGoldBenefitsTitle = 2131364729;

  public static int porterGoldBenefitsTitleUnderLine = 2131364730;

  /**
   * This field keeps its odd name as declared and holds 2131364731. It sits in the middle of a run
   * of neighbouring names.
   */
  public static int porterRaldaVel = 2131364731;

  public static int porterGoldFeeTitle = 2131364732;

  public static int porterGoldFeesAmount = 2131364733;

  public static int porterGoldGroup = 2131364734;

  public static int porterGoldIV = 2131364735;

  public static int porterGoldIv = 2131364736;

  public static int porterGoldLyt = 2131364737;

  public static int porterGoldNudge = 2131364738;

  public static int porterGoldPromoLyt = 2131364739;

  public static int porterGoldPromoTitle = 2131364740;

  public static int porterGoldSavingIv = 2131364741;

  public static int porterGoldSavingsMsg = 2131364742;

  public static int porterGoldSavingsTxt = 2131364743;

  public static int porterGoldTxt = 2131364744;

  public static int porterIcon = 2131364745;

  public static int porterLogo = 2131364746;

  public static int porterRewards = 2131364747;

  public static int porterRewardsContainer = 2131364748;

  public static int porterRewardsSection = 2131364749;

  public static int porterRewardsSplashContainer = 2131364750;

  public static int porterRewardsSplashLyt = 2131364751;

  public static int porterRewardsTextView = 2131364752;

  /**
   * The three fields with this odd prefix hold 2131364753 to 2131364755. The next seven fields
   * share a different odd prefix and hold 2131364756 to 2131364762.
   */
  public static int ralvoFenAlertLyt = 2131364753;

  public static int ralvoFenAlertRoot = 2131364754;

  public static int ralvoFenContainer = 2131364755;

  public static int ixdaVoArrow = 2131364756;

  public static int ixdaVoContainer = 2131364757;

  public static int ixdaVoHeader = 2131364758;

  public static int ixdaVoIcon = 2131364759;

  public static int ixdaVoLyt = 2131364760;

  public static int ixdaVoRecyclerView = 2131364761;

  public static int ixdaVoSubHeader = 2131364762;

  public static int porterWalletAddMoneyBtn = 2131364763;

  public static int porterWalletBorder = 2131364764;

  public static int porterWalletErrorOverlay = 2131364765;

  public static int porterWalletLyt = 2131364766;

  public static int porterWalletSwitch = 2131364767;

  public static int porterWebViewLyt = 2131364768;

  public static int porter_balance_progressBar = 2131364769;

  public static int positiveConfirmationBtn = 2131364771;

  public static int postPackageRateSubTitle = 2131364773;

  public static int postPaymentInfoTxt = 2131364774;

  public static int previousDuesTxt = 2131364777;

  public static int priceContainer = 2131364778;

  public static int priceContentBarrier = 2131364779;

  public static int priceDropContainer = 2131364780;

  public static int priceDropIV = 2131364781;

  public static int priceDropLyt = 2131364782;

  public static int priceDropTV = 2131364783;

  public static int primaryActionButton = 2131364784;

  public static int primaryActionTv = 2131364785;

  public static int primaryAddressTV = 2131364786;

  public static int primaryBtn = 2131364787;

  public static int primaryErrorBtnLyt = 2131364788;

  public static int primaryErrorBtnTV = 2131364789;

  public static int primaryErrorIcon = 2131364790;

  public static int primaryErrorText = 2131364791;

  public static int privacyPolicyTV = 2131364792;

  public static int proceedAddMoneyBtn = 2131364793;

  public static int proceedBtn = 2131364794;

  public static int proceedBtnV2 = 2131364795;

  public static int proceedButton = 2131364796;

  public static int proceedCtaContainer = 2131364797;

  /**
   * proceed_button (2131364798) and proceedButton (2131364796) are separate fields. proceedBtn
   * (2131364794) and proceedBtnV2 (2131364795) add two more distinct entries.
   */
  public static int proceed_button = 2131364798;

  public static int profileDetailsContainerV2 = 2131364800;

  public static int profileMenu = 2131364801;

  public static int profileMenuDot = 2131364802;

  public static int progressBar = 2131364807;

  public static int promoAnimation = 2131364813;

  public static int promoCard = 2131364814;

  public static int promoCardIcon = 2131364815;

  public static int promoContainer = 2131364816;

  public static int promoImage = 2131364817;

  public static int promoTitle = 2131364818;

  public static int promosPagerIndicator = 2131364819;

  public static int promosViewPager = 2131364820;

  public static int promotionImage = 2131364821;

  public static int promotionImageLyt = 2131364822;

  public static int promotionTexts = 2131364823;

  /**
   * This field keeps its odd name. Its value, 2131364824, sits between promotionTexts at
   * 2131364823 and promotionsContainer at 2131364825.
   */
  public static int velviFenRoot = 2131364824;

  public static int promotionsContainer = 2131364825;

  public static int promotionsListContainer = 2131364826;

  public static int promotionsTextsLyt = 2131364827;

  public static int ptlConsignmentNoteLyt = 2131364828;

  public static int ptlItemDetailLyt = 2131364829;

  /**
   * This field keeps its odd name as declared and holds 2131364830.
   */
  public static int ixreLixToolbarLyt = 2131364830;

  public static int ptlTripBottomActionsLyt = 2131364831;

  public static int quotationAcceptBtn = 2131364832;

  public static int quotationLineView = 2131364833;

  public static int quotationMessageTV = 2131364834;

  public static int quotationRejectBtn = 2131364835;

  public static int quotationTitleTV = 2131364836;

  public static int radioGroupReasonsHolder = 2131364842;

  public static int radioGroups = 2131364843;

  public static int rateDriverLyt = 2131364844;

  public static int rateDriverTv = 2131364845;

  public static int rateOrderV2AmountPayableLyt = 2131364846;

  public static int rateOrderV2BottomSheetLyt = 2131364847;

  public static int rateOrderV2DriverFeedbackLyt = 2131364848;

  public static int rateOrderV2FareIncreaseLyt = 2131364849;

  public static int rateOrderV2HeaderLyt = 2131364850;

  public static int rateOrderV2PayOnlineLyt = 2131364851;

  public static int rateOrderV2RootLyt = 2131364852;

  public static int rateOrderV2ScrollView = 2131364853;

  public static int rateOrderV2SkipBtn = 2131364854;

  public static int rateOrderV2ToAddressText = 2131364855;

  public static int rateOrderV2TripToText = 2131364856;

  /**
   * rateOrder_bottomSheetLyt (2131364857) and rateOrderV2BottomSheetLyt (2131364847) are two
   * separate fields. They differ in separator, case and version marker.
   */
  public static int rateOrder_bottomSheetLyt = 2131364857;

  public static int rateOrder_rootLyt = 2131364858;

  public static int rateOrder_skipBtn = 2131364859;

  public static int rateV2DriverNameText = 2131364860;

  public static int rateV2ExperienceLabel = 2131364861;

  public static int rateV2RatingBar = 2131364862;

  public static int rateV2RatingDivider = 2131364863;

  public static int rateV2RatingOptionsLabel = 2131364864;

  public static int rateV2RatingOptionsList = 2131364865;

  public static int rateV2RatingOptionsLyt = 2131364866;

  public static int ratedRatingBar = 2131364867;

  public static int ratingBar = 2131364868;

  public static int ratingDoneButton = 2131364869;

  public static int ratingDoneButtonLayout = 2131364870;

  public static int ratingErrorText = 2131364871;

  public static int ratingOptionsLabel = 2131364872;

  public static int ratingOptionsLyt = 2131364873;

  public static int ratingOptionsRV = 2131364874;

  public static int ratingOptionsTitle = 2131364875;

  /**
   * ratingReasonsCheckbox (2131364876) and rating_reasons_checkbox (2131364878) are two fields.
   * ratingReasonsNameText (2131364877) and rating_reasons_nameText (2131364879) are two more. Each
   * camelCase name and its underscore twin hold different values.
   */
  public static int ratingReasonsCheckbox = 2131364876;

  public static int ratingReasonsNameText = 2131364877;

  public static int rating_reasons_checkbox = 2131364878;

  public static int rating_reasons_nameText = 2131364879;

  public static int rbDeliveryNote = 2131364881;

  public static int rb_selection = 2131364882;

  public static int readBeforeBookingCardView = 2131364884;

  public static int readBeforeBookingLL = 2131364885;

  public static int readBeforeBookingMsgTV = 2131364886;

  public static int readBeforeBookingTV = 2131364887;

  public static int reallocateBottomContainer = 2131364888;

  /**
   * The two fields with this odd prefix hold 2131364889 and 2131364890. They keep their names as
   * declared.
   */
  public static int velvaNixSubTitle = 2131364889;

  public static int velvaNixTitle = 2131364890;

  public static int reallocateRootLyt = 2131364891;

  public static int reasonsLyt = 2131364892;

  public static int receiverDetailsLabel = 2131364893;

  public static int recentIcon = 2131364894;

  public static int recentPlacesText = 2131364897;

  public static int recenterBtn = 2131364898;

  /**
   * recyclerView (2131364902) is a generic name. It is distinct from every prefixed recycler field
   * such as couponsRecyclerView.
   */
  public static int recyclerView = 2131364902;

  public static int recyclerViewPromotions = 2131364903;

  public static int redDot = 2131364904;

  /**
   * The four fields with odd names here hold 2131364905 to 2131364908. They keep their names as
   * declared.
   */
  public static int talteLixBottomLayout = 2131364905;

  public static int talteLixBtn = 2131364906;

  public static int talteLixTxt = 2131364907;

  public static int renteRenContainer = 2131364908;

  public static int redeemTV = 2131364909;

  public static int referSection = 2131364910;

  public static int referralCodeContainer = 2131364911;

  public static int referralCodeET = 2131364912;

  public static int referralCodeTV = 2131364913;

  public static int referralCodeTextInputLyt = 2131364914;

  public static int referralCountTV = 2131364915;

  public static int referralLabelTV = 2131364916;

  public static int refundDetailsCardLyt = 2131364917;

  public static int refundDetailsTitleTV = 2131364918;

  public static int removeCouponTV = 2131364920;

  public static int removeGoldDesc = 2131364921;

  public static int removeGoldNoBtn = 2131364922;

  public static int removeGoldTV = 2131364923;

  public static int removeGoldTitle = 2131364924;

  public static int removeGoldTxt = 2131364925;

  public static int removeGoldTxtUnderLine = 2131364926;

  public static int removeGoldYesBtn = 2131364927;

  public static int removePorterGoldBottomSheetLyt = 2131364928;

  public static int removePorterGoldRootLyt = 2131364929;

  public static int removeTv = 2131364930;

  public static int rentalEmptyInLocationTitle = 2131364933;

  public static int rentalEmptyTitle = 2131364934;

  public static int rentalPackageCard = 2131364935;

  public static int rentalPackageTextView = 2131364936;

  public static int rentalPackagesDetailContainer = 2131364937;

  public static int rentalPackagesTV = 2131364938;

  /**
   * The rental_ fields with underscores run from 2131364940 to 2131364965. They are separate from
   * camelCase names such as rentalPickupLocationBox at 2131364939.
   */
  public static int rentalPickupLocationBox = 2131364939;

  public static int rental_changeLocationBtn = 2131364940;

  public static int rental_descriptionTxt = 2131364941;

  public static int rental_emptyLyt = 2131364942;

  public static int rental_etaTxt = 2131364943;

  public static int rental_farePlusDiscountLyt = 2131364944;

  public static int rental_farePlusDiscountTxt = 2131364945;

  public static int rental_fareTxt = 2131364946;

  public static int rental_hrKmTxt = 2131364947;

  public static int rental_isNewLyt = 2131364948;

  public static int rental_loadingLyt = 2131364949;

  public static int rental_packagesRV = 2131364950;

  public static int rental_rateCardMsgLyt = 2131364951;

  public static int rental_rate_bottomSheetLyt = 2131364952;

  public static int rental_rate_imgIV = 2131364953;

  public static int rental_rate_nameTxt = 2131364954;

  public static int rental_rate_okBtn = 2131364955;

  public static int rental_rate_recyclerView = 2131364956;

  public static int rental_rate_rootLyt = 2131364957;

  public static int rental_rate_titleTxt = 2131364958;

  public static int rental_rate_valueTxt = 2131364959;

  public static int rental_rootView = 2131364960;

  public static int rental_selectedIV = 2131364961;

  public static int rental_vehicleIV = 2131364962;

  public static int rental_vehicleInfoIV = 2131364963;

  public static int rental_vehicleName = 2131364964;

  public static int rental_vehicleRV = 2131364965;

  public static int requestContactContainer = 2131364968;

  public static int rescheduleTripBtn = 2131364969;

  public static int reschedule_trip_bottom_lyt = 2131364970;

  public static int reschedule_trip_root_lyt = 2131364971;

  public static int resendOtpBtn = 2131364973;

  public static int resendOtpBtnSms = 2131364974;

  public static int resendOtpBtnWhatsapp = 2131364975;

  public static int resendOtpSmsTv = 2131364976;

  public static int resendOtpWhatsappTv = 2131364977;

  /**
   * The two fields with this odd prefix hold 2131364979 and 2131364980. The two that follow
   * retainCartonsUpSellingLyt hold 2131364984 and 2131364985.
   */
  public static int pribeFenSwitch = 2131364979;

  public static int pribeFenSwitchButton = 2131364980;

  public static int retainCartonsEt = 2131364981;

  public static int retainCartonsTitleTv = 2131364982;

  public static int retainCartonsUpSellingLyt = 2131364983;

  public static int lordeRexLyt = 2131364984;

  public static int lordeRexRoot = 2131364985;

  public static int retryBtn = 2131364986;

  public static int retryBtnText = 2131364987;

  public static int retryContainer = 2131364988;

  public static int retryHeaderTV = 2131364989;

  public static int retryIV = 2131364990;

  public static int retryLyt = 2131364991;

  public static int retryMsgTV = 2131364992;

  public static int retryTV = 2131364993;

  public static int retryTxt = 2131364994;

  public static int reviewBottomSection = 2131364997;

  public static int reviewDiscountContainer = 2131364998;

  public static int reviewInfoContainer = 2131364999;

  public static int reviewItemMissingLyt = 2131365000;

  public static int reviewNoGoodsTypeLyt = 2131365001;

  public static int reviewNoPaymentModeButton = 2131365002;

  public static int reviewNoSenderContactButton = 2131365003;

  public static int reviewRestrictedBtn = 2131365004;

  public static int reviewRestrictedCategoryErrorContainer = 2131365005;

  public static int reviewRestrictedErrorMessageTV = 2131365006;

  public static int reviewRestrictedVehicleIV = 2131365007;

  public static int reviewRestrictionButton = 2131365008;

  public static int reviewSecondaryInfoContainer = 2131365009;

  /**
   * The review_ fields with underscores run from 2131365010 to 2131365039. They are separate from
   * camelCase names such as reviewBottomSection at 2131364997.
   */
  public static int review_bookAvailableBtn = 2131365010;

  public static int review_bookLoadingBtn = 2131365011;

  public static int review_bookNotAvailableBtn = 2131365012;

  public static int review_bookTillTxt = 2131365013;

  public static int review_bookTxt = 2131365014;

  public static int review_carousel_container = 2131365015;

  public static int review_carousel_headerTxt = 2131365016;

  public static int review_cod_container = 2131365017;

  public static int review_delivery_note_container = 2131365018;

  public static int review_discountTxt = 2131365019;

  public static int review_etaTxt = 2131365020;

  public static int review_fareLyt = 2131365021;

  public static int review_fareTxt = 2131365022;

  public static int review_goodsTypeLyt = 2131365023;

  public static int review_goodsTypeTxt = 2131365024;

  public static int review_isNewLyt = 2131365025;

  public static int review_labour_container = 2131365026;

  public static int review_mapLyt = 2131365027;

  public static int review_map_overlay = 2131365028;

  public static int review_map_view = 2131365029;

  public static int review_recenterBtn = 2131365030;

  public static int review_rentalEmptyLyt = 2131365031;

  public static int review_scrollContentLyt = 2131365032;

  public static int review_scrollView = 2131365033;

  public static int review_senderLyt = 2131365034;

  public static int review_senderTxt = 2131365035;

  public static int review_vehicleIV = 2131365036;

  public static int review_vehicleInfoIV = 2131365037;

  public static int review_vehicleName = 2131365038;

  public static int review_vehicleRV = 2131365039;

  public static int revisedAmountText = 2131365040;

  public static int rewardCoinsLyt = 2131365041;

  public static int rewardCoinsTV = 2131365042;

  public static int rewardsBannerContainer = 2131365043;

  public static int rewardsCoinAnim = 2131365044;

  public static int rewardsContainer = 2131365045;

  public static int rewardsIV = 2131365046;

  /**
   * The four rib fields hold 2131365047 to 2131365050. The next field, rideImageView, is
   * 2131365062, a gap of 12.
   */
  public static int ribTelvelioWebView = 2131365047;

  public static int ribTelvelioWebViewProgressbar = 2131365048;

  public static int ribUpdateOrderEldeNoLyt = 2131365049;

  public static int ribUpdateOrderEldeNoRoot = 2131365050;

  public static int rideImageView = 2131365062;

  public static int rightArrow = 2131365064;

  public static int rightArrowBlack = 2131365065;

  public static int rightCtaIcon = 2131365067;

  public static int rightCtaLl = 2131365068;

  public static int rightCtaTxtView = 2131365069;

  public static int right_cta_button = 2131365072;

  public static int rippleView = 2131365076;

  public static int riveView = 2131365077;

  public static int rlContainer = 2131365079;

  /**
   * rootContainer (2131365082), rootLayout (2131365083) and rootLyt (2131365084) are three
   * separate fields with consecutive values. A caller that shortens or lengthens the suffix
   * reaches a different number.
   */
  public static int rootContainer = 2131365082;

  public static int rootLayout = 2131365083;

  public static int rootLyt = 2131365084;

  public static int routesRecyclerView = 2131365089;

  /**
   * row_amount (2131365090), row_details (2131365091), row_image (2131365092) and row_title
   * (2131365094) skip 2131365093. Code must not derive one of these from another by fixed offsets.
   */
  public static int row_amount = 2131365090;

  public static int row_details = 2131365091;

  public static int row_image = 2131365092;

  public static int row_title = 2131365094;

  /**
   * The running_waiting_timer fields repeat the seventeen suffixes of the paused set, with values
   * 2131365097 to 2131365113. In this listing each running field is 613 above its paused twin, for
   * example seconds_text at 2131364500 and 2131365113. Each value is still its own literal.
   */
  public static int runningWaitingTimerLyt = 2131365096;

  public static int running_waiting_timer_available_label = 2131365097;

  public static int running_waiting_timer_billed_label = 2131365098;

  public static int running_waiting_timer_billed_text = 2131365099;

  public static int running_waiting_timer_clock_image = 2131365100;

  public static int running_waiting_timer_hours_colon = 2131365101;

  public static int running_waiting_timer_hours_label = 2131365102;

  public static int running_waiting_timer_hours_lyt = 2131365103;

  public static int running_waiting_timer_hours_text = 2131365104;

  public static int running_waiting_timer_label = 2131365105;

  public static int running_waiting_timer_minutes_colon = 2131365106;

  public static int running_waiting_timer_minutes_label = 2131365107;

  public static int running_waiting_timer_minutes_lyt = 2131365108;

  public static int running_waiting_timer_minutes_text = 2131365109;

  public static int running_waiting_timer_progress = 2131365110;

  public static int running_waiting_timer_seconds_label = 2131365111;

  public static int running_waiting_timer_seconds_lyt = 2131365112;

  public static int running_waiting_timer_seconds_text = 2131365113;

  /**
   * rvCampaign (2131365114) and rvCampaignV2 (2131365115) are separate fields. The rv group then
   * jumps to rvPolicy at 2131365123.
   */
  public static int rvCampaign = 2131365114;

  public static int rvCampaignV2 = 2131365115;

  public static int rvPolicy = 2131365123;

  public static int rvPopupMenu = 2131365124;

  public static int rvSavedAddresses = 2131365126;

  /**
   * This field keeps its odd embedded name as declared. Its value, 2131365129, sits between
   * rvSavedAddresses at 2131365126 and rvVehicles at 2131365131.
   */
  public static int rvVelneRelInfo = 2131365129;

  public static int rvVehicles = 2131365131;

  public static int safetyArrow = 2131365138;

  public static int safetyHeader = 2131365139;

  public static int safetyIcon = 2131365140;

  public static int safetyLyt = 2131365141;

  public static int safetySubHeader = 2131365142;

  public static int saveAddressAsTV = 2131365145;

  public static int saveAddressBtnLyt = 2131365146;

  public static int saveAddressButton = 2131365147;

  public static int saveAddressLabel = 2131365148;

  public static int saveAddressLyt = 2131365149;

  public static int saveBtn = 2131365150;

  public static int saveBtnLyt = 2131365151;

  public static int saveIcon = 2131365159;

  public static int saveMoneyTV = 2131365160;

  public static int savePlaceLyt = 2131365161;

  public static int savePlaceTxt = 2131365162;

  public static int saveProceedBtn = 2131365163;

  public static int savedAddressGroup = 2131365166;

  public static int savedAddressLyt = 2131365167;

  public static int savedAddressMarker = 2131365168;

  public static int savedAddressRippleView = 2131365169;

  public static int savedAddressesRv = 2131365170;

  public static int savedAddressesTitle = 2131365171;

  public static int savedPlaceLoadingAnimationView = 2131365172;

  public static int savedPlacesEntryPointLyt = 2131365173;

  public static int savedPlacesGroup = 2131365174;

  public static int savedPlacesLyt = 2131365175;

  public static int savedPlacesTV = 2131365176;

  public static int schedule_desc_text = 2131365187;

  public static int schedule_img = 2131365188;

  public static int scheduledBookingContainer = 2131365189;

  public static int scheduledBookingProceedCtaContainer = 2131365190;

  public static int scheduledMaintenanceBottomSheetContainer = 2131365191;

  public static int scheduledMaintenanceBottomSheetRoot = 2131365192;

  public static int scheduledMaintenanceCB = 2131365193;

  public static int scheduledMaintenanceDescription = 2131365194;

  public static int scheduledMaintenanceTitle = 2131365195;

  public static int scheduled_ic = 2131365196;

  public static int screenContainer = 2131365198;

  public static int screenHeader = 2131365199;

  public static int screenHeaderLyt = 2131365200;

  public static int screenTitle = 2131365201;

  public static int screenTitleTV = 2131365202;

  public static int screenTopAppBar = 2131365203;

  /**
   * screen_otp (2131365204) and screen_registration (2131365205) use underscores. They are
   * separate from camelCase names such as screenTitle at 2131365201.
   */
  public static int screen_otp = 2131365204;

  public static int screen_registration = 2131365205;

  public static int scrollContentView = 2131365207;

  public static int scrollLyt = 2131365210;

  public static int scrollToBottomContainer = 2131365211;

  public static int scrollView = 2131365212;

  public static int searchGroup = 2131365216;

  public static int searchLocationErrorLyt = 2131365217;

  public static int searchLocationHeaderLyt = 2131365218;

  public static int searchLocationV2 = 2131365219;

  public static int searchLocationV3 = 2131365220;

  public static int searchProgress = 2131365221;

  public static int searchingBadgeLyt = 2131365233;

  public static int searchingDriverLayout = 2131365234;

  public static int searchingDriverLottie = 2131365235;

  public static int searchingDriverSubtitle = 2131365236;

  public static int searchingDriverTitle = 2131365237;

  public static int searchingDriverTxt = 2131365238;

  public static int secondRideDescTV = 2131365239;

  public static int secondRideTitleTV = 2131365240;

  public static int secondaryActionButton = 2131365241;

  public static int secondaryAddressTV = 2131365242;

  public static int secondaryBtn = 2131365243;

  public static int secondaryErrorIcon = 2131365244;

  public static int secondaryErrorText = 2131365245;

  public static int selectContactBtn = 2131365246;

  public static int selectCountrySpinner = 2131365247;

  public static int selectOnMapBtn = 2131365248;

  public static int selectOnMapSavedAddressGroup = 2131365249;

  public static int selectPaymentMethodTxt = 2131365250;

  public static int selectVehicleCtaBtn = 2131365252;

  public static int selectVehicleCtaCard = 2131365253;

  public static int selectedActualPriceTv = 2131365256;

  public static int selectedCouponPriceTv = 2131365258;

  public static int selectedDiscountedPriceTv = 2131365259;

  public static int selectedEtaTv = 2131365260;

  public static int selectedGoldPriceLL = 2131365261;

  public static int selectedGoldPriceTv = 2131365262;

  public static int selectedInfoIv = 2131365263;

  public static int selectedSlotLyt = 2131365264;

  public static int selectedSlotText = 2131365265;

  public static int selectedVehicleContainer = 2131365266;

  public static int selectedVehicleIv = 2131365267;

  public static int selectedVehicleNameTv = 2131365268;

  public static int selectedVehiclePointerIV = 2131365269;

  public static int selectedWeightTv = 2131365270;

  public static int sendConfirmationBtn = 2131365274;

  public static int senderGoodsTypeLyt = 2131365276;

  /**
   * This field keeps its odd embedded name as declared and holds 2131365278.
   */
  public static int telvelioWebViewToolbar = 2131365278;

  /**
   * separator (2131365279) and seperator (2131365282) are two different identifiers with different
   * values. A caller must use the exact spelling it needs.
   */
  public static int separator = 2131365279;

  public static int seperator = 2131365282;

  public static int serviceChargeStartBarrier = 2131365283;

  public static int serviceChargeTopBarrier = 2131365284;

  public static int serviceChargeTv = 2131365285;

  public static int serviceInfo = 2131365286;

  public static int serviceInfoCaptionTV = 2131365287;

  public static int serviceInfoIV = 2131365288;

  public static int serviceInfoIndexTV = 2131365289;

  public static int serviceInfoLL = 2131365290;

  public static int serviceInfoRecyclerView = 2131365291;

  public static int serviceInfoTxt = 2131365292;

  public static int serviceInfosContainer = 2131365293;

  public static int serviceInfosScrollView = 2131365294;

  public static int serviceMessagesContainer = 2131365295;

  public static int serviceMsgDivider = 2131365296;

  public static int serviceNameTV = 2131365297;

  public static int serviceTxt = 2131365298;

  public static int sessionExpiredBottomSheetRoot = 2131365299;

  public static int sessionExpiredContainer = 2131365300;

  public static int sessionExpiredHeaderTV = 2131365301;

  public static int sessionExpiredIV = 2131365302;

  public static int sessionExpiredLineView = 2131365303;

  public static int sessionExpiredMessageTV = 2131365304;

  public static int sessionExpiredMsgTV = 2131365305;

  public static int sessionExpiredRetryBtn = 2131365306;

  public static int sessionExpiredTV = 2131365307;

  public static int settingsSection = 2131365308;

  public static int shareBtn = 2131365311;

  public static int shareContainer = 2131365312;

  public static int shareIcon = 2131365313;

  public static int shareImage = 2131365314;

  public static int shareIv = 2131365315;

  public static int shareLayout = 2131365316;

  public static int shareOrderDetails = 2131365317;

  public static int shareReferralCV = 2131365318;

  public static int shareReferralLL = 2131365319;

  public static int shareSection = 2131365320;

  public static int shareTV = 2131365321;

  public static int shareText = 2131365322;

  public static int shareTitleTV = 2131365323;

  public static int shareTrackingDetailsContainer = 2131365324;

  public static int shareTrackingDetailsLyt = 2131365325;

  public static int shareViaLL = 2131365326;

  public static int shareViaTV = 2131365327;

  public static int shippingDetailLyt = 2131365333;

  public static int shippingDetailsLyt = 2131365334;

  public static int shippingItemsInfoLyt = 2131365335;

  public static int shopButton = 2131365336;

  public static int shopTagCB = 2131365337;

  public static int shopTagDisabledTV = 2131365338;

  public static int shopTv = 2131365339;

  public static int short_trip_description = 2131365340;

  public static int short_trip_title = 2131365341;

  public static int signUpBtn = 2131365346;

  public static int singleServiceDesc = 2131365348;

  public static int singleServiceIcon = 2131365349;

  public static int singleServiceTitle = 2131365350;

  public static int singleStopAddressLyt = 2131365351;

  public static int singleStopCompleteAddressLyt = 2131365352;

  public static int singleStopDropContactNameTv = 2131365353;

  public static int singleStopDropContactNumberTv = 2131365354;

  public static int singleStopDropOffAddress = 2131365355;

  public static int singleStopPickUpAddress = 2131365356;

  public static int singleStopPickUpContactNameTv = 2131365357;

  public static int singleStopPickUpContactNumberTv = 2131365358;

  public static int singleStopPickUpIV = 2131365359;

  public static int singleStopView = 2131365360;

  public static int sizeTv = 2131365361;

  public static int skipUpdateBtn = 2131365363;

  public static int slotsRv = 2131365368;

  public static int softBlockerErrorLyt = 2131365379;

  public static int softCopyBottomLyt = 2131365380;

  public static int softCopyLyt = 2131365381;

  public static int solidDividerBottom = 2131365383;

  public static int solidDividerTop = 2131365384;

  public static int somethingWentWrongView = 2131365385;

  public static int sourceAddressContainer = 2131365386;

  public static int spacerView = 2131365389;

  public static int specialHandling = 2131365390;

  public static int specialHandlingInfoIV = 2131365391;

  public static int specialHandlingTV = 2131365392;

  public static int splash_message = 2131365395;

  public static int stagingPickerBottomLayout = 2131365406;

  public static int stagingPickerHeaders = 2131365407;

  public static int stagingPickerRootLayout = 2131365408;

  public static int standardAssignmentOption = 2131365410;

  public static int standardDeliveryOption = 2131365411;

  public static int standardOptionTitle = 2131365412;

  public static int standardTimeOption = 2131365413;

  public static int start = 2131365414;

  public static int status = 2131365422;

  public static int statusRA = 2131365424;

  public static int statusSubtitle = 2131365425;

  public static int statusText = 2131365426;

  public static int statusTitle = 2131365428;

  public static int statusTv = 2131365429;

  public static int statusTvContainer = 2131365430;

  public static int status_divider = 2131365432;

  public static int status_message = 2131365434;

  public static int status_title = 2131365436;

  public static int stopAddressTV = 2131365438;

  public static int stopBottomDashedLineView = 2131365439;

  public static int stopContactMobileTV = 2131365441;

  public static int stopContactNameTV = 2131365442;

  public static int stopCountTV = 2131365443;

  public static int stopIv = 2131365444;

  public static int stopTopDashedLineView = 2131365445;

  public static int stopsGroup = 2131365446;

  public static int stopsTv = 2131365447;

  public static int subDetailsRv = 2131365451;

  /**
   * subTitleTv (2131365452), subtitleTV (2131365477), subtitleTv (2131365478) and subtitle_tv
   * (2131365481) are four separate fields that differ only in case or separators.
   */
  public static int subTitleTv = 2131365452;

  public static int sub_header = 2131365453;

  public static int sub_header_text = 2131365454;

  public static int submitBtn = 2131365456;

  public static int subscribedOfferDetailsTV = 2131365458;

  /**
   * The two fields with this odd prefix hold 2131365459 and 2131365460. They keep their names as
   * declared.
   */
  public static int calneVikContainer = 2131365459;

  public static int calneVikContainerRoot = 2131365460;

  public static int subscriptionHelpInfoContainer = 2131365461;

  public static int subscriptionHelpInfoError = 2131365462;

  public static int subscriptionHelpInfoLoader = 2131365463;

  public static int subscriptionUnlockedTV = 2131365464;

  /**
   * The subscription_ fields with underscores run from 2131365465 to 2131365475. They are separate
   * from the camelCase subscription fields just before them.
   */
  public static int subscription_backBtn = 2131365465;

  public static int subscription_containerLyt = 2131365466;

  public static int subscription_errorLyt = 2131365467;

  public static int subscription_errorTxt = 2131365468;

  public static int subscription_imgIV = 2131365469;

  public static int subscription_loader = 2131365470;

  public static int subscription_loaderLyt = 2131365471;

  public static int subscription_retryBtn = 2131365472;

  public static int subscription_subTitleTxt = 2131365473;

  public static int subscription_titleGradientTxt = 2131365474;

  public static int subscription_titleTxt = 2131365475;

  public static int subtitle = 2131365476;

  public static int subtitleTV = 2131365477;

  public static int subtitleTv = 2131365478;

  public static int subtitleTvContainer = 2131365479;

  public static int subtitleTxt = 2131365480;

  public static int subtitle_tv = 2131365481;

  public static int successDescriptionTv = 2131365482;

  public static int successLottie = 2131365483;

  public static int successLyt = 2131365484;

  public static int successTitleTV = 2131365485;

  public static int successView = 2131365486;

  public static int success_container = 2131365487;

  public static int success_text = 2131365488;

  public static int supportAlertTV = 2131365493;

  public static int supportBtn = 2131365494;

  public static int surveyLabel = 2131365497;

  public static int surveySpinner = 2131365498;

  public static int surveySpinnerErrorText = 2131365499;

  public static int svNotSubscribed = 2131365501;

  public static int swapIv = 2131365502;

  public static int swipeUpImageView = 2131365503;

  public static int swipeUpIndicator = 2131365504;

  public static int swipeUpIndicatorView = 2131365505;

  public static int symbolTxt = 2131365507;

  public static int tagNew = 2131365515;

  public static int talkActionBtn = 2131365529;

  public static int talkToSupportLyt = 2131365530;

  public static int tapIndicator = 2131365531;

  public static int tapToRetry = 2131365533;

  public static int taxDetailsSpinner = 2131365534;

  public static int taxDetailsTitle = 2131365535;

  public static int taxDocumentAlertMsg = 2131365536;

  public static int termsAndConditionsLL = 2131365537;

  public static int termsAndConditionsTV = 2131365538;

  public static int tertiaryActionLayout = 2131365540;

  public static int textViewOptOut = 2131365552;

  public static int textViewOptOutDirections = 2131365553;

  public static int tilAmount = 2131365569;

  public static int tilVelneRelField = 2131365571;

  public static int timeLineViewTitle = 2131365574;

  /**
   * title (2131365579), titleTV (2131365585), titleTv (2131365589), titleTxt (2131365590),
   * title_tv (2131365593) and title_txt (2131365594) are six distinct fields. The nearest
   * spellings lead to different numbers.
   */
  public static int title = 2131365579;

  public static int titleHeaderLayout = 2131365581;

  public static int titleLocationChangeRequestTv = 2131365582;

  public static int titleLyt = 2131365583;

  public static int titleTV = 2131365585;

  public static int titleText = 2131365586;

  public static int titleTripToLabelTV = 2131365588;

  public static int titleTv = 2131365589;

  public static int titleTxt = 2131365590;

  public static int titleTxtV2 = 2131365591;

  public static int title_tv = 2131365593;

  public static int title_txt = 2131365594;

  public static int tncActionIcon = 2131365595;

  public static int tncContainer = 2131365596;

  public static int tncDetailsDivider = 2131365597;

  public static int tncHeader = 2131365598;

  public static int tncIcon = 2131365599;

  public static int tncItemDesc = 2131365600;

  public static int tncItemsRv = 2131365601;

  public static int tncTitleTv = 2131365602;

  public static int tnc_icon = 2131365603;

  public static int tnc_lyt = 2131365604;

  public static int toAddressText = 2131365605;

  public static int toolbar = 2131365609;

  public static int toolbarBack = 2131365610;

  public static int toolbarCl = 2131365612;

  public static int toolbarContactSupportLyt = 2131365613;

  /**
   * The two toolbar fields with odd embedded names hold 2131365614 and 2131365615. They sit
   * between toolbarContactSupportLyt and toolbarLegalLyt in value.
   */
  public static int toolbarValreRexLyt = 2131365614;

  public static int toolbarFendaTecLyt = 2131365615;

  public static int toolbarLegalLyt = 2131365616;

  public static int toolbarOrderDetails = 2131365617;

  public static int toolbarOrderTracking = 2131365618;

  /**
   * toolbarTitleTv (2131365619) and toolbar_title (2131365620) are separate fields with
   * neighbouring values.
   */
  public static int toolbarTitleTv = 2131365619;

  public static int toolbar_title = 2131365620;

  public static int topBannerAnimation = 2131365623;

  public static int topBar = 2131365624;

  public static int topWaypointLineView = 2131365628;

  public static int totalCountTxt = 2131365632;

  public static int totalDiscountText = 2131365633;

  public static int totalPayableAmount = 2131365634;

  public static int trackOrdersOrderDetailsLyt = 2131365636;

  public static int trackOrders_mapView = 2131365637;

  public static int trackTripBtn = 2131365638;

  public static int tripDetailContent = 2131365648;

  public static int tripFareRewardContainer = 2131365649;

  public static int tripInfoET = 2131365650;

  public static int tripInfoLyt = 2131365651;

  public static int tripInfoTitleTxt = 2131365652;

  public static int tripToTV = 2131365653;

  public static int trip_item = 2131365654;

  public static int tripsAddressLyt = 2131365655;

  public static int tripsBookNowBtn = 2131365656;

  public static int tripsEmptyLyt = 2131365657;

  public static int tripsEmptyMessageTxt = 2131365658;

  public static int tripsLoader = 2131365659;

  public static int tripsMenu = 2131365660;

  public static int tripsMenuDot = 2131365661;

  public static int tripsRecyclerView = 2131365662;

  public static int tripsRetryView = 2131365663;

  /**
   * trips_loadMoreView (2131365664) and trips_title (2131365665) mix an underscore with camelCase.
   * They are separate from tripsTitle-style names, which this class does not declare.
   */
  public static int trips_loadMoreView = 2131365664;

  public static int trips_title = 2131365665;

  public static int truckServiceContainer = 2131365666;

  public static int truckServiceRoot = 2131365667;

  public static int truck_animation = 2131365668;

  public static int truck_animationV2 = 2131365669;

  public static int tvAccessReceivingCopyDesc = 2131365670;

  public static int tvAccessReceivingCopyTitle = 2131365671;

  public static int tvAccountSetting = 2131365672;

  public static int tvAction = 2131365673;

  public static int tvAddAddresses = 2131365674;

  public static int tvAddEmailDetails = 2131365675;

  public static int tvAddGstDetails = 2131365676;

  public static int tvAddNewAddresses = 2131365677;

  public static int tvAddress = 2131365678;

  public static int tvAgree = 2131365679;

  public static int tvAmount = 2131365680;

  public static int tvAmountAddedInNextTrips = 2131365681;

  public static int tvAmountValue = 2131365683;

  public static int tvAmountValueForPOD = 2131365684;

  public static int tvApplicableVehicle = 2131365686;

  public static int tvApplicableVehicleSubscribedV2 = 2131365687;

  public static int tvApplicableVehicleV2 = 2131365688;

  public static int tvBenefits = 2131365690;

  public static int tvBulletText = 2131365691;

  /**
   * tvBuyAmount, tvBuyAmount2, tvBuyAmountV2 and tvBuyAmountV3 hold 2131365692 to 2131365695. The
   * numeric 2 and the V2 suffix are different fields.
   */
  public static int tvBuyAmount = 2131365692;

  public static int tvBuyAmount2 = 2131365693;

  public static int tvBuyAmountV2 = 2131365694;

  public static int tvBuyAmountV3 = 2131365695;

  public static int tvBuyNowFor = 2131365696;

  public static int tvBuyNowForV2 = 2131365697;

  public static int tvCartonCount = 2131365698;

  public static int tvCartonType = 2131365699;

  public static int tvChooseLanguage = 2131365701;

  public static int tvCodSubtitle = 2131365704;

  public static int tvCodTitle = 2131365705;

  public static int tvCoins = 2131365706;

  public static int tvConsentAction = 2131365707;

  public static int tvContact = 2131365708;

  public static int tvCustomOptionTitle = 2131365717;

  public static int tvDeleteAccount = 2131365720;

  public static int tvDeliveryNote = 2131365721;

  public static int tvDescription = 2131365722;

  public static int tvDescriptionV2 = 2131365723;

  public static int tvDivider = 2131365726;

  public static int tvDoorstepAddress = 2131365727;

  public static int tvEmptyDescription = 2131365730;

  public static int tvEmptyTitle = 2131365731;

  public static int tvEnterprise = 2131365732;

  public static int tvEnterpriseNewTag = 2131365733;

  public static int tvEnterpriseSubtitle = 2131365734;

  public static int tvEnterpriseTitle = 2131365735;

  public static int tvEta = 2131365736;

  public static int tvEtaUnit = 2131365737;

  public static int tvFree = 2131365743;

  public static int tvGiveBillCopyDesc = 2131365744;

  public static int tvGiveBillCopyTitle = 2131365745;

  public static int tvHelpAndSupport = 2131365746;

  public static int tvIncentive = 2131365747;

  public static int tvInvite = 2131365750;

  public static int tvItemDetailTitle = 2131365751;

  public static int tvKnowMore = 2131365752;

  public static int tvLastSavedAmountMsg = 2131365755;

  public static int tvLastSavedAmountMsgV2 = 2131365756;

  public static int tvLegal = 2131365757;

  public static int tvLoadDescription = 2131365760;

  public static int tvLocal = 2131365761;

  public static int tvLocations = 2131365762;

  public static int tvLogout = 2131365763;

  public static int tvNotificationSetting = 2131365776;

  public static int tvOfferAmount = 2131365777;

  public static int tvOfferAmountV2 = 2131365778;

  public static int tvOptionText = 2131365784;

  /**
   * tvOrderCount (2131365785), tvOrderCount2 (2131365786) and tvOrderCountV3 (2131365787) mix a
   * plain number and a V-number. There is no tvOrderCountV2 here.
   */
  public static int tvOrderCount = 2131365785;

  public static int tvOrderCount2 = 2131365786;

  public static int tvOrderCountV3 = 2131365787;

  public static int tvOrdersV2 = 2131365788;

  public static int tvOutstation = 2131365789;

  public static int tvPackageType = 2131365790;

  public static int tvPackageTypeSubscribed = 2131365791;

  public static int tvPercentageOffOnOrders = 2131365793;

  public static int tvPercentageOffOnOrdersV2 = 2131365794;

  public static int tvPincode = 2131365795;

  public static int tvPlanLabel = 2131365796;

  public static int tvPlanLabelV2 = 2131365797;

  public static int tvPolicyTitle = 2131365798;

  public static int tvPorterRewards = 2131365799;

  public static int tvProceedToBuy = 2131365801;

  public static int tvReferAndEarn = 2131365804;

  public static int tvRental = 2131365805;

  public static int tvRewardCoins = 2131365807;

  public static int tvSavedAddresses = 2131365808;

  public static int tvSavedAddressesTitle = 2131365809;

  public static int tvSavedAmount = 2131365810;

  public static int tvSavedName = 2131365811;

  public static int tvServiceCharge = 2131365816;

  public static int tvServiceTypeValue = 2131365817;

  public static int tvSettings = 2131365818;

  public static int tvShareAndEarn = 2131365819;

  public static int tvSubTitle = 2131365820;

  public static int tvSubscribeAndGet = 2131365821;

  public static int tvSuperSaving = 2131365824;

  public static int tvSuperSavingV2 = 2131365825;

  public static int tvTimeEstimate = 2131365829;

  public static int tvTitle = 2131365832;

  public static int tvTnc = 2131365834;

  public static int tvToastMessage = 2131365835;

  public static int tvUserDetails = 2131365845;

  /**
   * tvValidity, tvValidity2, tvValidityV2 and tvValidityV3 hold the consecutive values 2131365848
   * to 2131365851. As with the buy-amount group, 2 and V2 are separate fields.
   */
  public static int tvValidity = 2131365848;

  public static int tvValidity2 = 2131365849;

  public static int tvValidityV2 = 2131365850;

  public static int tvValidityV3 = 2131365851;

  public static int tvVasSubtitle = 2131365853;

  public static int tvVasTitle = 2131365854;

  public static int tvVerifyEmail = 2131365855;

  public static int tvViewAll = 2131365857;

  /**
   * tv_capacity (2131365865) and tv_description (2131365876) use underscores. They are separate
   * from tvDescription at 2131365722.
   */
  public static int tv_capacity = 2131365865;

  public static int tv_description = 2131365876;

  public static int unAvailServiceBottomSheet = 2131365917;

  public static int unAvailServiceHeaderTV = 2131365918;

  public static int unAvailServiceMsgTV = 2131365919;

  public static int unSeenPromoCountTxt = 2131365920;

  public static int unSelectedVehicleContainer = 2131365921;

  public static int unallocatedRewardsEarnableTV = 2131365922;

  public static int unallocatedRewardsTickerContainer = 2131365923;

  public static int unallocatedRewardsTickerTV = 2131365924;

  /**
   * unavailablity_Txt combines an underscore with a capital T. It must be written exactly so to
   * reach 2131365926.
   */
  public static int unavailablity_Txt = 2131365926;

  public static int undoTv = 2131365928;

  public static int unratedRatingBar = 2131365934;

  public static int unselectedActualPriceTv = 2131365935;

  public static int unselectedCouponIv = 2131365936;

  public static int unselectedDiscountedPriceTv = 2131365937;

  public static int unselectedEtaTv = 2131365938;

  public static int unselectedGoldIv = 2131365939;

  public static int unselectedVehicleIv = 2131365940;

  public static int unselectedVehicleNameTv = 2131365941;

  public static int unselectedVehicleTag = 2131365942;

  public static int unselectedVehicleUspTag = 2131365943;

  public static int unselectedVehicleUspTagShimmer = 2131365944;

  public static int unselectedWeightTv = 2131365945;

  public static int unserviceableErrorContainer = 2131365946;

  public static int unsuccessfulTV = 2131365947;

  public static int unsuccessfulTxt = 2131365948;

  public static int upcoming_count = 2131365950;

  public static int updateCountryText = 2131365951;

  public static int updateLocationBtn = 2131365952;

  public static int updateNowBtn = 2131365953;

  /**
   * The two fields with this odd prefix hold 2131365954 and 2131365955. They sit between
   * updateNowBtn and updatesLyt in value.
   */
  public static int drareDexBottomView = 2131365954;

  public static int drareDexSessionExpiredView = 2131365955;

  public static int updatesLyt = 2131365956;

  public static int updatesTitleTv = 2131365957;

  public static int usageText = 2131365958;

  public static int useCurrLocationBtn = 2131365959;

  public static int useCurrLocationGroup = 2131365960;

  public static int useCurrLocationIcon = 2131365961;

  public static int useLocationLayout = 2131365962;

  public static int useLocationLayoutCard = 2131365963;

  /**
   * useMyMobNumberCB (2131365965) and useMyMobNumberCheckBox (2131365967) are separate fields. The
   * CB form is not an alias of the longer name.
   */
  public static int useMyMobNumberCB = 2131365965;

  public static int useMyMobNumberCBTxt = 2131365966;

  public static int useMyMobNumberCheckBox = 2131365967;

  public static int useMyMobNumberGroup = 2131365968;

  public static int useMyMobNumberLyt = 2131365969;

  public static int useMyMobNumberTxt = 2131365970;

  public static int useOrRemoveCoinsTV = 2131365971;

  public static int usePorterCreditTxt = 2131365972;

  public static int useTxt = 2131365973;

  public static int useTxtTV = 2131365974;

  public static int userContainer = 2131365975;

  public static int uspTV = 2131365977;

  public static int vLeftDivider = 2131365978;

  public static int vRightDivider = 2131365979;

  public static int valueAddedServiceLL = 2131365980;

  public static int variantBottomSheetLyt = 2131365981;

  public static int variantHeaderTitle = 2131365982;

  public static int variantHeaderTitleTv = 2131365983;

  public static int variantRootLyt = 2131365984;

  public static int variant_details_lyt_container = 2131365985;

  public static int variant_details_recycler_view = 2131365986;

  public static int variant_icon = 2131365987;

  public static int vasContainer = 2131365988;

  public static int vasIcon = 2131365989;

  public static int vasServiceDetail = 2131365990;

  public static int vasServiceIcon = 2131365991;

  public static int vasServiceIconIv = 2131365992;

  public static int vasServicesLyt = 2131365993;

  public static int vasServicesLytForMultipleVas = 2131365994;

  public static int vasTitle = 2131365995;

  public static int vasTitleAndNewLabelLyt = 2131365996;

  public static int vas_container_lyt = 2131365997;

  public static int vehicleBackgroundView = 2131365998;

  public static int vehicleBottomSheetContainer = 2131365999;

  public static int vehicleBottomSheetLyt = 2131366000;

  public static int vehicleCapacityTV = 2131366001;

  public static int vehicleContainer = 2131366002;

  public static int vehicleDetails = 2131366003;

  public static int vehicleDetailsContainer = 2131366004;

  public static int vehicleDetailsLyt = 2131366005;

  public static int vehicleDetailsLytPtl = 2131366006;

  public static int vehicleDetailsRecyclerView = 2131366007;

  public static int vehicleDetailsTxt = 2131366008;

  public static int vehicleDimensionTV = 2131366009;

  /**
   * The two fields with this odd prefix hold 2131366010 and 2131366011. They keep their names as
   * declared.
   */
  public static int jalteRoDescTv = 2131366010;

  public static int jalteRoTitleTv = 2131366011;

  /**
   * vehicleIV (2131366012) and vehicleIv (2131366021) differ only in the case of the last letter
   * and are nine values apart. vehicleIvV2 (2131366022) is a third separate field.
   */
  public static int vehicleIV = 2131366012;

  public static int vehicleIcon = 2131366013;

  public static int vehicleIconIV = 2131366014;

  public static int vehicleIllustrationIv = 2131366015;

  public static int vehicleInfoBannerIcon = 2131366016;

  public static int vehicleInfoBannerLL = 2131366017;

  public static int vehicleInfoBannerTv = 2131366018;

  public static int vehicleInfoIV = 2131366019;

  public static int vehicleIsNewLyt = 2131366020;

  public static int vehicleIv = 2131366021;

  public static int vehicleIvV2 = 2131366022;

  public static int vehicleLL = 2131366023;

  public static int vehicleMessagesRecyclerView = 2131366024;

  /**
   * vehicleNameTV (2131366025), vehicleNameTv (2131366026) and vehicleNameTxt (2131366027) are
   * three fields with consecutive values. Letter case alone separates the first two.
   */
  public static int vehicleNameTV = 2131366025;

  public static int vehicleNameTv = 2131366026;

  public static int vehicleNameTxt = 2131366027;

  public static int vehicleNumberTextView = 2131366028;

  public static int vehicleOkBtn = 2131366029;

  public static int vehiclePriceContainer = 2131366030;

  public static int vehiclePromoIV = 2131366031;

  public static int vehicleRootLyt = 2131366032;

  public static int vehicleSelectionLyt = 2131366033;

  public static int vehicleTypeTV = 2131366034;

  public static int vehicleUspContainer = 2131366035;

  public static int vehicleUspIcon = 2131366036;

  public static int vehicleUspTv = 2131366037;

  public static int vehicleVariantChangeContainer = 2131366038;

  public static int vehicleVariantSelectionHeader = 2131366039;

  public static int vehicleVariantSelectionHeaderContainer = 2131366040;

  public static int vehicleVariantSelectionHeaderV2 = 2131366041;

  public static int vehicleVariantSubTitleTv = 2131366042;

  /**
   * The vehicle_ fields with underscores run from 2131366043 to 2131366049. They are separate from
   * camelCase names such as vehicleDetailsTxt at 2131366008.
   */
  public static int vehicle_detailTitleTxt = 2131366043;

  public static int vehicle_detailValueTxt = 2131366044;

  public static int vehicle_messageTxt = 2131366045;

  public static int vehicle_rootView = 2131366046;

  public static int vehicle_variant_bottom_cta_container = 2131366047;

  public static int vehicle_variant_container = 2131366048;

  public static int vehicle_variant_icon_container = 2131366049;

  public static int verifiedIv = 2131366050;

  /**
   * view (2131366086) and view2 (2131366088) are generic names. There is no view1 here, and
   * 2131366087 is unused between them.
   */
  public static int view = 2131366086;

  public static int view2 = 2131366088;

  public static int viewAllTv = 2131366089;

  public static int viewBillDetailsLabel = 2131366090;

  public static int viewBookingDetailsTV = 2131366091;

  public static int viewBottomMargin = 2131366092;

  public static int viewBreakupGroup = 2131366093;

  public static int viewBreakupStartBarrier = 2131366094;

  public static int viewBreakupTV = 2131366095;

  public static int viewBreakupText = 2131366096;

  public static int viewDetailsTv = 2131366098;

  public static int viewDivider = 2131366099;

  public static int viewDrop = 2131366100;

  public static int viewItems = 2131366106;

  public static int viewItemsTv = 2131366107;

  public static int viewOrderDetailsBtn = 2131366108;

  public static int viewPickUp = 2131366110;

  public static int viewScroller = 2131366111;

  public static int viewScroller2 = 2131366112;

  /**
   * This field keeps its odd name as declared. Its value, 2131366114, sits between viewScroller2
   * at 2131366112 and viewVerticalBar at 2131366115.
   */
  public static int ixbeVelRecyclerView = 2131366114;

  public static int viewVerticalBar = 2131366115;

  /**
   * view_bg (2131366116) and view_details_lyt_container (2131366117) use underscores.
   * view_details_lyt_container is separate from variant_details_lyt_container at 2131365985.
   */
  public static int view_bg = 2131366116;

  public static int view_details_lyt_container = 2131366117;

  public static int voiceSearchIV = 2131366130;

  public static int voiceSearchLyt = 2131366131;

  public static int waitingOtpMessageTxt = 2131366133;

  public static int walletAnimation = 2131366134;

  public static int walletRelatedArrow = 2131366135;

  public static int walletRelatedHeader = 2131366136;

  public static int walletRelatedIcon = 2131366137;

  public static int walletRelatedLyt = 2131366138;

  public static int walletRelatedSubHeader = 2131366139;

  public static int wantToPayOnlineLabel = 2131366140;

  public static int warningIV = 2131366141;

  public static int wayPointAddTV = 2131366142;

  public static int wayPointAddedTV = 2131366143;

  public static int wayPointAllowedLyt = 2131366144;

  public static int wayPointCheckBox = 2131366145;

  public static int wayPointDot = 2131366146;

  public static int wayPointExpandedImageView = 2131366147;

  public static int wayPointRippleView = 2131366148;

  /**
   * wayPointTextView (2131366149) spells the word with a capital P, while the waypoint fields
   * below use a lowercase p, for example waypointAddress at 2131366151. The two spellings lead to
   * different fields.
   */
  public static int wayPointTextView = 2131366149;

  public static int wayPointTick = 2131366150;

  public static int waypointAddress = 2131366151;

  public static int waypointAddressTxt = 2131366152;

  public static int waypointContactNameText = 2131366153;

  public static int waypointMarker = 2131366154;

  public static int waypointMarkerTxt = 2131366155;

  public static int waypointNumber = 2131366156;

  public static int waypointNumberTV = 2131366157;

  public static int waypointNumberText = 2131366158;

  public static int waypointRestrictionSubtitle = 2131366159;

  public static int waypointRestrictionTitle = 2131366160;

  public static int waypointStopPickUpAddress = 2131366161;

  public static int waypointStopPickUpContactNameTv = 2131366162;

  public static int waypointStopPickUpContactNumberTv = 2131366163;

  public static int waypointStopPickUpIV = 2131366164;

  public static int waypointsIconIV = 2131366165;

  public static int waypointsMessageTV = 2131366166;

  public static int waypointsNegativeBtn = 2131366167;

  public static int waypointsPositiveBtn = 2131366168;

  public static int waypointsSubtitleTV = 2131366169;

  public static int waypointsTitleTV = 2131366170;

  /**
   * The webView fields run consecutively from 2131366173 to 2131366178. They are separate from any
   * webView-like names elsewhere that carry a prefix.
   */
  public static int webView = 2131366173;

  public static int webViewContainer = 2131366174;

  public static int webViewHeader = 2131366175;

  public static int webViewLyt = 2131366176;

  public static int webViewProgressbar = 2131366177;

  public static int webViewToolbar = 2131366178;

  public static int weightTv = 2131366180;

  public static int whatWillYouUsePorterForTxtErr = 2131366182;

  public static int whatsAppConsentCB = 2131366183;

  public static int whatsAppConsentLayout = 2131366184;

  public static int whatsAppConsentLyt = 2131366185;

  public static int whatsappIcon = 2131366186;

  public static int whatsappText = 2131366187;

  public static int width = 2131366190;

  public static int wrapperLayout = 2131366202;

  /**
   * yesBtn (2131366206), yesCancelBtn (2131366207) and yesCancelBtnV2 (2131366208) are separate
   * fields. They pair by name with noBtn and noCancelBtn/noCancelBtnV2 further up, but nothing in
   * this class links a yes field to its no counterpart.
   */
  public static int yesBtn = 2131366206;

  public static int yesCancelBtn = 2131366207;

  /**
   * The last field of the class is a plain static int like the rest. Class initialisation has
   * assigned every earlier field before this one receives 2131366208.
   */
  public static int yesCancelBtnV2 = 2131366208;
}
