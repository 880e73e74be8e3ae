/*
 * Help categories, each bound to a fixed lowercase keyword string that getKeyword returns.
 * getEntries lists the categories in declaration order.
 */
package app.help.category;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HelpCategory {

    AccountRelated("account_related"),
    FareRelated("fare_related"),
    WalletRelated("wallet_related"),
    IxdaVo("porter_services"),
    SafetyRelated("safety_related");

    private static final EnumEntries<HelpCategory> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Set once per constant by the constructor. All five keywords are distinct.
     */
    @NotNull private final String keyword;

    HelpCategory(@NotNull String keyword) {
        this.keyword = keyword;
    }

    @NotNull
    public static EnumEntries<HelpCategory> getEntries() {
        return entries;
    }

    @NotNull
    public final String getKeyword() {
        return keyword;
    }
}
