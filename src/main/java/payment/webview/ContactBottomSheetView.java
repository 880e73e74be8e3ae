package payment.webview;

import contacts.ContactPickerListener;
import contacts.ContactsParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContactBottomSheetView {
   @Nullable
   Object attachContact(@NotNull ContactsParams value, @NotNull ContactPickerListener listener, @NotNull Continuation<? super Unit> completion);

   /**
    * Answered synchronously, unlike attach and detach, so back handling can decide without
    * suspending.
    */
   boolean canHandleBackPress();

   @Nullable
   Object detachContact(@NotNull Continuation<? super Unit> completion);
}
