/*
 * Names twenty-two view identifiers as public static ints for finding views by name. The fields
 * are not final, so they are not compile-time constants; callers read them at run time instead of
 * copying the numbers into their own code.
 */
package app.resources3;

public final class IdResources {
  public static int brBottom = 0x7f0a0235;

  public static int cardMessage = 0x7f0a02cb;

  /**
   * contact_view and viewContact are separate identifiers with different values, so they cannot
   * stand in for each other.
   */
  public static int contact_view = 0x7f0a03aa;

  public static int customMessagePanel = 0x7f0a0402;

  public static int input = 0x7f0a0751;

  public static int ivCall = 0x7f0a0777;

  public static int ivMapView = 0x7f0a07a7;

  public static int ivMapViewReceiver = 0x7f0a07a8;

  public static int ivProfileView = 0x7f0a07b9;

  public static int ivStatus = 0x7f0a07d5;

  public static int leftInput = 0x7f0a084b;

  public static int replyPanel = 0x7f0a0c66;

  public static int root = 0x7f0a0cd9;

  public static int sendButton = 0x7f0a0d99;

  public static int topLine = 0x7f0a0ef9;

  public static int tvContactLabel = 0x7f0a0f4d;

  public static int tvContactName = 0x7f0a0f4f;

  public static int tvCustomMessage = 0x7f0a0f54;

  public static int tvNickname = 0x7f0a0f8e;

  public static int tvSentAt = 0x7f0a0fb6;

  public static int viewContact = 0x7f0a10d1;

  public static int viewSeparator = 0x7f0a10e1;
}
