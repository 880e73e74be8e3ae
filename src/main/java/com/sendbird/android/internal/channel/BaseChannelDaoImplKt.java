/*
 * Turns the filters of a group channel list query into SQL conditions on a SQLiteQueryBuilder.
 * Each condition goes in as " AND " followed by the clause, so the caller must already have put a
 * condition in the WHERE clause. A filter that is unset, empty or on its default value adds
 * nothing. Any failure, including the SendbirdException raised for an invalid created-at window,
 * escapes through sneakyThrow unchanged.
 */
package com.sendbird.android.internal.channel;

import android.database.sqlite.SQLiteQueryBuilder;

import com.sendbird.android.channel.SuperChannelFilter;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.channel.query.MyMemberStateFilter;
import com.sendbird.android.channel.query.PublicChannelFilter;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.caching.db.ContentProvider;
import com.sendbird.android.user.MemberState;

import java.util.List;

public final class BaseChannelDaoImplKt {
    // Appends the query's filters to the builder's WHERE clause.
    public static final SQLiteQueryBuilder _access$applyTo(GroupChannelListQuery query, SQLiteQueryBuilder builder) {
        try {
            if (!query.getIncludeEmpty()) {
                // Every clause starts with AND, so this builder is expected to hold a base
                // condition already; otherwise the WHERE clause would begin with AND.
                builder.appendWhere(" AND ");
                builder.appendWhere("has_last_message = 1");
            }
            if (!query.getIncludeFrozen()) {
                builder.appendWhere(" AND ");
                builder.appendWhere("is_frozen = 0");
            }
            query.getIncludeChatNotification();
            SuperChannelFilter superChannelFilter = query.getSuperChannelFilter();
            // Filter values that are not listed fall to the default case and leave the rows
            // unrestricted.
            switch (superChannelFilter) {
                case SUPER_CHANNEL_ONLY:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("is_super = 1");
                    break;
                case BROADCAST_CHANNEL_ONLY:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("is_broadcast = 1");
                    break;
                case EXCLUSIVE_CHANNEL_ONLY:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("is_exclusive = 1");
                    break;
                case NONSUPER_CHANNEL_ONLY:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("is_super = 0");
                    break;
                default:
                    break;
            }
            PublicChannelFilter publicChannelFilter = query.getPublicChannelFilter();
            switch (publicChannelFilter) {
                case PUBLIC:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("is_public = 1");
                    break;
                case PRIVATE:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("is_public = 0");
                    break;
                default:
                    break;
            }
            List<String> channelUrlsFilter = query.getChannelUrlsFilter();
            if (channelUrlsFilter != null && !channelUrlsFilter.isEmpty()) {
                builder.appendWhere(" AND ");
                builder.appendWhere("channel_url IN " + ContentProvider.Companion.toQueryString(channelUrlsFilter));
            }
            String customTypeStartsWithFilter = query.getCustomTypeStartsWithFilter();
            if (customTypeStartsWithFilter != null && customTypeStartsWithFilter.length() > 0) {
                builder.appendWhere(" AND ");
                // GLOB is case-sensitive, and the trailing * makes this a prefix match; for
                // example, "sales" becomes the quoted literal 'sales*', which matches
                // "sales_team".
                builder.appendWhere("custom_type GLOB ");
                builder.appendWhereEscapeString(customTypeStartsWithFilter.concat("*"));
            }
            Number createdBefore = query.getCreatedBefore();
            if (createdBefore != null) {
                long createdBeforeValue = createdBefore.longValue();
                Number createdAfter = query.getCreatedAfter();
                // The window is checked before any date clause is added: before 100 with after 100
                // throws error 400111, while before 200 with after 100 yields created_at <= 200
                // AND created_at >= 100.
                if (createdAfter != null && createdBeforeValue <= createdAfter.longValue()) {
                    // This goes to the catch below and is rethrown there unchanged, so callers
                    // receive the SendbirdException itself.
                    throw new SendbirdException("Invalid value: created_before is less than or equal to created_after.",
                            400111);
                }
                builder.appendWhere(" AND ");
                builder.appendWhere("created_at <= " + createdBeforeValue);
            }
            // This is read again because the earlier read happens only when createdBefore is set;
            // an after bound on its own still adds its clause here.
            Number createdAfter = query.getCreatedAfter();
            if (createdAfter != null) {
                long createdAfterValue = createdAfter.longValue();
                builder.appendWhere(" AND ");
                builder.appendWhere("created_at >= " + createdAfterValue);
            }
            List<String> customTypesFilter = query.getCustomTypesFilter();
            if (customTypesFilter != null && !customTypesFilter.isEmpty()) {
                builder.appendWhere(" AND ");
                builder.appendWhere("custom_type IS NOT NULL AND custom_type IN "
                        + ContentProvider.Companion.toQueryString(customTypesFilter));
            }
            String channelNameContainsFilter = query.getChannelNameContainsFilter();
            if (channelNameContainsFilter != null) {
                builder.appendWhere(" AND ");
                // The % on both sides makes this a substring match; an empty, non-null filter
                // still adds the clause, which then matches any non-null name.
                builder.appendWhere("channel_name LIKE ");
                builder.appendWhereEscapeString("%" + channelNameContainsFilter + "%");
            }
            MyMemberStateFilter myMemberStateFilter = query.getMyMemberStateFilter();
            switch (myMemberStateFilter) {
                case JOINED:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("member_state = ");
                    builder.appendWhereEscapeString(MemberState.JOINED.getValue());
                    break;
                case INVITED_BY_NON_FRIEND:
                case INVITED_BY_FRIEND:
                // All three invite variants map to the single INVITED member state, so in this
                // clause the friend and non-friend cases are not told apart.
                case INVITED:
                    builder.appendWhere(" AND ");
                    builder.appendWhere("member_state = ");
                    builder.appendWhereEscapeString(MemberState.INVITED.getValue());
                    break;
                default:
                    break;
            }
            // Returns the same builder it was given, with the conditions appended.
            return builder;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; its return type only lets this line be written
            // as a throw, so the compiler sees the method end here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so any Throwable, checked or
        // not, leaves as itself.
        throw (T) thrown;
    }
}
