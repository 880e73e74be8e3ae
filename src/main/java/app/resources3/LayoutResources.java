/*
 * Names seven layout resource identifiers as public static ints; the sender and receiver forms of
 * a message item each have their own identifier.
 */
package app.resources3;

public final class LayoutResources {
  public static int item_contact_message_receiver = 0x7f0d0156;

  public static int item_contact_message_sender = 0x7f0d0157;

  public static int item_custom_message = 0x7f0d0159;

  public static int item_location_message_receiver = 0x7f0d015c;

  public static int item_location_message_sender = 0x7f0d015d;

  public static int layout_sendbird_message_input = 0x7f0d0177;

  public static int view_contact = 0x7f0d0481;
}
