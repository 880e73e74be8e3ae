package com.alvotia.internal;

import java.io.File;
import java.util.List;

public final class FileUtils
{
  public static Long getFileSize(String path)
  {
    try
    {
      return Long.valueOf(new File(path).length());
    }
    catch (Throwable t) {}
    return null;
  }
  
  public final native List fep(List paramList);
}
