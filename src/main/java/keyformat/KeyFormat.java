package keyformat;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<
        KeyFormat, KeyFormat.Builder> implements
        com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {

    public static KeyFormat getDefaultKeyFormat() {
        return DEFAULT_INSTANCE;
    }

    public static final int PARAMS_FIELD_NUMBER = 1;
    private Params params_;

    public Params getParams() {
        return params_ == null ? Params.getDefaultInstance() : params_;
    }

    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private int keySize_;

    public int getKeySize() {
        return keySize_;
    }

    /* Implementation specific methods: */

    public static KeyFormat parseFrom(final com.google.crypto.tink.shaded.protobuf.ByteString data,
            final com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
          final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method,
          final java.lang.Object arg0, final java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new KeyFormat();
          }
          case NEW_BUILDER: {
            return new Builder(getDefaultKeyFormat());
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = null;
              final java.lang.String info =
                  "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u000b";
              objects = new java.lang.Object[] {
                  "params_",
                  "keySize_",
              };
              return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
            }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat> parser = PARSER;
            if (parser == null) {
              synchronized (KeyFormat.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final KeyFormat DEFAULT_INSTANCE;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat> PARSER;

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new KeyFormat();
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<KeyFormat, Builder> implements
            com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        public Builder(KeyFormat defaultInstance) {
            super(defaultInstance);
        }
    }

}
