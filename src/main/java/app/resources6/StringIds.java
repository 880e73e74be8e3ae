/*
 * Integer string-resource ids. They cover the channel-input labels and the open-error messages for
 * camera, contact, document or file, and gallery. They also cover the three audio-recording
 * permission texts, split into title, in-app message and settings message, plus asset_statements,
 * contact_label and enter_message.
 */
package app.resources6;

public final class StringIds {
    public static int asset_statements = 2131951685;
    public static int contact_label = 2131951850;
    public static int enter_message = 2131951908;
    public static int record_audio_permission_from_settings_message = 2131952317;
    public static int record_audio_permission_message = 2131952318;
    public static int record_audio_permission_title = 2131952319;
    public static int sb_text_channel_input_camera = 2131952369;
    public static int sb_text_channel_input_contact = 2131952370;
    public static int sb_text_channel_input_document = 2131952371;
    public static int sb_text_channel_input_gallery = 2131952372;
    public static int sb_text_error_open_camera = 2131952444;
    public static int sb_text_error_open_contact = 2131952445;
    public static int sb_text_error_open_file = 2131952446;
    public static int sb_text_error_open_gallery = 2131952447;
}
