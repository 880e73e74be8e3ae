package com.alvotia.internal;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RingtoneInfoCollector
  implements CollectorSource
{
  public final ContextHolder2 ringtoneSource;
  public final Lazy lazyName;
  public final AudioManagerHolder context;
  
  public RingtoneInfoCollector(AudioManagerHolder callbackHelper, ContextHolder2 androidContextProvider)
  {
    this.context = callbackHelper;
    this.ringtoneSource = androidContextProvider;
    this.lazyName = LazyKt.lazy(LazyStringSupplier22.INSTANCE);
  }
  
  @Override
  public final void collect(ConditionalJsonDispatcher signal, ResultHandler2 completion)
  {
    Object obj;
    try
    {
      // Titles of the sounds for ringtone type 1, 4 and 2, each null when it can't be read
      ContextHolder2 localContextHolder = ringtoneSource;
      Integer localInteger = null;
      String str1;
      try
      {
        Uri actualUri = RingtoneManager.getActualDefaultRingtoneUri(localContextHolder.context, 1);
        Uri uri = actualUri == null ? RingtoneManager.getDefaultUri(1) : actualUri;
        Ringtone ringtone = RingtoneManager.getRingtone(localContextHolder.context, uri);
        if (ringtone != null)
        {
          str1 = ringtone.getTitle(localContextHolder.context);
        }
        else
        {
          str1 = null;
        }
      }
      catch (Throwable localThrowable1)
      {
        str1 = null;
      }
      ContextHolder2 secondContextHolder = ringtoneSource;
      String str2;
      try
      {
        Uri actualUri = RingtoneManager.getActualDefaultRingtoneUri(secondContextHolder.context, 4);
        Uri uri = actualUri == null ? RingtoneManager.getDefaultUri(4) : actualUri;
        Ringtone ringtone = RingtoneManager.getRingtone(secondContextHolder.context, uri);
        if (ringtone != null)
        {
          str2 = ringtone.getTitle(secondContextHolder.context);
        }
        else
        {
          str2 = null;
        }
      }
      catch (Throwable localThrowable2)
      {
        str2 = null;
      }
      ContextHolder2 thirdContextHolder = ringtoneSource;
      String str3;
      try
      {
        Uri actualUri = RingtoneManager.getActualDefaultRingtoneUri(thirdContextHolder.context, 2);
        Uri uri = actualUri == null ? RingtoneManager.getDefaultUri(2) : actualUri;
        Ringtone ringtone = RingtoneManager.getRingtone(thirdContextHolder.context, uri);
        if (ringtone != null)
        {
          str3 = ringtone.getTitle(thirdContextHolder.context);
        }
        else
        {
          str3 = null;
        }
      }
      catch (Throwable localThrowable3)
      {
        str3 = null;
      }
      AudioManagerHolder audioHolder = context;
      try
      {
        localInteger = audioHolder.audioManager.getRingerMode();
      }
      catch (Throwable localThrowable4) {}
      IdentifierRecord record = new IdentifierRecord(localInteger, str1, str2, str3);
      String name = (String)LazyStrings.RINGTONE_INFO_NAME.getValue();
      obj = new RingtonePayload(name, record);
    }
    catch (Throwable localThrowable)
    {
      obj = ResultKt.createFailure(localThrowable);
    }
    ResultDispatcher2.dispatchResult(obj, completion);
    Unit localUnit = Unit.INSTANCE;
  }
  
  @Override
  public final String getName()
  {
    return (String)lazyName.getValue();
  }
}
