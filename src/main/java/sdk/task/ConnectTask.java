/*
 * Packs one of three deferred calls into a Callable, chosen by the constructor used. Two
 * constructors take a connect handler, a SendbirdChatMain and five strings, and the third takes
 * compile-service objects. The fields are loosely typed so all three variants can share them, and
 * call() casts each field back to the type its variant stored. Which field holds which argument
 * differs by variant, so the casts in call() must stay in step with the constructors.
 */
package sdk.task;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.internal.main.SendbirdChatMain;

import java.util.Set;
import java.util.concurrent.Callable;

import org.openjdk.renmeto.sjavac.CompileChunk;
import org.openjdk.renmeto.sjavac.CompileJavaPackages;
import org.openjdk.renmeto.sjavac.Log;
import org.openjdk.renmeto.sjavac.comp.CompilationService;

public final class ConnectTask implements Callable {
    // Selects which of the wrapped calls call() performs; set by the constructor used.
    public final int variant;
    public final Object secondValue;
    public final Object owner;
    public final Object handler;
    public final String firstValue;
    /**
     * Typed Comparable so it can hold either a String or a CompileChunk. The third constructor's
     * assignment compiles only because CompileChunk is Comparable.
     */
    public final Comparable thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    /**
     * Taking the handler first selects variant 0.
     */
    public ConnectTask(ConnectHandler connectHandler, SendbirdChatMain sendbirdChatMain, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        this.variant = 0;
        this.handler = connectHandler;
        this.owner = sendbirdChatMain;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    /**
     * Taking the handler last selects variant 1; the fields are filled exactly as in variant 0.
     */
    public ConnectTask(SendbirdChatMain sendbirdChatMain, String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue, ConnectHandler connectHandler) {
        this.variant = 1;
        this.owner = sendbirdChatMain;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.handler = connectHandler;
    }

    /**
     * Variant 2 maps the fields differently. The packages object goes to handler, the log to
     * owner, the service to secondValue, the text to firstValue and the chunk to thirdValue.
     */
    public ConnectTask(CompileJavaPackages compileJavaPackages, Log log, CompilationService compilationService, String text, CompileChunk compileChunk, Set set, Object value) {
        this.variant = 2;
        this.handler = compileJavaPackages;
        this.owner = log;
        this.secondValue = compilationService;
        this.firstValue = text;
        this.thirdValue = compileChunk;
        this.fourthValue = set;
        this.fifthValue = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return SendbirdChat.f((ConnectHandler) this.handler, (SendbirdChatMain) this.owner, this.firstValue, (String) this.secondValue, (String) this.thirdValue, (String) this.fourthValue, (String) this.fifthValue);
            case 1:
                return SendbirdChatMain.d((ConnectHandler) this.handler, (SendbirdChatMain) this.owner, this.firstValue, (String) this.secondValue, (String) this.thirdValue, (String) this.fourthValue, (String) this.fifthValue);
            default:
                // Only variant 2 reaches this branch, since no constructor sets any other value.
                // The argument order here follows the constructor, not the field names.
                return CompileJavaPackages.a((CompileJavaPackages) this.handler, (Log) this.owner, (CompilationService) this.secondValue, this.firstValue, (CompileChunk) this.thirdValue, (Set) this.fourthValue, this.fifthValue);
        }
    }
}
