package app.blacklist;

import app.blacklist.rib.BlacklistRibInfo;

import composite.repo.ValueStream;

/*
 * stream of the blacklist information */
public interface BlackListInfoObserver extends ValueStream<BlacklistRibInfo> {
}
