/*
 * Supplies LoggedInStateReducer instances: get builds a new reducer on each call through
 * newInstance, while create always hands back the one factory held in SingletonHolder.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInStateReducer;

import inject.Factory;

public final class LoggedInV2Factory implements Factory<LoggedInStateReducer> {
  @Override
  public LoggedInStateReducer get() {
    return newInstance();
  }

  public static LoggedInV2Factory create() {
    return LoggedInV2Factory.SingletonHolder.INSTANCE;
  }

  public static LoggedInStateReducer newInstance() {
    return new LoggedInStateReducer();
  }

  public static final class SingletonHolder {
    public static final LoggedInV2Factory INSTANCE = new LoggedInV2Factory();
  }
}
