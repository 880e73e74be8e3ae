/*
 * Decides whether campaign parameters carry no data. Null counts as empty; otherwise all six text
 * fields must be null or zero-length and the extras collection must be empty.
 */
package app.session3;

import org.jetbrains.annotations.Nullable;

public final class CampaignKt {
    public static final boolean isEmpty(@Nullable CampaignParams params) {
        // Checks run in order and stop at the first non-empty value. For example, an empty source
        // with medium "cpc" returns false without reading later fields, while all fields null or
        // empty plus empty extras returns true.
        if (params != null) {
            CharSequence source = params.getSource();
            if ((source == null || source.length() == 0)) {
                CharSequence medium = params.getMedium();
                if ((medium == null || medium.length() == 0)) {
                    CharSequence campaignName = params.getCampaignName();
                    if ((campaignName == null || campaignName.length() == 0)) {
                        CharSequence campaignId = params.getCampaignId();
                        if ((campaignId == null || campaignId.length() == 0)) {
                            CharSequence content = params.getContent();
                            if ((content == null || content.length() == 0)) {
                                CharSequence term = params.getTerm();
                                if ((term == null || term.length() == 0) && params.getExtras().isEmpty()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
