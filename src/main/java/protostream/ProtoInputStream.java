/*
 * Presents a protobuf message as a one-shot InputStream of its serialized bytes, implementing
 * gRPC's Drainable and KnownLength. The message is held until the first read or drain. A drain, or
 * a bulk read whose buffer fits the whole message, writes it straight to the target. A single-byte
 * read or a too-small buffer converts it to a byte array stream that later reads consume. Once
 * consumed, both message and byteStream are null and reads return -1.
 */
package protostream;

import com.google.common.base.Preconditions;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.Drainable;
import io.grpc.KnownLength;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoInputStream extends InputStream implements Drainable, KnownLength {
    public final Parser<?> parser;

    public MessageLite message;

    public ByteArrayInputStream byteStream;


    @Override
    public int available() {
        // Before any read this is the full serialized size; after conversion it is only what
        // remains unread in the byte stream.
        if (message != null) {
            return message.getSerializedSize();
        } else if (byteStream != null) {
            return byteStream.available();
        } else {
            return 0;
        }
    }

    @Override
    public int read() {
        if (message != null) {
            byteStream = new ByteArrayInputStream(message.toByteArray());
            message = null;
        }

        ByteArrayInputStream bis = byteStream;
        if (bis != null) {
            return bis.read();
        }
        return -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        if (message != null) {
            int md = message.getSerializedSize();
            // An empty message has no bytes to emit, so it is treated as end of stream at once.
            if (md == 0) {
                message = null;
                byteStream = null;
                return -1;
            }
            else if (length >= md) {
                CodedOutputStream cos = CodedOutputStream.newInstance(bytes, offset, md);
                message.writeTo(cos);
                cos.flush();
                cos.checkNoSpaceLeft();
                message = null;
                byteStream = null;
                return md;
            } else {
                // The buffer is too small, so the message becomes a byte stream that can be
                // returned over several calls.
                byteStream = new ByteArrayInputStream(message.toByteArray());
                message = null;
            }
        }
        ByteArrayInputStream bis = byteStream;
        if (bis != null) {
            return bis.read(bytes, offset, length);
        }

        return -1;
    }

    @Override
    public int drainTo(OutputStream outputStream) throws IOException {
        int written = 0;
        if (message != null) {
            // The size is read before writing because the message is dropped right after.
            written = message.getSerializedSize();
            message.writeTo(outputStream);
            message = null;
        } else {
            InputStream inputStream = byteStream;
            if (inputStream != null) {
                // Touches the shared registry so its holder class gets initialized
                ExtensionRegistryLite registry = ProtoLiteUtils.extensionRegistry;
                Preconditions.checkNotNull(inputStream, "inputStream cannot be null!");
                Preconditions.checkNotNull(outputStream, "outputStream cannot be null!");
                // Copies in 8192-byte chunks, counting in a long, and casts the total to int when
                // the input ends.
                byte[] buffer = new byte[8192];
                long size = 0L;

                int next;
                do {
                    next = inputStream.read(buffer);
                    if (next == -1) {
                        written = (int) size;
                        byteStream = null;
                        return written;
                    }

                    outputStream.write(buffer, 0, next);
                    size += (long) next;
                } while (true);
            }
        }

        return written;
    }

    public ProtoInputStream(
        MessageLite message,
        Parser<?> parser
    ) {
        this.message = message;
        this.parser = parser;
    }
}
