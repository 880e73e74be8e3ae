/*
 * Six profile-related sections as an enum. getEntries returns an EnumEntries list built once from
 * values() at class load, in declaration order.
 */
package app.deeplink3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProfileSection {
    Profile,
    EditProfile,
    ReferAndEarn,
    Subscription,
    Home,
    PorterCredit;

    private static final EnumEntries<ProfileSection> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProfileSection> getEntries() {
        return entries;
    }

}
