package com.alvotia.internal;

import java.util.List;

public interface ListCallback {

   void accept(List list);
}
