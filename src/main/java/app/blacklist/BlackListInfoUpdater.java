package app.blacklist;

import app.blacklist.rib.BlacklistRibInfo;

import org.jetbrains.annotations.Nullable;

/*
 * interface exposed to update the blacklist information
 *
 * */
public interface BlackListInfoUpdater extends BlackListInfoObserver {
    /**
     * Writer side of the blacklist stream. The argument may be null.
     */
    void updateBlackListInfo(@Nullable BlacklistRibInfo blacklistRibInfo);
}
