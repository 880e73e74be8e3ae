package com.alvotia.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import analytics3.DispatchingCallback;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class SensorRegistry
{
  public static final List<RegistryProvider> providers;
  public static final String PREF_KEY = (String)LazyStrings.PROVIDER_VERSION_KEY.getValue();
  
  // Runs the enabled providers whose version is newer than the stored one
  public static void runPendingProviders(Context context)
  {
    if (4 > getStoredVersion())
    {
      Iterable<RegistryProvider> localObject = providers;
      ArrayList<RegistryProvider> pending = new ArrayList<>();
      for (RegistryProvider provider : localObject)
      {
        if (provider.isEnabled()) {
          pending.add(provider);
        }
      }
      int size = pending.size();
      int i = 0;
      while (i < size)
      {
        RegistryProvider pend = pending.get(i);
        i++;
        if (pend.getVersion() > getStoredVersion()) {
          try
          {
            pend.apply(context);
          }
          catch (Throwable pendingError) {}
        }
      }
      new ThreadDispatcher(BackgroundDispatcher.INSTANCE, true).post(new DispatchingCallback(context, 20));
    }
  }
  
  public static final void runDisabledProviders(Context context)
  {
    Iterable<RegistryProvider> localObject = providers;
    ArrayList<RegistryProvider> disabled = new ArrayList<>();
    for (RegistryProvider provider : localObject)
    {
      if (!provider.isEnabled()) {
        disabled.add(provider);
      }
    }
    int size = disabled.size();
    int i = 0;
    while (i < size)
    {
      RegistryProvider pend = disabled.get(i);
      i++;
      if (pend.getVersion() > getStoredVersion()) {
        try
        {
          pend.apply(context);
        }
        catch (Throwable pendingError) {}
      }
    }
    SdkServices.securePreferences.put(PREF_KEY, Integer.valueOf(4));
  }
  
  // Reads the stored version; an entry that can't be read is removed and counts as 0
  public static int getStoredVersion()
  {
    SecurePreferences preferences = SdkServices.securePreferences;
    String key = PREF_KEY;
    Object storedValue = null;
    read:
    {
      Object result;
      try
      {
        String storageKey = preferences.keyFor(key);
        String obfuscated = preferences.sharedPreferences.getString(storageKey, null);
        if (obfuscated == null) {
          break read;
        }
        String decrypted = StringCipher.decryptString(obfuscated);
        Integer intOrNull = StringsKt.toIntOrNull(decrypted != null ? decrypted : obfuscated);
        if (intOrNull == null) {
          preferences.remove(key);
        }
        result = intOrNull;
      }
      catch (Throwable localThrowable)
      {
        result = ResultKt.createFailure(localThrowable);
      }
      if (!(result instanceof Result.Failure)) {
        storedValue = result;
      } else {
        preferences.remove(key);
      }
    }
    Integer version = (Integer)storedValue;
    return version != null ? version.intValue() : 0;
  }
  
  static
  {
    providers = CollectionsKt.listOf(new RegistryProvider[] { new FirstProvider(), new SecondProvider(), new ReceiverRegistrar(), new FourthProvider(), new FifthProvider(), new LegacyPrefsMigration(), new SeventhProvider() });
  }
}
